/*
 * A ViewGroup that lays out at most two children: a camera view at index 0 and a control view at
 * index 1. onMeasure sizes the camera in one of two ways: to an optional aspect ratio, or, in
 * fixed-button mode, to what remains after a band reserved for the control. onLayout then places
 * both children by orientation and by a size category worked out from the free space beside the
 * camera. After each layout, a change listener builds a Measurements snapshot. When that snapshot
 * differs from the stored one, every registered positioner is updated. forcedScreenSizeCategory
 * overrides the computed category for both layout and snapshots.
 */
package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.util.Rational
import android.view.View
import android.view.ViewGroup
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.module.find.ui.positioners.PositionerGroup
import com.belritra.datacapture.core.internal.sdk.utils.dpFromPx
import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp
import kotlin.math.min

/**
 * Gap kept between the control and the camera's far edge when the size category is SMALL.
 */
private const val MIN_GAP_DP = 10
/**
 * Thickness of the band reserved for the control along the long axis in fixed-button mode.
 */
private const val MAX_CONTROL_SIZE_DP = 168
/**
 * Free space beside the camera below this many dp gives SMALL; from here up to CATEGORY_MID_MAX_DP
 * it gives MID, and above that LARGE.
 */
private const val CATEGORY_SMALL_MAX_DP = 120
private const val CATEGORY_MID_MAX_DP = 200

internal class DataCaptureViewHolder(
    context: Context,
    attributeSet: AttributeSet?,
    defStyleAttr: Int
) : ViewGroup(context, attributeSet, defStyleAttr) {

    /**
     * Last published snapshot; it is replaced only when a new one differs by value, so positioners
     * are not updated for identical layouts.
     */
    var measurements: Measurements = Measurements()
    /**
     * Every entry must be a PositionerGroup, because notifyMeasurementsChanged casts each one.
     */
    val positioners: MutableList<PositionerStateListener> = ArrayList()
    /**
     * When non-null, computeScreenSizeCategory returns this directly instead of measuring the free
     * space.
     */
    var forcedScreenSizeCategory: ScreenSizeCategory? = null

    // Read from the cameraRatio attribute, a string in the format "number:number" (e.g. "16:9").
    // When set, the camera preview is measured to keep this ratio.
    var cameraRatio: Rational? = null

    /**
     * Takes effect only when a second child exists and cameraRatio is null; it then switches
     * measure and layout to the fixed band split.
     */
    var useFixedButtonSize: Boolean = false

    init {

        // Attributes are read only when inflated from XML; a view built in code keeps the defaults
        // above.
        if (attributeSet != null) {
            context.obtainStyledAttributes(
                attributeSet,
                R.styleable.DataCaptureViewHolder,
                defStyleAttr,
                0
            ).let { ta ->
                try {
                    // A missing or unparseable ratio string leaves cameraRatio null, so the camera
                    // fills the space it is given.
                    cameraRatio = ta.getString(
                        R.styleable.DataCaptureViewHolder_cameraRatio
                    )?.let {
                        parseCameraRatio(it)
                    }
                    requestLayout()

                    useFixedButtonSize = ta.getBoolean(
                        R.styleable.DataCaptureViewHolder_useFixedButtonSize,
                        false
                    )
                    requestLayout()
                } finally {
                    // Recycling in finally returns the TypedArray even if reading an attribute
                    // throws.
                    ta.recycle()
                }
            }
        }

        // The listener fires after this holder's own bounds change; the snapshot is rebuilt from
        // the holder and its children, and the passed bounds are not used.
        addOnLayoutChangeListener {
                view: View?, left: Int, top: Int, right: Int, bottom: Int,
                oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int ->

            notifyMeasurementsChanged(
                dataCaptureViewHolder = this,
                child = view,
                left = left,
                top = top,
                right = right,
                bottom = bottom,
                oldLeft = oldLeft,
                oldTop = oldTop,
                oldRight = oldRight,
                oldBottom = oldBottom
            )
        }

        // Lets children draw outside their bounds; a control offset by the shutter adjustments
        // below can extend past the holder.
        clipChildren = false
    }

    /**
     * Returning false makes addView convert foreign params through generateLayoutParams(lp), so
     * every child carries the shutter fields.
     */
    override fun checkLayoutParams(p: LayoutParams): Boolean =
        p is DataCaptureViewHolderLayoutParams

    override fun generateDefaultLayoutParams(): LayoutParams =
        DataCaptureViewHolderLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

    override fun generateLayoutParams(attributeSet: AttributeSet?): LayoutParams =
        DataCaptureViewHolderLayoutParams(context, attributeSet)

    override fun generateLayoutParams(lp: LayoutParams): LayoutParams =
        DataCaptureViewHolderLayoutParams(lp)

    /**
     * Places children using the sizes from onMeasure, following the same fixed-mode condition so
     * that sizes and positions agree.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        check(childCount <= 2) { "DataCaptureViewHolder supports at most two children" }

        // With no children there is nothing to place.
        val camera = getChildAt(0) ?: return
        val cameraWidth = camera.measuredWidth
        val cameraHeight = camera.measuredHeight
        val currentWidth = right - left
        val currentHeight = bottom - top
        // A square holder counts as wide, not tall.
        val isTallFormFactor = currentHeight > currentWidth

        val shouldDoManualLayout = useFixedButtonSize && getChildAt(1) != null && cameraRatio == null

        if (shouldDoManualLayout) {
            val button = getChildAt(1) ?: return
            // In fixed mode the camera sits at the origin and the control fills the band after it.
            // For example, in a tall 1080x1920 holder at density 3, the camera is 1080x1416 and
            // the control starts at y=1416.
            camera.layout(0, 0, cameraWidth, cameraHeight)
            val buttonLeft = when {
                isTallFormFactor -> (currentWidth - button.measuredWidth) / 2
                else -> cameraWidth
            }
            val buttonTop = when {
                isTallFormFactor -> cameraHeight
                else -> (currentHeight - button.measuredHeight) / 2
            }
            button.layout(
                buttonLeft,
                buttonTop,
                buttonLeft + button.measuredWidth,
                buttonTop + button.measuredHeight
            )
            return
        }

        // The category depends on the camera's measured size, so it has to be computed after
        // onMeasure has run.
        val sizeCategory = computeScreenSizeCategory(
            camera,
            currentWidth,
            currentHeight,
            isTallFormFactor
        )
        // LARGE centres the camera in both axes; otherwise it is pinned to the top (tall) or left
        // (wide) edge and centred only across. For example, a tall 1080x1920 holder with a
        // 1080x1440 camera gives top 240 if LARGE, else 0.
        val bigSize = sizeCategory == ScreenSizeCategory.LARGE

        val cameraViewRect = when {
            isTallFormFactor -> {
                val cameraLeft = (currentWidth - cameraWidth) / 2
                val cameraTop = if (bigSize) {
                    (currentHeight - cameraHeight) / 2
                } else {
                    0
                }
                Rect(
                    cameraLeft,
                    cameraTop,
                    cameraLeft + cameraWidth,
                    cameraTop + cameraHeight
                )
            }
            else -> {
                val cameraLeft = if (bigSize) {
                    (currentWidth - cameraWidth) / 2
                } else {
                    0
                }
                val cameraTop = (currentHeight - cameraHeight) / 2
                Rect(
                    cameraLeft,
                    cameraTop,
                    cameraLeft + cameraWidth,
                    cameraTop + cameraHeight
                )
            }
        }

        camera.layout(
            cameraViewRect.left,
            cameraViewRect.top,
            cameraViewRect.right,
            cameraViewRect.bottom
        )

        // The second child holds the controls and is positioned relative to the camera rectangle.
        val slave = getChildAt(1)
        if (slave != null) {
            val gap = pxFromDp(MIN_GAP_DP, context)
            // the shutter button inside the second child, when its id is given
            val shutterButton = (slave.layoutParams as? DataCaptureViewHolderLayoutParams)
                ?.let { p ->
                    if (slave is ViewGroup && p.shutterButtonId != -1) {
                        // A button is looked up only when the child is a ViewGroup and a shutter
                        // id was set; if the id is not found, the result is null and the whole
                        // child is positioned instead.
                        slave.findViewById<View>(p.shutterButtonId)
                    } else {
                        null
                    }
                }
            // Laying the child out at the origin first gives the button valid left and top values
            // inside it, which become dw and dh below.
            slave.takeIf { shutterButton != null }
                ?.layout(0, 0, slave.measuredWidth, slave.measuredHeight)
            // Half the excess of the button's measured width over the declared shutterButtonWidth.
            // For example, measured 200 px with 160 px declared gives 20; it is 0 when there is no
            // button or no width is declared.
            val shutterButtonAdjust = shutterButton
                ?.takeIf { (slave.layoutParams as DataCaptureViewHolderLayoutParams).shutterButtonWidth > 0 }
                ?.let { button -> (button.measuredWidth - (slave.layoutParams as DataCaptureViewHolderLayoutParams).shutterButtonWidth) / 2 }
                ?: 0

            // Centring uses the button's size when present, so the button itself, not its whole
            // container, lands on the target point.
            val w = shutterButton?.measuredWidth ?: slave.measuredWidth
            val h = shutterButton?.measuredHeight ?: slave.measuredHeight
            // The button's offset inside the child is subtracted later so the child moves the
            // button to controlsX/controlsY.
            val dw = shutterButton?.left ?: 0
            val dh = shutterButton?.top ?: 0

            // end of the camera view along the long axis and the space left after it
            val cameraEnd = if (isTallFormFactor) cameraViewRect.bottom else cameraViewRect.right
            // Space between the camera's end and the holder's edge along the long axis.
            val spaceAfterCamera = (if (isTallFormFactor) currentHeight else currentWidth) - cameraEnd
            val isSmall = sizeCategory == ScreenSizeCategory.SMALL

            // In a tall layout the control is centred across the width. In a SMALL wide layout it
            // sits inside the camera, gap px before its right edge. Otherwise it is centred in the
            // leftover space; for example, width 1920, camera right 1440 and w 200 give
            // (480-200)/2+1440 = 1580.
            val controlsX = when {
                isTallFormFactor -> (currentWidth - w) / 2
                isSmall -> cameraEnd - w - gap
                else -> (spaceAfterCamera - w) / 2 + cameraEnd
            }
            // The same rules as controlsX, with the axes swapped.
            val controlsY = when {
                !isTallFormFactor -> (currentHeight - h) / 2
                isSmall -> cameraEnd - h - gap
                else -> cameraEnd + (spaceAfterCamera - h) / 2
            }
            // The shutter width adjustment is applied only along the long axis and only for SMALL.
            val controlsLeft = if (
                sizeCategory == ScreenSizeCategory.SMALL && !isTallFormFactor
            ) {
                controlsX + shutterButtonAdjust - dw
            } else {
                controlsX - dw
            }
            val controlsTop = if (
                sizeCategory == ScreenSizeCategory.SMALL && isTallFormFactor
            ) {
                controlsY + shutterButtonAdjust - dh
            } else {
                controlsY - dh
            }
            // The child keeps its measured size; only its origin is shifted.
            slave.layout(
                controlsLeft,
                controlsTop,
                controlsLeft + slave.measuredWidth,
                controlsTop + slave.measuredHeight
            )
        }
    }

    /**
     * Uses only the size part of each spec, ignoring the mode, and always reports the full spec
     * size for the holder.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        check(childCount <= 2) { "DataCaptureViewHolder supports at most two children" }

        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val isTallFormFactor = height > width

        val shouldDoManualLayout = useFixedButtonSize && getChildAt(1) != null && cameraRatio == null

        if (shouldDoManualLayout) {
            // Fixed split along the long axis. For example, a tall 1080x1920 holder at density 3
            // gives a 504 px band: the camera is 1080x1416 and the button 1080x504.
            val maxControlDim = pxFromDp(MAX_CONTROL_SIZE_DP, context)
            getChildAt(0)?.let { camera ->
                getChildAt(1)?.let { button ->
                    val cameraWidth = if (isTallFormFactor) {
                        width
                    } else {
                        width - maxControlDim
                    }
                    val cameraHeight = if (isTallFormFactor) {
                        height - maxControlDim
                    } else {
                        height
                    }
                    val buttonWidth = if (isTallFormFactor) {
                        width
                    } else {
                        maxControlDim
                    }
                    val buttonHeight = if (isTallFormFactor) {
                        maxControlDim
                    } else {
                        height
                    }
                    camera.measure(
                        MeasureSpec.makeMeasureSpec(cameraWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(cameraHeight, MeasureSpec.EXACTLY)
                    )
                    button.measure(
                        MeasureSpec.makeMeasureSpec(buttonWidth, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(buttonHeight, MeasureSpec.EXACTLY)
                    )
                }
            }

            setMeasuredDimension(width, height)

            return
        }

        getChildAt(0)?.let { view ->

            val (realWidth, realHeight) = cameraRatio
                ?.let { ratio ->
                    val r = if (isTallFormFactor) {
                        // The ratio is read as long side over short side, so tall layouts use its
                        // inverse.
                        1 / ratio.toFloat()
                    } else {
                        ratio.toFloat()
                    }
                    // For 16:9 in a tall 1080x2400 holder, r is 0.5625, so sizedHeight is 1920 and
                    // fits, giving 1080x1920. For a wide 2400x1080 holder, sizedHeight is 1350 and
                    // too tall, so the width becomes 1080*1.777 ≈ 1920 with the height at 1080.
                    val sizedHeight = width / r
                    when {
                        sizedHeight <= height.toFloat() ->
                            width to sizedHeight.toInt()
                        else -> (height.toFloat() * r).toInt() to height
                    }
                }

                ?: (width to height)

            view.measure(
                MeasureSpec.makeMeasureSpec(realWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(realHeight, MeasureSpec.EXACTLY)
            )
        }

        // The control is measured against the full holder size using its own width and height
        // params, with no padding deducted.
        getChildAt(1)?.let { view ->
            val layoutParams = view.layoutParams
            view.measure(
                ViewGroup.getChildMeasureSpec(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    0,
                    layoutParams.width
                ),
                ViewGroup.getChildMeasureSpec(
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY),
                    0,
                    layoutParams.height
                )
            )
        }

        setMeasuredDimension(width, height)
    }

    /**
     * Free space is the holder size minus the camera's measured size along the long axis,
     * converted to dp. For example, height 1920 with a 1440 px camera at density 3 gives 160 dp,
     * which is MID.
     */
    fun computeScreenSizeCategory(
        mainChild: View,
        width: Int,
        height: Int,
        isTallFormFactor: Boolean
    ): ScreenSizeCategory {
        forcedScreenSizeCategory?.let { return it }

        val freeSpacePx = if (isTallFormFactor) {
            height - mainChild.measuredHeight
        } else {
            width - mainChild.measuredWidth
        }

        val freeSpaceDp = dpFromPx(freeSpacePx, context)

        return when {
            freeSpaceDp < CATEGORY_SMALL_MAX_DP -> ScreenSizeCategory.SMALL
            freeSpaceDp < CATEGORY_MID_MAX_DP -> ScreenSizeCategory.MID
            else -> ScreenSizeCategory.LARGE
        }
    }

    companion object {
        /**
         * "16:9" gives Rational(16, 9), and spaces around each number are trimmed. A field count
         * other than two, a non-integer field, or a zero denominator gives null.
         */
        fun parseCameraRatio(
            ratio: String
        ): Rational? = try {
            val fields = ratio.split(":")
            when {
                fields.size == 2 -> {
                    val n = Integer.parseInt(fields[0].trim())
                    val d = Integer.parseInt(fields[1].trim())
                    when {
                        d != 0 -> Rational(n, d)
                        else -> null
                    }
                }
                else -> null
            }
        } catch (e: NumberFormatException) {
            null
        }

        /**
         * Builds a snapshot from the children's current bounds and pushes it to the positioners
         * only when it differs from the stored one.
         */
        fun notifyMeasurementsChanged(
            dataCaptureViewHolder: DataCaptureViewHolder,
            child: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            val currentWidth = dataCaptureViewHolder.width
            val currentHeight = dataCaptureViewHolder.height
            val isTallFormFactor = currentHeight > currentWidth
            val cameraView = dataCaptureViewHolder.getChildAt(0)
            val newMeasurements = when {
                // Without a camera child the default snapshot is used, and it is compared like any
                // other.
                cameraView == null -> Measurements()
                else -> {
                    val screenSizeCategory = dataCaptureViewHolder.computeScreenSizeCategory(
                        cameraView,
                        currentWidth,
                        currentHeight,
                        isTallFormFactor
                    )
                    val cameraViewRect = Rect(
                        cameraView.left,
                        cameraView.top,
                        cameraView.right,
                        cameraView.bottom
                    )
                    val buttonsView = dataCaptureViewHolder.getChildAt(1)
                    val buttonsViewRect = when {
                        buttonsView != null ->
                            Rect(
                                buttonsView.left,
                                buttonsView.top,
                                buttonsView.right,
                                buttonsView.bottom
                            )
                        else -> null
                    }
                    // A missing control yields Int.MAX_VALUE, so min below falls back to the
                    // camera's far edge.
                    val buttonsViewLeft = buttonsViewRect?.left ?: Int.MAX_VALUE
                    val buttonsViewTop = buttonsViewRect?.top ?: Int.MAX_VALUE
                    // For example, a tall holder of height 1920 with the camera bottom at 1440 and
                    // the control top at 1500 gives 1920-1440 = 480.
                    val distance = when {
                        isTallFormFactor -> currentHeight - min(buttonsViewTop, cameraViewRect.bottom)
                        else -> currentWidth - min(buttonsViewLeft, cameraViewRect.right)
                    }
                    // Full screen holds only when the camera's size matches the holder's exactly.
                    val fullScreen = cameraView.width == currentWidth && cameraView.height == currentHeight
                    Measurements(
                        isTallFormFactor,
                        screenSizeCategory,
                        cameraViewRect,
                        buttonsViewRect,
                        distance,
                        fullScreen
                    )
                }
            }

            // Measurements compares by value, so a layout pass that changes nothing triggers no
            // updates.
            if (newMeasurements != dataCaptureViewHolder.measurements) {
                dataCaptureViewHolder.measurements = newMeasurements
                dataCaptureViewHolder.positioners.forEach {
                    // Throws ClassCastException if a registered listener is not a PositionerGroup.
                    val positionerGroup = it as PositionerGroup

                    // mark the layout as ready; show and position once attached with a known size
                    if (!positionerGroup.layoutReady) {
                        positionerGroup.layoutReady = true
                        if (positionerGroup.viewAttached && positionerGroup.sizeKnown) {
                            // The group's holder becomes visible only once the layout is ready,
                            // the view is attached and its size is known.
                            positionerGroup.dataCaptureViewHolder.visibility = View.VISIBLE
                            positionerGroup.updatePositions()
                        }
                    }

                    // Runs on every changed snapshot, including right after the first-ready update
                    // above.
                    positionerGroup.updatePositions()
                }
            }
        }
    }
}
