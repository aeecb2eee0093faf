/*
 * Holds a footer's display settings in change-observing delegates seeded from AnnotationDefaults;
 * any assignment that changes a value calls notifyListener, which invokes the weakly held listener
 * only if it is a no-argument function. The seed listener, InfoViewExpandAction, takes a view
 * argument, so changes notify nothing until setListener installs an InfoAnnotationRefresher.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info

import android.graphics.Typeface
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationDefaults
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoAnnotationRefresher
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.InfoViewExpandAction
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import java.lang.ref.WeakReference

class InfoAnnotationFooter {
    private var listenerRef: WeakReference<Any> = WeakReference(InfoViewExpandAction)

    /**
     * Observers must be declared before the delegated properties, whose by clauses read these
     * fields during construction.
     */
    private val textObserver: FooterTextObserver = FooterTextObserver(this)
    private val iconObserver: FooterIconObserver = FooterIconObserver(this)
    private val textSizeObserver: FooterTextSizeObserver =
        FooterTextSizeObserver(AnnotationDefaults.DEFAULT_TEXT_SIZE, this)
    private val typefaceObserver: FooterTypefaceObserver =
        FooterTypefaceObserver(AnnotationDefaults.DEFAULT_TEXT_TYPEFACE, this)
    private val textColorObserver: FooterTextColorObserver =
        FooterTextColorObserver(AnnotationDefaults.DEFAULT_TEXT_COLOR, this)
    private val backgroundColorObserver: FooterBackgroundColorObserver =
        FooterBackgroundColorObserver(AnnotationDefaults.DEFAULT_FOOTER_BACKGROUND_COLOR, this)

    var text: String? by textObserver
    var icon: BelritraIcon? by iconObserver
    var textSize: Float by textSizeObserver
    var typeface: Typeface by typefaceObserver
    var textColor: Int by textColorObserver
    var backgroundColor: Int by backgroundColorObserver

    /**
     * Only a weak reference is kept, so the caller must hold the refresher elsewhere for
     * notifications to continue.
     */
    fun setListener(listener: InfoAnnotationRefresher) {
        listenerRef = WeakReference(listener)
    }

    internal companion object {
        // The initial listener is not a no-argument callback, so only invoke one that is.
        @Suppress("UNCHECKED_CAST")
        fun notifyListener(footer: InfoAnnotationFooter) {
            // A cleared reference also yields null, which skips the call.
            val listener = footer.listenerRef.get() as? () -> Unit
            listener?.invoke()
        }
    }

    /**
     * Compares the six property values only, so footers with different listeners can still be
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfoAnnotationFooter) return false

        if (text != other.text) return false
        if (icon != other.icon) return false
        if (textSize != other.textSize) return false
        if (typeface != other.typeface) return false
        if (textColor != other.textColor) return false
        if (backgroundColor != other.backgroundColor) return false

        return true
    }

    @Suppress("MagicNumber")
    override fun hashCode(): Int {
        // Folds the same fields with multiplier 31; null text or icon contributes 0 and the Int
        // colors are added directly.
        var result = text?.hashCode() ?: 0
        result = 31 * result + (icon?.hashCode() ?: 0)
        result = 31 * result + textSize.hashCode()
        result = 31 * result + typeface.hashCode()
        result = 31 * result + textColor
        result = 31 * result + backgroundColor
        return result
    }
}
