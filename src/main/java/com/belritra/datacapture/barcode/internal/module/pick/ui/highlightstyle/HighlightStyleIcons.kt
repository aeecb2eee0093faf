/*
 * Connects highlight styles to their per-state icons. Only the RectangularWithIcons and
 * DotWithIcons variants carry an icons holder, which backs both their icon provider and the extra
 * JSON fields. Every other variant gets NoIconProvider and leaves its JSON unchanged.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.IconProvider
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.IconProviderWithIcons
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.NoIconProvider
import org.json.JSONObject

internal fun BarcodePickViewHighlightStyle.iconProviderFor(): IconProvider = when (this) {
    is BarcodePickViewHighlightStyle.Rectangular,
    is BarcodePickViewHighlightStyle.Dot,
    is BarcodePickViewHighlightStyle.CustomView -> NoIconProvider
    is BarcodePickViewHighlightStyle.RectangularWithIcons -> IconProviderWithIcons(_iconsHolder)
    is BarcodePickViewHighlightStyle.DotWithIcons -> IconProviderWithIcons(_iconsHolder)
}

internal fun BarcodePickViewHighlightStyle.addIconsToJson(json: String): String {
    // A style without an icons holder returns the input string as it is, without parsing it.
    val iconsHolder = when (this) {
        is BarcodePickViewHighlightStyle.RectangularWithIcons -> _iconsHolder
        is BarcodePickViewHighlightStyle.DotWithIcons -> _iconsHolder
        is BarcodePickViewHighlightStyle.Rectangular,
        is BarcodePickViewHighlightStyle.Dot,
        is BarcodePickViewHighlightStyle.CustomView -> null
    } ?: return json
    // Parsing throws JSONException if the input is not a JSON object.
    val highlightJson = JSONObject(json)
    // Each key is added only when at least one state has a renderable icon, so a style with no
    // icons adds neither key, rather than adding empty arrays.
    buildStateIconsArray { iconsHolder.getIcon(it) }?.let {
        highlightJson.put("iconsForState", it)
    }
    buildStateIconsArray { iconsHolder.getSelectedIcon(it) }?.let {
        highlightJson.put("selectedIconsForState", it)
    }
    return highlightJson.toString()
}
