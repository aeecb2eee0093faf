/*
 * Each with call stores one value and returns the same builder for chaining. build() passes the
 * current values to a new BelritraIcon, so one builder can make several icons, and later with
 * calls leave icons already built unchanged.
 */
package com.belritra.datacapture.core.ui.icon

import android.graphics.Color
import androidx.annotation.ColorInt

/**
 * Collects an icon's look; build() makes the icon. Unset values give a white glyph with no
 * background and no outline.
 */
class BelritraIconBuilder {

    /**
     * Stays null unless withIcon is called, which gives an icon with no glyph.
     */
    private var icon: BelritraIconType? = null
    private var iconColor: Int = Color.WHITE
    private var backgroundShape: BelritraIconShape? = null
    private var backgroundColor: Int = Color.TRANSPARENT
    private var backgroundStrokeColor: Int = Color.TRANSPARENT
    /**
     * With a width of 0 and a transparent stroke colour, no outline is visible until both are set.
     */
    private var backgroundStrokeWidth: Float = 0f

    fun withIcon(icon: BelritraIconType): BelritraIconBuilder = apply { this.icon = icon }

    fun withIconColor(@ColorInt color: Int): BelritraIconBuilder = apply { iconColor = color }

    fun withBackgroundShape(shape: BelritraIconShape): BelritraIconBuilder =
        apply { backgroundShape = shape }

    fun withBackgroundColor(@ColorInt color: Int): BelritraIconBuilder =
        apply { backgroundColor = color }

    fun withBackgroundStrokeColor(@ColorInt color: Int): BelritraIconBuilder =
        apply { backgroundStrokeColor = color }

    /** Outline width in dp. */
    fun withBackgroundStrokeWidth(width: Float): BelritraIconBuilder =
        apply { backgroundStrokeWidth = width }

    /**
     * Two builds with the same values give icons that are equal and have the same hash code.
     */
    fun build(): BelritraIcon = BelritraIcon(
        icon,
        iconColor,
        backgroundShape,
        backgroundColor,
        backgroundStrokeColor,
        backgroundStrokeWidth
    )
}
