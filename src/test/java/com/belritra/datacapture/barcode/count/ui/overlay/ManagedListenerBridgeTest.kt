/*
 * Checks that the Java-side listener bridge classes forward callbacks to a managed handler
 * registered under their type-and-assembly name. A fake handler records each call as the method
 * name plus the argument count, and it answers brush requests with a fixed brush. tearDown
 * unregisters both names so no handler carries over into the next test. The count view path is
 * driven through CountRig; the UI listener path is driven by calling its methods directly.
 */
package com.belritra.datacapture.barcode.count.ui.overlay

import com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView
import android.view.View
import com.belritra.datacapture.barcode.internal.module.count.ui.CountRig
import com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator.BarcodeHighlight
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster
import com.belritra.datacapture.barcode.internal.module.count.ui.tb
import com.belritra.datacapture.core.ui.style.Brush
import jallevex.BarcodeCountViewListenerRedirector
import jallevex.BarcodeCountViewUiListenerImplementor
import mono.android.ManagedHandler
import mono.android.Runtime
import mono.android.TypeManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ManagedListenerBridgeTest {
    private val redirector = "Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountViewListenerRedirector, BelritraBarcodeCaptureDroid"
    private val implementor = "Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountViewUiListenerImplementor, BelritraBarcodeCaptureDroid"
    private val received = mutableListOf<String>()
    private val brush = Brush(0x11223344, 0, 1f)
    /**
     * Returns the fixed brush for any method whose name starts with n_brushFor and null for all
     * others, so brush callbacks get a real answer and tap callbacks get nothing.
     */
    private val handler = ManagedHandler { _, method, args ->
        received += method + "/" + args.size
        if (method.startsWith("n_brushFor")) brush else null
    }

    @After
    fun tearDown() {
        Runtime.registerHandler(redirector, null)
        Runtime.registerHandler(implementor, null)
    }

    @Test
    fun countViewTapAndBrushRequestReachTheManagedHandler() {
        Runtime.registerHandler(redirector, handler)
        val listener = BarcodeCountViewListenerRedirector()
        val rig = CountRig()
        rig.view.listener = listener
        // Registration is per class. It records the redirector's type-and-assembly name and
        // exactly eleven entries.
        val registration = Runtime.registrationOf(BarcodeCountViewListenerRedirector::class.java)!!
        assertEquals(redirector, registration.typeAndAssembly)
        assertEquals(11, registration.entries.size)
        // Constructing the redirector records exactly one activation, under the redirector name
        // and with an empty constructor signature.
        assertEquals(listOf(redirector to ""), TypeManager.activationsOf(listener).map { it.typeAndAssembly to it.constructorSignature })

        val barcode = tb(5)
        // Frame 1 recognizes barcode 5, so the presenter asks the listener for a brush. That
        // two-argument n_brushForRecognizedBarcode call comes before either tap, and its answer
        // becomes the highlight's brush.
        rig.frame(1, listOf(barcode))
        val config = (rig.manager["barcode_5"] as BarcodeHighlight).configuration
        assertTrue(rig.manager.tapHighlight("barcode_5", View(RuntimeEnvironment.getApplication())))
        // Tapping barcode 5's highlight and then cluster 7 reaches the handler as two-argument
        // calls, in the order they were made.
        rig.overlay.didTapCluster(cluster(7, barcode).nativeCluster)
        assertSame(brush, config.quadrilateralBrush)
        assertEquals(
            listOf("n_brushForRecognizedBarcode/2", "n_onRecognizedBarcodeTapped/2", "n_onClusterTapped/2"),
            received,
        )
    }

    @Test
    fun uiListenerRegistersOnceAndSubclassesSkipActivation() {
        Runtime.registerHandler(implementor, handler)
        val first = BarcodeCountViewUiListenerImplementor()
        // A second instance and an anonymous subclass show that registration happens once per
        // class and that activation is recorded only for the exact class, not for subclasses.
        BarcodeCountViewUiListenerImplementor()
        val subclass = object : BarcodeCountViewUiListenerImplementor() {}
        assertEquals(1, Runtime.getRegistrations().count { it.javaClass == BarcodeCountViewUiListenerImplementor::class.java })
        assertEquals(1, TypeManager.activationsOf(first).size)
        assertTrue(TypeManager.activationsOf(subclass).isEmpty())
        // Calls made on the subclass still reach the handler even though no activation was
        // recorded for it.
        subclass.onListButtonTapped(BarcodeCountView())
        first.onExitButtonTapped(BarcodeCountView())
        assertEquals(listOf("n_onListButtonTapped/1", "n_onExitButtonTapped/1"), received)
    }

    private class Unlisted {
        @Suppress("unused")
        private fun n_other(x: Int) = x
    }

}
