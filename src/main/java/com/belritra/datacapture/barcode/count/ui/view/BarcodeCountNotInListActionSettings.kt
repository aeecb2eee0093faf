package com.belritra.datacapture.barcode.count.ui.view

/**
 * Texts of the accept and reject buttons of the popover shown for a barcode that is not on the
 * capture list.
 */
class BarcodeCountNotInListActionSettings {

    var acceptButtonText: String = "Accept"

    var acceptButtonContentDescription: String = "Accept barcode"

    var rejectButtonText: String = "Reject"

    var rejectButtonContentDescription: String = "Reject barcode"
}
