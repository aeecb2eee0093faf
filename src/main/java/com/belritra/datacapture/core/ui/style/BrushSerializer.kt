package com.belritra.datacapture.core.ui.style

import org.json.JSONObject

object BrushSerializer {

    /**
     * The brush as a JSON object: colours as "#AARRGGBB" strings (as Color.parseColor reads them)
     * and the stroke width in dp.
     */
    fun toJson(brush: Brush): String = JSONObject().apply {
        put("fillColor", colorToHex(brush.fillColor))
        put("strokeColor", colorToHex(brush.strokeColor))
        put("strokeWidth", brush.strokeWidth.toDouble())
    }.toString()

    private fun colorToHex(color: Int): String = String.format("#%08X", color)
}
