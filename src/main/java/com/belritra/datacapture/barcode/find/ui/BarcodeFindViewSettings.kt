package com.belritra.datacapture.barcode.find.ui

/**
 * Settings of the find view, handed to its augmentation provider.
 */
class BarcodeFindViewSettings
