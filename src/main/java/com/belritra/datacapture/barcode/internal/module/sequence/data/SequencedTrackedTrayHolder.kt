/*
 * Holds the native tracked tray for SequencedTrackedTray. Its initializer calls
 * getGlobalProxyCache and discards the result.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.data

import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray
import com.belritra.datacapture.tools.internal.sdk.getGlobalProxyCache

internal class SequencedTrackedTrayHolder(
    val nativeTray: NativeSequencedTrackedTray
) {

    init {
        getGlobalProxyCache()
    }
}
