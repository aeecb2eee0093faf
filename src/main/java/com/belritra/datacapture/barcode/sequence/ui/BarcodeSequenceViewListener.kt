package com.belritra.datacapture.barcode.sequence.ui

import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule

/**
 * Hears the sequence view's next and list buttons, with the shelf module shown at the time.
 */
interface BarcodeSequenceViewListener {
    fun onNextButtonTapped(shelfModule: SequencedShelfModule?)
    fun onViewListButtonTapped(shelfModule: SequencedShelfModule?)
}
