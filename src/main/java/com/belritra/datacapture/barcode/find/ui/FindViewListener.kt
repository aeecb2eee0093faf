package com.belritra.datacapture.barcode.find.ui

/**
 * Listener of the find view, kept by its augmentation provider.
 */
interface FindViewListener
