/*
 * Checks that the factory, called with a container, builds a status-icon highlight view inside
 * that container. Each view gets its own element behaviour, whose icon provider reads the style's
 * icons, and a size constraint whose minimum comes from the settings. The same factory serves any
 * number of containers.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.pickviewfactories

import android.graphics.Bitmap
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.pick.ui.datacaptureview.DataCaptureViewHolder
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.behaviour.StatusIconBehaviorFactory
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.elementsprovider.HighlightStyleElementProvider
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewSettings
import com.belritra.datacapture.core.common.geometry.Size2
import com.belritra.datacapture.core.ui.DataCaptureView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StatusIconHighlightViewFactoryTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun buildsOneHighlightViewPerContainerWithTheSettingsMinimumSize() {
        val style = BarcodePickViewHighlightStyle.RectangularWithIcons()
        // Gives the style one PICKED icon, so identity through the behaviour's icon provider can
        // be checked further down.
        style.setIcon(Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888), BarcodePickState.PICKED)
        val holder = DataCaptureViewHolder(DataCaptureView(context))
        val factory = StatusIconHighlightViewFactory(
            StatusIconBehaviorFactory(),
            style,
            object : HighlightStyleElementProvider {},
            BarcodePickViewSettings(minimumHighlightWidthPx = 40f, minimumHighlightHeightPx = 30f),
            holder
        )
        val first = FrameLayout(context)
        val second = FrameLayout(context)
        // The factory is a function object, so it is invoked directly with the container.
        val firstView = factory(first)
        val secondView = factory(second)

        // Each built view is added to the container it was built for.
        assertSame(first, firstView.parent)
        assertSame(second, secondView.parent)
        // Every view gets its own behaviour instance, so per-highlight state is never shared
        // between views.
        assertNotSame(firstView.elementBehavior, secondView.elementBehavior)
        assertSame(
            style.getIcon(BarcodePickState.PICKED),
            firstView.elementBehavior.iconProvider.getIcon(BarcodePickState.PICKED)
        )
        assertEquals(Size2(40f, 30f), firstView.sizeConstraint.minimumSize)
    }
}
