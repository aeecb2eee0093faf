/*
 * Checks how the AR controls layout turns the native view's flags and anchors into controls on a
 * DataCaptureView. It covers which controls appear, where their gravity places them, and which
 * normal and pressed images they show before and after a click. Positions come from each button's
 * FrameLayout params, and images come from the resource ids behind its state-list drawable, read
 * through Robolectric shadows. The camera switch appears only after the shadow package manager
 * reports both a back and a front camera.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui

import android.content.pm.PackageManager
import android.graphics.drawable.StateListDrawable
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageButton
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.ar.ui.CameraSwitchControlBuilder
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.CameraSwitchControl
import com.belritra.datacapture.core.ui.control.TorchSwitchControl
import com.belritra.datacapture.core.ui.control.ZoomSwitchControl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BarcodeArControlsLayoutTest {

    private val context = RuntimeEnvironment.getApplication()
    private val dataCaptureView = DataCaptureView(context)

    /** The resource ids shown normally and while pressed. */
    private fun images(button: ImageButton): List<Int> {
        val drawable = shadowOf(button.drawable as StateListDrawable)
        // The empty state set picks the default image and the pressed set picks the pressed one.
        // Each is resolved through the state list and traced back to the resource it was loaded
        // from.
        return listOf(intArrayOf(), intArrayOf(android.R.attr.state_pressed)).map {
            shadowOf(drawable.getDrawableForState(it)).createdFromResId
        }
    }

    private fun gravity(button: ImageButton) = (button.layoutParams as FrameLayout.LayoutParams).gravity

    @Test
    fun showsTheTorchWhereTheNativeViewSaysAndMovesIt() {
        // The arguments act as three flag-and-anchor pairs, for zoom, torch and camera switch.
        // Here only the torch is enabled, at TOP_LEFT.
        val nativeView = NativeBarcodeArView(false, Anchor.TOP_RIGHT, true, Anchor.TOP_LEFT, false, Anchor.TOP_RIGHT)
        val layout = BarcodeArControlsLayout(nativeView, dataCaptureView, CameraSwitchControlBuilder())

        layout.updateControls()
        val torch = dataCaptureView.controls.single() as TorchSwitchControl
        assertEquals(Gravity.TOP or Gravity.LEFT, gravity(torch))
        val off = listOf(R.drawable.sc_barcode_ar_torch_control_off, R.drawable.sc_barcode_ar_torch_control_off_pressed)
        assertEquals(off, images(torch))
        // Clicking the torch swaps both of its images to the "on" set.
        torch.performClick()
        val on = listOf(R.drawable.sc_barcode_ar_torch_control_on, R.drawable.sc_barcode_ar_torch_control_on_pressed)
        assertEquals(on, images(torch))

        // Moving the torch updates the native view's anchor and repositions the existing control.
        // No new control is added.
        layout.setTorchControlPosition(Anchor.BOTTOM_RIGHT)
        assertEquals(Anchor.BOTTOM_RIGHT, nativeView.torchControlPosition)
        assertSame(torch, dataCaptureView.controls.single())
        assertEquals(Gravity.BOTTOM or Gravity.RIGHT, gravity(torch))
    }

    @Test
    fun showsTheCameraSwitchOnlyOnADeviceWithBothCameras() {
        // Zoom at BOTTOM_LEFT and the camera switch at TOP_RIGHT are enabled; the torch is not.
        val nativeView = NativeBarcodeArView(true, Anchor.BOTTOM_LEFT, false, Anchor.TOP_LEFT, true, Anchor.TOP_RIGHT)
        val layout = BarcodeArControlsLayout(nativeView, dataCaptureView, CameraSwitchControlBuilder())

        layout.updateControls()
        // Without the camera features set, the camera switch is left out, so zoom is the only
        // control.
        val zoom = dataCaptureView.controls.single() as ZoomSwitchControl
        assertEquals(Gravity.BOTTOM or Gravity.LEFT, gravity(zoom))
        assertEquals(
            listOf(
                R.drawable.sc_barcode_ar_zoom_control_zoomed_out,
                R.drawable.sc_barcode_ar_zoom_control_zoomed_out_pressed
            ),
            images(zoom)
        )

        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA, true)
        shadowOf(context.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FRONT, true)
        // Calling updateControls again after the features change adds the camera switch alongside
        // the existing control.
        layout.updateControls()
        val cameraSwitch = dataCaptureView.controls.filterIsInstance<CameraSwitchControl>().single()
        assertEquals(Gravity.TOP or Gravity.RIGHT, gravity(cameraSwitch))
        assertEquals(
            listOf(
                R.drawable.sc_barcode_ar_camera_switch_control_primary_camera,
                R.drawable.sc_barcode_ar_camera_switch_control_primary_camera_pressed
            ),
            images(cameraSwitch)
        )
        // A click switches the control to the secondary-camera images.
        cameraSwitch.performClick()
        assertEquals(
            listOf(
                R.drawable.sc_barcode_ar_camera_switch_control_secondary_camera,
                R.drawable.sc_barcode_ar_camera_switch_control_secondary_camera_pressed
            ),
            images(cameraSwitch)
        )
    }
}
