/*
 * The sequence view's presenter is handed the latest shelf module, which may be null, and each
 * change of the native sequence state.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui

import com.belritra.datacapture.barcode.internal.module.sequence.capture.NativeBarcodeSequenceState
import com.belritra.datacapture.barcode.sequence.data.SequencedShelfModule

internal interface BarcodeSequenceViewPresenter {
    fun onShelfSequencedModuleUpdated(shelfModule: SequencedShelfModule?)
    fun onSequenceStateChanged(state: NativeBarcodeSequenceState)
}
