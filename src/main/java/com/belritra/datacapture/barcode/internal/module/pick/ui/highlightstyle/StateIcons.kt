/*
 * Serializes per-state icons into a JSON array by walking every BarcodePickState, rendering each
 * non-empty icon to a bitmap and encoding that bitmap as base64.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.core.internal.sdk.AppAndroidEnvironment
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64
import org.json.JSONArray
import org.json.JSONObject

// Returns null when no state yields a renderable icon.
internal fun buildStateIconsArray(iconLookup: (BarcodePickState) -> BarcodePickIcon): JSONArray? =
    BarcodePickState.values().fold(JSONArray()) { iconsArray, state ->
        iconLookup(state).takeIf { it != EmptyIcon }
            ?.let { PickIconRenderer.renderBitmap(it, AppAndroidEnvironment.applicationContext) }
            ?.let {
                // States whose icon is EmptyIcon, or whose icon fails to render, are skipped. If
                // only two states have icons that render, the array holds two entries, in the
                // enum's declaration order.
                iconsArray.put(
                    JSONObject().apply {
                        put("barcodePickState", state.toJsonString())
                        put("icon", it.toBase64())
                    }
                )
            }
        iconsArray
    }.takeIf { it.length() > 0 }
