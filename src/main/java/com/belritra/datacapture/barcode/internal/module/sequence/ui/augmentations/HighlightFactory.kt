/*
 * Builds and styles the highlights drawn over sequenced items. A barcode item becomes a circle
 * labelled with its one-based tray position, and a tray item becomes a tag labelled with formatted
 * shelf-position text. create dispatches on the item type and the private builders construct the
 * highlight. The public configure methods then set colors, text and icon, so they can also restyle
 * a highlight that already exists. The paused-and-incorrect flag chooses between the fixed
 * incorrect color and the colors from the view settings.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui.augmentations

import android.content.Context
import android.graphics.Color
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.CircleHighlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.Highlight
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.HighlightKind
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.highlights.TagHighlight
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewDefaults
import com.belritra.datacapture.barcode.sequence.ui.BarcodeSequenceViewSettings
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconBuilder
import com.belritra.datacapture.core.ui.icon.BelritraIconType
import com.belritra.datacapture.core.ui.style.Brush

object HighlightFactory {

    /**
     * One shared instance, used by every circle that is paused and incorrect or whose barcode has
     * no valid tray order.
     */
    @JvmField
    val incorrectAndPausedBrush = Brush(
        BarcodeSequenceViewDefaults.incorrectAndPausedHighlightColor,
        Color.WHITE,
        2f
    )

    /**
     * Replaces the order number when a barcode's tray order is below zero.
     */
    @JvmField
    val slashIcon: BelritraIcon = BelritraIconBuilder()
        .withIcon(BelritraIconType.SLASH)
        .withIconColor(0xFF6C7680.toInt())
        .build()

    /**
     * The when has no else branch, so by Kotlin's exhaustiveness rule it compiles only while these
     * two classes cover every SequencedTrackedItem subtype.
     */
    @JvmStatic
    fun create(
        context: Context,
        settings: BarcodeSequenceViewSettings,
        trackedViewData: SequencedTrackedItem,
        isPausedAndIncorrect: Boolean
    ): Highlight = when (trackedViewData) {
        is BarcodeTrackedItem -> createCircleHighlight(settings, trackedViewData, isPausedAndIncorrect)
        is TrayTrackedItem -> createTagHighlight(context, settings, trackedViewData, isPausedAndIncorrect)
    }


    /**
     * The circle carries the barcode's data. Styling is then delegated to
     * configureCircleHighlight, so new and restyled circles share one path.
     */
    private fun createCircleHighlight(
        settings: BarcodeSequenceViewSettings,
        barcodeTrayItem: BarcodeTrackedItem,
        isPausedAndIncorrect: Boolean
    ): Highlight {

        return CircleHighlight(
            barcodeTrayItem,
            HighlightKind.ICON,
            barcodeTrayItem.barcode.getBarcode().data
        ).also {
            configureCircleHighlight(settings, it, barcodeTrayItem, isPausedAndIncorrect)
        }
    }

    @JvmStatic
    fun configureCircleHighlight(
        settings: BarcodeSequenceViewSettings,
        circleHighlight: CircleHighlight,
        barcodeTrayItem: BarcodeTrackedItem,
        isPausedAndIncorrect: Boolean
    ) {
        // Every branch below sets brush, text, arrow color and icon, so no appearance from an
        // earlier call survives.
        circleHighlight.apply {
            // Clears appearance left from an earlier configuration before the branches below set
            // brush, text, arrow color and icon.
            resetAppearance()
            // orderOnTray is zero-based, so -1 becomes 0 and gets the slash icon, while 0 becomes
            // 1 and shows "1".
            val orderOnTrayIndex = barcodeTrayItem.barcode.orderOnTray + 1

            when {
                // This branch is checked first: a valid order still shows its number, and only an
                // invalid one falls back to the slash icon, with a black arrow.
                isPausedAndIncorrect -> {
                    brush = incorrectAndPausedBrush
                    text = if (orderOnTrayIndex >= 1) orderOnTrayIndex.toString() else ""
                    icon = if (orderOnTrayIndex < 1) slashIcon else null
                    arrowColor = Color.BLACK
                }

                // Not paused but without a valid order: the circle is drawn with the incorrect
                // brush and slash icon, while the arrow keeps the settings' text color.
                orderOnTrayIndex < 1 -> {
                    brush = incorrectAndPausedBrush
                    text = ""
                    arrowColor = settings.highlightTextColor
                    icon = slashIcon
                }

                else -> {
                    brush = settings.highlightBrush
                    text = orderOnTrayIndex.toString()
                    arrowColor = settings.highlightTextColor
                    icon = null
                }
            }
        }
    }

    private fun createTagHighlight(
        context: Context,
        settings: BarcodeSequenceViewSettings,
        trackedItem: TrayTrackedItem,
        isPausedAndIncorrect: Boolean
    ): Highlight {
        // orderOnShelf is zero-based, so the first tray is labelled 1.
        val trayOrderOnShelf = trackedItem.tray.orderOnShelf + 1

        // If formatting the settings' text with the tray number throws, for example on a malformed
        // pattern, the default text is formatted instead. Either result is trimmed.
        val customDescription = runCatching {
            String.format(settings.trayIndicatorText, trayOrderOnShelf)
        }.getOrElse {
            String.format(BarcodeSequenceViewDefaults.defaultTrayIndicatorText, trayOrderOnShelf)
        }.trim()

        return TagHighlight(
            context,
            trackedItem,
            customDescription
        ).apply {
            // The same string is passed to the constructor and set as the displayed text.
            text = customDescription
        }.also {
            configureTagHighlight(settings, it, isPausedAndIncorrect)
        }
    }

    /**
     * Uses a fixed 5f corner radius. Fill and text colors come either from the paused-incorrect
     * defaults or from the settings; unlike the circle path, there is no icon.
     */
    @JvmStatic
    fun configureTagHighlight(
        settings: BarcodeSequenceViewSettings,
        tagHighlight: TagHighlight,
        isPausedAndIncorrect: Boolean
    ) {
        tagHighlight.apply {
            cornerRadius = 5f
            fillColor = if (isPausedAndIncorrect) {
                BarcodeSequenceViewDefaults.incorrectAndPausedHighlightColor
            } else {
                settings.highlightBrush.fillColor
            }
            textColor = if (isPausedAndIncorrect) {
                Color.BLACK
            } else {
                settings.highlightTextColor
            }
        }
    }
}
