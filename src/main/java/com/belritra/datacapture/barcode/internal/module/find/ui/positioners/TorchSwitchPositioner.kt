/*
 * Rebuilds the DataCaptureView's controls on every update. It first sets the logo offset, then
 * removes all controls, then adds the single reused torch switch back when the torch is visible.
 * The torch anchor is resolved as in CameraControlsPositioner: unmapped requests fall back to the
 * default, and non-tall layouts translate the anchor to its landscape counterpart. The offset in
 * dip then depends on the anchor and on whether the progress bar is visible.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.positioners

import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewDefaults
import com.belritra.datacapture.barcode.internal.module.find.ui.FinishButtonVisibility
import com.belritra.datacapture.barcode.internal.module.find.ui.MeasurementsProvider
import com.belritra.datacapture.barcode.internal.module.find.ui.ProgressBarVisibility
import com.belritra.datacapture.barcode.internal.module.find.ui.TorchButtonPositionProvider
import com.belritra.datacapture.barcode.internal.module.find.ui.TorchButtonVisibility
import com.belritra.datacapture.barcode.internal.module.find.ui.positioners.utils.AnchorMappings
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ScreenSizeCategory
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.common.geometry.PointWithUnit
import com.belritra.datacapture.core.internal.sdk.ui._removeAllControls
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.control.TorchSwitchControl

internal class TorchSwitchPositioner(
    val view: DataCaptureView,
    val measurementsGetter: MeasurementsProvider,
    val isShowingProgressBar: ProgressBarVisibility,
    val isShowingTorchButton: TorchButtonVisibility,
    val isShowingFinishButton: FinishButtonVisibility,
    val torchButtonPosition: TorchButtonPositionProvider
) : ViewPositioner {

    /**
     * Created on the first update from the view's context, then kept and added again after each
     * removal.
     */
    var torchSwitchControl: TorchSwitchControl? = null

    override fun updatePosition() {
        val measurements = measurementsGetter()
        val finishButtonVisible = isShowingFinishButton()
        val progressBarVisible = isShowingProgressBar()
        val torchButtonVisible = isShowingTorchButton()
        val screenSizeCategory = measurements.screenSizeCategory
        val isFullScreen = measurements.isFullScreen
        val isTallFormFactor = measurements.isTallFormFactor

        // && binds tighter than ||. The logo is raised only when the finish button is visible,
        // either in a full-screen tall layout or in a non-full-screen SMALL one.
        val shouldRaiseLogo = isFullScreen && isTallFormFactor && finishButtonVisible ||
            !isFullScreen && screenSizeCategory == ScreenSizeCategory.SMALL && finishButtonVisible

        // A zero offset is the same in any unit, so PIXEL has no effect in the else case.
        view.logoOffset = if (shouldRaiseLogo) {
            PointWithUnit(0f, -80f, MeasureUnit.DIP)
        } else {
            PointWithUnit(0f, 0f, MeasureUnit.PIXEL)
        }

        if (torchSwitchControl == null) {
            torchSwitchControl = TorchSwitchControl(view.context)
        }

        // Clearing on every call keeps repeated updates from stacking the control. When the torch
        // is hidden, nothing is added back.
        view._removeAllControls()

        if (torchButtonVisible) {
            val requestedTorchPosition = torchButtonPosition()
            val torchAnchor =
                if (AnchorMappings.portraitToLandscape.containsKey(requestedTorchPosition)) {
                    requestedTorchPosition
                } else {
                    BarcodeFindViewDefaults.defaultTorchControlPosition
                }

            val anchor: Anchor
            val offset: PointWithUnit
            if (isTallFormFactor) {
                anchor = torchAnchor
                // The progress bar counts unless the screen is LARGE and not full screen. For
                // example, LARGE, not full screen, with the bar visible gives false, so TOP_LEFT
                // gets y 16 instead of 56.
                val hasProgressBar = progressBarVisible && (
                    screenSizeCategory != ScreenSizeCategory.LARGE || isFullScreen
                    )
                // The three top anchors move down by 40 dip when hasProgressBar is true. Anchors
                // without a branch here get a zero offset.
                offset = when (anchor) {
                    Anchor.TOP_LEFT -> PointWithUnit(
                        16f,
                        (if (hasProgressBar) 40f else 0f) + 16f,
                        MeasureUnit.DIP
                    )
                    Anchor.TOP_CENTER -> PointWithUnit(
                        0f,
                        (if (hasProgressBar) 40f else 0f) + 16f,
                        MeasureUnit.DIP
                    )
                    Anchor.TOP_RIGHT -> PointWithUnit(
                        16f,
                        (if (hasProgressBar) 40f else 0f) + 16f,
                        MeasureUnit.DIP
                    )
                    Anchor.BOTTOM_LEFT -> PointWithUnit(16f, 34f, MeasureUnit.DIP)
                    else -> PointWithUnit(0f, 0f, MeasureUnit.PIXEL)
                }
            } else {
                // Resolves to the landscape default when the anchor has no landscape counterpart.
                anchor = AnchorMappings.portraitToLandscape[torchAnchor] ?: run {
                    BarcodeFindViewDefaults.defaultTorchControlPositionLandscape
                }

                // Only TOP_LEFT reacts to the progress bar here, and only outside full screen. For
                // example, a visible bar in a non-full-screen layout gives (16, 56) dip.
                offset = when (anchor) {
                    Anchor.TOP_LEFT -> PointWithUnit(
                        16f,
                        16f + if (progressBarVisible && !isFullScreen) 40f else 0f,
                        MeasureUnit.DIP
                    )
                    Anchor.BOTTOM_LEFT -> PointWithUnit(16f, 36f, MeasureUnit.DIP)
                    Anchor.CENTER_LEFT -> PointWithUnit(16f, 0f, MeasureUnit.DIP)
                    Anchor.BOTTOM_CENTER -> PointWithUnit(0f, 36f, MeasureUnit.DIP)
                    Anchor.BOTTOM_RIGHT -> PointWithUnit(34f, 36f, MeasureUnit.DIP)
                    else -> PointWithUnit(0f, 0f, MeasureUnit.PIXEL)
                }
            }

            // The control is non-null here because it was created above during this or an earlier
            // call.
            view.addControl(torchSwitchControl!!, anchor, offset)
        }
    }
}
