package com.belritra.datacapture.core.ui.icon

import androidx.annotation.ColorInt

/**
 * A glyph in a colour on an optional background shape with an optional outline. Icons with the
 * same look are equal. Build one with BelritraIconBuilder or BelritraIcon.builder().
 */
class BelritraIcon internal constructor(
    val icon: BelritraIconType?,
    @ColorInt val iconColor: Int,
    val backgroundShape: BelritraIconShape?,
    @ColorInt val backgroundColor: Int,
    @ColorInt val backgroundStrokeColor: Int,
    /** Outline width in dp. */
    val backgroundStrokeWidth: Float
) {

    override fun equals(other: Any?): Boolean =
        other is BelritraIcon &&
            other.icon == icon &&
            other.iconColor == iconColor &&
            other.backgroundShape == backgroundShape &&
            other.backgroundColor == backgroundColor &&
            other.backgroundStrokeColor == backgroundStrokeColor &&
            other.backgroundStrokeWidth == backgroundStrokeWidth

    override fun hashCode(): Int {
        var result = icon?.hashCode() ?: 0
        result = 31 * result + iconColor
        result = 31 * result + (backgroundShape?.hashCode() ?: 0)
        result = 31 * result + backgroundColor
        result = 31 * result + backgroundStrokeColor
        result = 31 * result + backgroundStrokeWidth.hashCode()
        return result
    }

    override fun toString(): String =
        "BelritraIcon(icon=$icon, iconColor=$iconColor, backgroundShape=$backgroundShape, " +
            "backgroundColor=$backgroundColor, backgroundStrokeColor=$backgroundStrokeColor, " +
            "backgroundStrokeWidth=$backgroundStrokeWidth)"

    companion object {
        /** The same as BelritraIconBuilder(). */
        @JvmStatic
        fun builder(): BelritraIconBuilder = BelritraIconBuilder()
    }
}
