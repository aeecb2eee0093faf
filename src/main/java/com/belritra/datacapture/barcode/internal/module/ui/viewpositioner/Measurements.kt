package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner

import android.graphics.Rect

/**
 * Snapshot of the holder's layout that positioners read. Equality with the previous snapshot
 * decides whether they are notified again.
 */
internal class Measurements(
    val isTallFormFactor: Boolean,
    val screenSizeCategory: ScreenSizeCategory,

    /**
     * The layout rectangle of the camera view within the view holder, (0, 0) top left.
     */
    val cameraViewRect: Rect,

    /**
     * The buttons position (`null` if not present)
     */
    val buttonsViewRect: Rect?,

    /**
     * Distance along the long axis from the end of the camera view, or the start of the
     * buttons if that comes first, to the edge of the view holder.
     */
    val marginToCameraAndButtons: Int,

    val isFullScreen: Boolean
) {

    /**
     * Creates a new [Measurements] with default values.
     */
    constructor() : this(false, ScreenSizeCategory.SMALL, Rect(), null, 0, false)

    /**
     * Compares all six fields. notifyMeasurementsChanged skips positioner updates when the new
     * snapshot equals the stored one, so a field left out here would hide changes to it.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Measurements) return false

        if (isTallFormFactor != other.isTallFormFactor) return false
        if (screenSizeCategory != other.screenSizeCategory) return false
        if (cameraViewRect != other.cameraViewRect) return false
        if (buttonsViewRect != other.buttonsViewRect) return false
        if (marginToCameraAndButtons != other.marginToCameraAndButtons) return false
        if (isFullScreen != other.isFullScreen) return false

        return true
    }

    /**
     * Hashes the same fields as equals. A null buttons rect contributes 0, so equal snapshots
     * always have equal hashes.
     */
    override fun hashCode(): Int {
        var result = isTallFormFactor.hashCode()
        result = 31 * result + screenSizeCategory.hashCode()
        result = 31 * result + cameraViewRect.hashCode()
        result = 31 * result + (buttonsViewRect?.hashCode() ?: 0)
        result = 31 * result + marginToCameraAndButtons
        result = 31 * result + isFullScreen.hashCode()
        return result
    }

    override fun toString(): String {
        return "Measurements(isTallFormFactor=$isTallFormFactor," +
            " screenSizeCategory=$screenSizeCategory, cameraViewRect=$cameraViewRect," +
            " buttonsViewRect=$buttonsViewRect, marginToCameraAndButtons=$marginToCameraAndButtons," +
            " isFullScreen=$isFullScreen)"
    }
}
