/*
 * Computes a CameraView's orientation, padding and RelativeLayout parameters on every
 * updatePosition call, using the current measurements, the progress bar and torch visibility flags
 * and the requested torch position. The torch anchor is resolved first, so that on SMALL screens
 * the controls can move away from the corner the torch occupies. After the layout parameters are
 * built, the view's visibility is set and its compact layout is refreshed when needed. The new
 * parameters are assigned last.
 */
package com.belritra.datacapture.barcode.internal.module.find.ui.positioners

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.find.ui.BarcodeFindViewDefaults
import com.belritra.datacapture.barcode.internal.module.find.ui.FindViewDimensions
import com.belritra.datacapture.barcode.internal.module.find.ui.MeasurementsProvider
import com.belritra.datacapture.barcode.internal.module.find.ui.ProgressBarVisibility
import com.belritra.datacapture.barcode.internal.module.find.ui.ShouldShowProvider
import com.belritra.datacapture.barcode.internal.module.find.ui.TorchButtonPositionProvider
import com.belritra.datacapture.barcode.internal.module.find.ui.TorchButtonVisibility
import com.belritra.datacapture.barcode.internal.module.find.ui.camera.CameraView
import com.belritra.datacapture.barcode.internal.module.find.ui.positioners.utils.AnchorMappings
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ScreenSizeCategory
import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.ViewPositioner
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/**
 * Lays out the camera controls: a horizontal bar in tall form factors, a vertical one otherwise.
 * Controls go in a corner only for SMALL screens when not full screen.
 */
internal class CameraControlsPositioner(
    val view: CameraView,
    val shouldShow: ShouldShowProvider,
    val measurementsGetter: MeasurementsProvider,
    val isShowingProgressBar: ProgressBarVisibility,
    val isShowingTorchButton: TorchButtonVisibility,
    val torchButtonPosition: TorchButtonPositionProvider,
) : ViewPositioner {

    /**
     * Each pixel value is converted on its first .value access and then cached in the companion,
     * so every instance shares it.
     */
    companion object {
        val horizontalPadding = lazy { 6.pxFromDp() }
        val verticalPadding = lazy { 4.pxFromDp() }
        val bottomMargin = lazy { 12.pxFromDp() }
        val endMargin = lazy { 8.pxFromDp() }
        val startMargin = lazy { 18.pxFromDp() }
        val bottomOffset = lazy { 36.pxFromDp() }

        /**
         * Places the controls in the top-start corner with equal start and top margins. When the
         * progress bar is visible, extraTopMargin is added to the top margin. Both orientations
         * use this in their SMALL branch.
         */
        @JvmStatic
        fun RelativeLayout.LayoutParams.alignToTopStart(progressBarVisible: Boolean) {
            addRule(RelativeLayout.ALIGN_PARENT_TOP)
            addRule(RelativeLayout.ALIGN_PARENT_START)

            marginStart = startMargin.value
            topMargin = startMargin.value
            if (progressBarVisible) {
                topMargin +=
                    FindViewDimensions.extraTopMargin.toInt()
            }
        }
    }

    override fun updatePosition() {
        val measurements = measurementsGetter()
        val shouldDisplay = shouldShow()
        val screenSizeCategory = measurements.screenSizeCategory
        val torchButtonVisible = isShowingTorchButton()
        // Read before the apply block below overwrites view.orientation, so the later check can
        // tell whether the orientation changed.
        val previousOrientation = view.orientation

        val progressBarVisible = isShowingProgressBar()

        val isFullScreen = measurements.isFullScreen
        val isTallFormFactor = measurements.isTallFormFactor
        val marginToCameraAndButtons = measurements.marginToCameraAndButtons

        val requestedTorchPosition = torchButtonPosition()
        // The requested position is kept only when it is a key of portraitToLandscape. Any other
        // anchor falls back to the default, so the lookup below has a mapped key unless the
        // default itself is unmapped.
        val torchButtonAnchor =
            if (AnchorMappings.portraitToLandscape.containsKey(requestedTorchPosition)) {
                requestedTorchPosition
            } else {
                BarcodeFindViewDefaults.defaultTorchControlPosition
            }

        // Tall layouts keep the portrait anchor. Other layouts use its landscape counterpart, or
        // the landscape default if no mapping exists. The result is only compared, in the SMALL
        // branches.
        val torchAnchor =
            when {
                isTallFormFactor -> torchButtonAnchor

                else ->
                    AnchorMappings.portraitToLandscape[torchButtonAnchor] ?: BarcodeFindViewDefaults
                        .defaultTorchControlPositionLandscape
            }

        val layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        ).apply {
            // Tall layouts get a horizontal bar with the wider padding on the left and right. The
            // vertical branch swaps the two padding values.
            if (isTallFormFactor) {
                view.orientation = LinearLayout.HORIZONTAL
                view.setPadding(
                    horizontalPadding.value,
                    verticalPadding.value,
                    horizontalPadding.value,
                    verticalPadding.value
                )

                when {
                    isFullScreen -> {
                        addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                        addRule(RelativeLayout.CENTER_HORIZONTAL)

                        // Inside apply, the bare name bottomMargin is the LayoutParams field, so
                        // the companion value must be qualified. For example, a companion value of
                        // 36 plus marginToCameraAndButtons of 20 gives 56.
                        bottomMargin = CameraControlsPositioner.bottomMargin.value + marginToCameraAndButtons
                    }

                    else -> {
                        // SMALL puts the controls in a corner, MID and LARGE center them above
                        // the bottom edge.
                        when (screenSizeCategory) {
                            ScreenSizeCategory.SMALL -> {
                                // With a visible torch at TOP_LEFT, the top-start corner is taken,
                                // so the controls go to the top-end corner. A hidden torch, or any
                                // other anchor, uses top-start.
                                if (torchButtonVisible && torchAnchor == Anchor.TOP_LEFT) {
                                    addRule(RelativeLayout.ALIGN_PARENT_TOP)
                                    addRule(RelativeLayout.ALIGN_PARENT_END)

                                    // startMargin is reused for the end side, so the mirrored
                                    // corner keeps the same spacing as alignToTopStart.
                                    marginEnd = startMargin.value
                                    topMargin = startMargin.value
                                    if (progressBarVisible) {
                                        topMargin +=
                                            FindViewDimensions.extraTopMargin.toInt()
                                    }
                                } else {
                                    alignToTopStart(progressBarVisible)
                                }
                            }

                            ScreenSizeCategory.MID, ScreenSizeCategory.LARGE -> {
                                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                                addRule(RelativeLayout.CENTER_HORIZONTAL)

                                bottomMargin =
                                    CameraControlsPositioner.bottomMargin.value + marginToCameraAndButtons
                            }
                        }
                    }
                }
            } else {
                // The vertical column puts the wider padding on the top and bottom.
                view.orientation = LinearLayout.VERTICAL
                view.setPadding(
                    verticalPadding.value,
                    horizontalPadding.value,
                    verticalPadding.value,
                    horizontalPadding.value
                )

                when {
                    isFullScreen -> {
                        addRule(RelativeLayout.ALIGN_PARENT_END)
                        addRule(RelativeLayout.CENTER_VERTICAL)

                        marginEnd = endMargin.value + marginToCameraAndButtons
                    }

                    else -> {
                        // SMALL puts the controls in a corner, MID and LARGE center them along
                        // the end edge.
                        when (screenSizeCategory) {
                            ScreenSizeCategory.SMALL -> {
                                // In landscape, a visible torch at BOTTOM_LEFT frees the top-start
                                // corner for the controls. Otherwise they sit at the bottom-start
                                // corner, raised by bottomOffset instead of bottomMargin.
                                if (torchButtonVisible && torchAnchor == Anchor.BOTTOM_LEFT) {
                                    alignToTopStart(progressBarVisible)
                                } else {
                                    addRule(RelativeLayout.ALIGN_PARENT_START)
                                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)

                                    marginStart = startMargin.value
                                    bottomMargin = bottomOffset.value
                                }
                            }

                            ScreenSizeCategory.MID, ScreenSizeCategory.LARGE -> {
                                addRule(RelativeLayout.ALIGN_PARENT_END)
                                addRule(RelativeLayout.CENTER_VERTICAL)

                                marginEnd = endMargin.value + marginToCameraAndButtons
                            }
                        }
                    }
                }
            }
        }

        // INVISIBLE keeps the view's space in the layout, so hiding the controls does not shift
        // sibling views.
        view.visibility = if (shouldDisplay) View.VISIBLE else View.INVISIBLE

        view.apply {
            // Compact only for SMALL, non-full-screen layouts. updateLayout runs only when the
            // flag or the orientation changes, not on every position update.
            val isCompact = screenSizeCategory == ScreenSizeCategory.SMALL && !isFullScreen
            // view.orientation now holds the value set above, so comparing it with
            // previousOrientation detects a switch between bar and column.
            if (compactLayout != isCompact || orientation != previousOrientation) {
                compactLayout = isCompact
                updateLayout()
            }
        }

        // Assigned after updateLayout, so the view is laid out once with both its content and its
        // new position.
        view.layoutParams = layoutParams
    }
}
