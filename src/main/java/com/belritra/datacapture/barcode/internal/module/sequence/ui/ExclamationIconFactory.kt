/*
 * Builds a new icon on every call: a black exclamation mark on a white circle with a black outline
 * of stroke width 2.
 */
package com.belritra.datacapture.barcode.internal.module.sequence.ui

import android.graphics.Color
import com.belritra.datacapture.core.ui.icon.BelritraIcon
import com.belritra.datacapture.core.ui.icon.BelritraIconBuilder
import com.belritra.datacapture.core.ui.icon.BelritraIconShape
import com.belritra.datacapture.core.ui.icon.BelritraIconType

internal object ExclamationIconFactory : () -> BelritraIcon {

    override fun invoke(): BelritraIcon {
        // A fresh builder on each call means no icon instance is shared between callers.
        return BelritraIconBuilder()
            .withIcon(BelritraIconType.EXCLAMATION_MARK)
            .withIconColor(Color.BLACK)
            .withBackgroundColor(Color.WHITE)
            .withBackgroundShape(BelritraIconShape.CIRCLE)
            .withBackgroundStrokeColor(Color.BLACK)
            .withBackgroundStrokeWidth(2F)
            .build()
    }
}
