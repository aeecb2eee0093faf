/*
 * Checks that each scanning ref built around a BarcodePickView, when invoked, acts on the
 * NativeBarcodePick that view was created with. Freeze sets isScanningFrozen, release clears it,
 * and reset empties pickedItems. The steps share one mode and one view, so each step acts on the
 * state the previous one left behind.
 */
package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ScanningRefsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val mode = NativeBarcodePick()
    private val view = BarcodePickView(context, mode)

    @Test
    fun refsFreezeReleaseAndResetThePickModeOfTheirView() {
        FreezeScanningRef(view).invoke()
        assertTrue(mode.isScanningFrozen)
        ReleaseScanningRef(view).invoke()
        assertFalse(mode.isScanningFrozen)
        mode.pickItem("a")
        ResetScanningRef(view).invoke()
        assertEquals(emptyList<String>(), mode.pickedItems)
    }
}
