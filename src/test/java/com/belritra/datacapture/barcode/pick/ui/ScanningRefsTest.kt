package com.belritra.datacapture.barcode.pick.ui

import com.belritra.datacapture.barcode.internal.module.pick.capture.NativeBarcodePick
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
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

    // J7
    @Test
    fun refsFreezeReleaseAndResetThePickModeOfTheirView() {
        mode.pickItem("a")
        FreezeScanningRef(view).invoke()
        assertTrue(mode.isScanningFrozen)
        mode.pickItem("b")
        assertEquals(listOf("a"), mode.pickedItems)

        ReleaseScanningRef(view).invoke()
        assertFalse(mode.isScanningFrozen)
        mode.pickItem("b")
        assertEquals(listOf("a", "b"), mode.pickedItems)

        ResetScanningRef(view).invoke()
        assertEquals(emptyList<String>(), mode.pickedItems)
    }

    @Test
    fun refsAreEqualForTheSameViewAndFunction() {
        val callback: () -> Any? = FreezeScanningRef(view)
        assertEquals(callback, FreezeScanningRef(view))
        assertEquals(callback, view::_freezeScanning)
        assertNotEquals(callback, FreezeScanningRef(BarcodePickView(context, NativeBarcodePick())))
        assertNotEquals(ReleaseScanningRef(view), ResetScanningRef(view))
    }
}
