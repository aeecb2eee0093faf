/*
 * Builds its children in code: a frame holding the icon, with a badge pinned to the frame's top
 * end corner, and a label below the frame. The constructors chain into the three-argument one.
 * That constructor creates the views, reads any XML attributes, and applies the style last. Each
 * setter stores its value and updates its child view at once. The getters return the stored
 * fields, except getText, which reads the label.
 */
package com.belritra.datacapture.barcode.internal.sdk.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belritra.datacapture.barcode.R;

/**
 * Round icon button with an optional label below it and an optional count badge on the icon.
 * Accessors are Java-style so that Kotlin callers can use both property and setter forms.
 */
public class IconButtonView extends LinearLayout {

    /** Background of the round icon: light, dark, or dark and half transparent. */
    public enum Style {
        /**
         * Declaration order matters. The constructor maps the iconButtonStyle attribute to a
         * constant by ordinal: 0 is LIGHT, 1 is DARK and 2 is DARK_SEMI_TRANSPARENT.
         */
        LIGHT(R.drawable.sc_icon_button_background_light),
        DARK(R.drawable.sc_icon_button_background_dark),
        DARK_SEMI_TRANSPARENT(R.drawable.sc_icon_button_background_semi_transparent);

        final int backgroundRes;

        Style(int backgroundRes) {
            this.backgroundRes = backgroundRes;
        }
    }

    /**
     * Sizes in dp, turned into pixels with the display density in the constructor. At density 2
     * the icon is 96 px and the badge 36 px high.
     */
    private static final int ICON_SIZE_DP = 48;
    private static final int BADGE_SIZE_DP = 18;
    private static final int MAX_BADGE_COUNT = 99;

    private final ImageView iconView;
    private final TextView badgeView;
    private final TextView labelView;
    private int iconResId = 0;
    private Style style = Style.DARK;
    private int badgeCount = 0;

    public IconButtonView(Context context) {
        this(context, null);
    }

    public IconButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IconButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        setClickable(true);
        float density = getResources().getDisplayMetrics().density;

        FrameLayout iconFrame = new FrameLayout(context);
        int iconSize = Math.round(ICON_SIZE_DP * density);
        iconView = new ImageView(context);
        iconView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        iconFrame.addView(iconView, new FrameLayout.LayoutParams(iconSize, iconSize));
        // The badge has a fixed height and a minimum width of the same size. Short counts are
        // therefore at least square, while longer text makes the badge wider.
        int badgeSize = Math.round(BADGE_SIZE_DP * density);
        badgeView = new TextView(context);
        badgeView.setGravity(Gravity.CENTER);
        badgeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        badgeView.setBackgroundResource(R.drawable.sc_icon_button_badge);
        badgeView.setTextColor(0xFFFFFFFF);
        badgeView.setMinWidth(badgeSize);
        // The badge stays hidden until setBadgeCount receives a positive count.
        badgeView.setVisibility(View.GONE);
        iconFrame.addView(badgeView, new FrameLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, badgeSize, Gravity.TOP | Gravity.END));
        addView(iconFrame, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        labelView = new TextView(context);
        labelView.setGravity(Gravity.CENTER_HORIZONTAL);
        labelView.setTextColor(getResources().getColor(R.color.sc_icon_button_text, context.getTheme()));
        // The label stays hidden until setText receives a non-empty text.
        labelView.setVisibility(View.GONE);
        addView(labelView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        // DARK is used when there are no attributes, or when the style attribute is out of range.
        Style initialStyle = Style.DARK;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.IconButtonView, defStyleAttr, 0);
            // The TypedArray is recycled in finally, so it is released even if one of the setters
            // throws.
            try {
                CharSequence text = a.getText(R.styleable.IconButtonView_android_text);
                if (text != null) setText(text.toString());
                // An absent badgeCount attribute reads as 0, which keeps the badge hidden.
                setBadgeCount(a.getInt(R.styleable.IconButtonView_badgeCount, 0));
                int styleIndex = a.getInt(R.styleable.IconButtonView_iconButtonStyle, Style.DARK.ordinal());
                // An index such as 5 or -1 keeps DARK instead of indexing past the values array.
                if (styleIndex >= 0 && styleIndex < Style.values().length) {
                    initialStyle = Style.values()[styleIndex];
                }
                // An absent icon attribute gives 0, which setIconResId treats as no icon.
                setIconResId(a.getResourceId(R.styleable.IconButtonView_iconResId, 0));
            } finally {
                a.recycle();
            }
        }
        // This call is outside the attribute block, so a view created in code also gets its
        // background. The field's DARK initializer alone sets no background.
        setStyle(initialStyle);
    }

    public int getIconResId() {
        return iconResId;
    }

    /** 0 clears the icon. */
    public void setIconResId(int iconResId) {
        this.iconResId = iconResId;
        if (iconResId == 0) {
            iconView.setImageDrawable(null);
        } else {
            iconView.setImageResource(iconResId);
        }
    }

    public Style getStyle() {
        return style;
    }

    public void setStyle(Style style) {
        this.style = style;
        // The background goes on the icon view only, so the label below has none.
        iconView.setBackgroundResource(style.backgroundRes);
    }

    public int getBadgeCount() {
        return badgeCount;
    }

    /** A count of 0 or less hides the badge; counts above 99 show the capped text. */
    public void setBadgeCount(int badgeCount) {
        // The real count is stored even when the text is capped. For example, 150 shows the max
        // string, but getBadgeCount still returns 150.
        this.badgeCount = badgeCount;
        if (badgeCount <= 0) {
            badgeView.setVisibility(View.GONE);
        } else {
            badgeView.setText(badgeCount > MAX_BADGE_COUNT
                    ? getResources().getString(R.string.sc_button_list_badge_max)
                    : String.valueOf(badgeCount));
            badgeView.setVisibility(View.VISIBLE);
        }
    }

    public CharSequence getText() {
        return labelView.getText();
    }

    /** An empty or null text hides the label. */
    public void setText(String text) {
        labelView.setText(text);
        labelView.setVisibility(text == null || text.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
