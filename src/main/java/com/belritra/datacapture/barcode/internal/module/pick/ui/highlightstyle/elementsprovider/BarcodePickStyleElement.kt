package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider

/**
 * One element a highlight style shows for an item.
 */
interface BarcodePickStyleElement
