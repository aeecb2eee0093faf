package com.belritra.datacapture.barcode.find.capture

/**
 * An item the find view searches for. A tracked barcode matched to one can show its highlight.
 */
class BarcodeFindItem
