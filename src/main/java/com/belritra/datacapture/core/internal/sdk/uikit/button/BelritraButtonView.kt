/*
 * Lays out an icon image and a text label side by side in a horizontal LinearLayout and implements
 * BelritraButton on top of them. Setting style, type or size category calls applyStyle, which
 * rebuilds the background, text colour, sizes and icon layout. Setting the text or the icon
 * toggles that child's visibility and calls updateSpacing to recompute the gap between them. Taps
 * reach whatever onClick holds at the moment of the tap.
 */
package com.belritra.datacapture.core.internal.sdk.uikit.button

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * The UI-kit button: an optional icon followed by a label. Colours come from the style (standard
 * or danger) and the type (filled primary, outlined secondary, or ghost without background);
 * text size, height and padding come from the size category.
 */
open class BelritraButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), BelritraButton {

    /**
     * Hidden until an icon is set, so a text-only button has no empty slot.
     */
    private val iconView = ImageView(context).apply { visibility = View.GONE }
    private val label = TextView(context).apply {
        gravity = Gravity.CENTER
        maxLines = 1
    }

    override var text: String
        get() = label.text.toString()
        set(value) {
            label.text = value
            // An empty text hides the label, so an icon-only button gets no gap after the icon.
            label.visibility = if (value.isEmpty()) View.GONE else View.VISIBLE
            updateSpacing()
        }

    override var icon: Drawable?
        get() = iconView.drawable
        set(value) {
            iconView.setImageDrawable(value)
            iconView.visibility = if (value == null) View.GONE else View.VISIBLE
            updateSpacing()
        }

    /** Tint of the icon; null shows the icon in its own colours. */
    override var iconTintColor: Int? = null
        set(value) {
            field = value
            // Null clears the tint list, so the drawable's own colours show again.
            iconView.imageTintList = value?.let { ColorStateList.valueOf(it) }
        }

    override var onClick: () -> Unit = {}

    override var buttonStyle: BelritraButtonStyle = BelritraButtonStyle.STANDARD
        set(value) {
            field = value
            applyStyle()
        }

    override var buttonType: BelritraButtonType = BelritraButtonType.PRIMARY
        set(value) {
            field = value
            applyStyle()
        }

    override var sizeCategory: BelritraButtonSizeCategory = BelritraButtonSizeCategory.REGULAR
        set(value) {
            field = value
            applyStyle()
        }

    /**
     * Returns this same instance, so callers working through the interface can reach the concrete
     * view.
     */
    override val _view: BelritraButtonView
        get() = this

    /**
     * Property initializers store their values without running the custom setters, so this block
     * must call applyStyle once for the default look to appear.
     */
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        isClickable = true
        isFocusable = true
        addView(iconView)
        addView(label)
        // The lambda reads onClick at tap time, so assigning a new onClick later takes effect
        // without registering a new listener.
        setOnClickListener { onClick() }
        applyStyle()
    }

    override fun setTextRes(textRes: Int?) {
        // A null resource becomes an empty string, which hides the label through the text setter.
        text = textRes?.let { context.getString(it) } ?: ""
    }

    override fun setIconRes(iconRes: Int?) {
        icon = iconRes?.let { context.getDrawable(it) }
    }

    override fun setButtonEnabled(enabled: Boolean) {
        isEnabled = enabled
        // Besides dimming, isEnabled false stops touch clicks from reaching onClick.
        alpha = if (enabled) 1f else DISABLED_ALPHA
    }

    /**
     * Reads sizeCategory through its getter, so subclasses that compute it (and ignore
     * assignments) are styled by the computed value.
     */
    private fun applyStyle() {
        val accent = when (buttonStyle) {
            BelritraButtonStyle.STANDARD -> STANDARD_COLOR
            BelritraButtonStyle.DANGER -> DANGER_COLOR
        }
        val radius = dp(CORNER_RADIUS_DP)
        background = when (buttonType) {
            BelritraButtonType.PRIMARY -> GradientDrawable().apply {
                cornerRadius = radius
                setColor(accent)
            }
            BelritraButtonType.SECONDARY -> GradientDrawable().apply {
                cornerRadius = radius
                setColor(Color.TRANSPARENT)
                setStroke(dp(STROKE_WIDTH_DP).toInt(), accent)
            }
            // GHOST sets no background at all, so only the label and icon are drawn.
            BelritraButtonType.GHOST -> null
        }
        // White text is used only on the filled PRIMARY background; SECONDARY and GHOST draw the
        // label in the accent colour.
        label.setTextColor(if (buttonType == BelritraButtonType.PRIMARY) Color.WHITE else accent)

        // Example: SMALL gives 14sp text, a 36dp minimum height, 16dp side padding and an icon of
        // 14 + 6 = 20dp square.
        val (textSizeSp, heightDp, paddingDp) = when (sizeCategory) {
            BelritraButtonSizeCategory.REGULAR -> Triple(16f, 48f, 24f)
            BelritraButtonSizeCategory.SMALL -> Triple(14f, 36f, 16f)
        }
        label.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSizeSp)
        minimumHeight = dp(heightDp).toInt()
        val padding = dp(paddingDp).toInt()
        // Top and bottom padding are 0, so the height comes from minimumHeight and the centred
        // gravity.
        setPadding(padding, 0, padding, 0)
        val iconSize = dp(textSizeSp + ICON_EXTRA_DP).toInt()
        // New layout params start with no margin, so updateSpacing must run afterwards to restore
        // the gap.
        iconView.layoutParams = LinearLayout.LayoutParams(iconSize, iconSize)
        updateSpacing()
    }

    /** Keeps a gap between icon and label only when both are shown. */
    private fun updateSpacing() {
        // If the icon has no LinearLayout params, the method returns without changing anything.
        val params = iconView.layoutParams as? LinearLayout.LayoutParams ?: return
        val bothShown = iconView.visibility == View.VISIBLE && label.visibility == View.VISIBLE
        params.marginEnd = if (bothShown) dp(ICON_GAP_DP).toInt() else 0
        // Assigning the params back requests a new layout so the changed margin takes effect.
        iconView.layoutParams = params
    }

    /**
     * Converts using the view's own display density; at density 2.0, 8dp becomes 16px.
     */
    private fun dp(value: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)

    private companion object {
        val STANDARD_COLOR = Color.parseColor("#1A73E8")
        val DANGER_COLOR = Color.parseColor("#D32F2F")
        // Alpha applied to the whole button while it is disabled; 1 restores it.
        const val DISABLED_ALPHA = 0.4f
        const val CORNER_RADIUS_DP = 8f
        const val STROKE_WIDTH_DP = 1.5f
        const val ICON_EXTRA_DP = 6f
        const val ICON_GAP_DP = 8f
    }
}
