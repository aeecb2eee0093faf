package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

/**
 * The element provider of a highlight style.
 */
interface HighlightStyleElementProvider : BarcodePickStyleElementProvider<BarcodePickStyleElement>
