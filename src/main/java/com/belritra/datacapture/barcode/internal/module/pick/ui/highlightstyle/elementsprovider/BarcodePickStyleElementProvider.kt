package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

/**
 * Source of the style elements of type T that highlights show.
 */
interface BarcodePickStyleElementProvider<T>
