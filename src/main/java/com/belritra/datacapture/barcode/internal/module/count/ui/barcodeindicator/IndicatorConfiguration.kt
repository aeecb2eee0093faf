/*
 * Holds every input needed to draw one barcode indicator: style, status, scheme, data, brushes,
 * status state and quadrilateral and close-button options. As a data class, two configurations are
 * equal only when all ten properties match.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.barcodeindicator

import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayColorScheme
import com.belritra.datacapture.barcode.count.internal.module.capture.NativeBarcodeCountBasicOverlayStyle
import com.belritra.datacapture.barcode.internal.module.count.ui.status.BarcodeStatusState
import com.belritra.datacapture.core.ui.style.Brush

internal data class IndicatorConfiguration(
    val style: NativeBarcodeCountBasicOverlayStyle,
    val barcodeStatus: BarcodeStatus,
    val colorScheme: NativeBarcodeCountBasicOverlayColorScheme,
    val barcodeData: String?,
    val indicatorBrush: Brush?,
    val quadrilateralBrush: Brush?,
    val statusState: BarcodeStatusState,
    val showQuadrilateral: Boolean,
    val quadrilateralGrowth: Float,
    val showCloseButton: Boolean
) {

    /**
     * Prints "Configuration(...)" instead of the class name, listing the same ten properties in
     * declaration order.
     */
    override fun toString(): String =
        "Configuration(style=$style, barcodeStatus=$barcodeStatus, colorScheme=$colorScheme, " +
            "barcodeData=$barcodeData, indicatorBrush=$indicatorBrush, quadrilateralBrush=$quadrilateralBrush, " +
            "statusState=$statusState, showQuadrilateral=$showQuadrilateral, " +
            "quadrilateralGrowth=$quadrilateralGrowth, showCloseButton=$showCloseButton)"
}
