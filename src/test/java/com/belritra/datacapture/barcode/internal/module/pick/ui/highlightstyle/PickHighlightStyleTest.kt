/*
 * Checks how pick highlight styles turn into drawing objects and JSON. A brush becomes fill and
 * stroke paints that carry the given shadows. Styles with icons merge their per-state icons into
 * an existing JSON string, and styles without icons return the string untouched and use
 * NoIconProvider. An icon provider taken from a style also sees icons set on that style
 * afterwards. Robolectric supplies real Bitmap, Paint and resource behaviour.
 */
package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Paint
import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.NoIconProvider
import com.belritra.datacapture.barcode.pick.capture.BarcodePickState
import com.belritra.datacapture.barcode.pick.ui.BarcodePickViewHighlightStyle
import com.belritra.datacapture.core.internal.sdk.extensions.toBase64
import com.belritra.datacapture.core.ui.style.Brush
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class PickHighlightStyleTest {
    private val brush = Brush(Color.RED, Color.BLUE, 2f)
    /**
     * Each call makes a new 8x8 bitmap, so icons compared with assertSame are distinct objects.
     */
    private fun bitmap() = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888)

    // xhdpi: 1 dp = 2 px
    @Test
    @Config(qualifiers = "xhdpi")
    fun wrappedBrushBuildsFillAndStrokePaints() {
        val shadows = listOf(ShadowRect(0f, 2f, 4f, Color.BLACK))
        // Under xhdpi the brush's stroke width of 2 dp is expected as 4 px on the stroke paint.
        val drawer = WrappedBrush(brush).toHighlightDrawer(shadows)!!
        assertEquals(Color.RED, drawer.fillPaint.color)
        assertEquals(Paint.Style.FILL, drawer.fillPaint.style)
        assertTrue(drawer.fillPaint.isAntiAlias)
        assertEquals(Color.BLUE, drawer.strokePaint.color)
        assertEquals(Paint.Style.STROKE, drawer.strokePaint.style)
        assertEquals(4f, drawer.strokePaint.strokeWidth)
        // The shadow list reaches the drawer as the same instance, not as a copy.
        assertSame(shadows, drawer.shadows)
        // An empty brush draws nothing, so it yields no drawer at all.
        assertNull(EmptyBrush.INSTANCE.toHighlightDrawer(shadows))
    }

    @Test
    fun withIconsStyleMergesRenderableIconsIntoJson() {
        val style = BarcodePickViewHighlightStyle.RectangularWithIcons()
        val picked = bitmap()
        style.setIcon(picked, BarcodePickState.PICKED)
        // Resource id 0 is expected to fall back to DefaultIcon, whose own JSON form appears as
        // this state's icon.
        style.setIcon(0, BarcodePickState.TO_PICK)
        // A colour has no size of its own, so it renders to no bitmap and its state is left out.
        style.setIcon(android.R.color.black, BarcodePickState.UNKNOWN)
        // The existing key "a" survives the merge, and the icons are added under iconsForState.
        val json = JSONObject(style.addIconsToJson("{\"a\":1}"))
        assertEquals(1, json.getInt("a"))
        val icons = json.getJSONArray("iconsForState")
        assertEquals(2, icons.length())
        assertEquals("picked", icons.getJSONObject(0).getString("barcodePickState"))
        // A bitmap icon is serialised as the base64 text produced by toBase64.
        assertEquals(picked.toBase64(), icons.getJSONObject(0).getString("icon"))
        assertEquals("toPick", icons.getJSONObject(1).getString("barcodePickState"))
        assertEquals(DefaultIcon.toJson(), icons.getJSONObject(1).getString("icon"))
        // The selected-icon array is left out entirely until a highlight icon has been set.
        assertFalse(json.has("selectedIconsForState"))

        style.setHighlightIcon(bitmap(), BarcodePickState.IGNORE)
        val selected = JSONObject(style.addIconsToJson("{}")).getJSONArray("selectedIconsForState")
        // The highlight icon set for IGNORE shows up as the first entry of selectedIconsForState.
        assertEquals("ignore", selected.getJSONObject(0).getString("barcodePickState"))
    }

    @Test
    fun stylesWithoutIconsKeepTheirJsonAndHaveNoIcons() {
        val json = "{ \"a\" : 1 }"
        listOf(
            BarcodePickViewHighlightStyle.Rectangular(),
            BarcodePickViewHighlightStyle.Dot(),
            BarcodePickViewHighlightStyle.CustomView()
        ).forEach {
            // assertSame means the very same string instance comes back, with no parse or rewrite.
            assertSame(json, it.addIconsToJson(json))
            assertSame(NoIconProvider, it.iconProviderFor())
        }
        // A style that supports icons but has none set adds no iconsForState key at all.
        assertNull(JSONObject(BarcodePickViewHighlightStyle.DotWithIcons().addIconsToJson("{}")).opt("iconsForState"))
    }

    @Test
    fun iconProviderOfWithIconsStyleSeesIconsSetOnTheStyle() {
        val style = BarcodePickViewHighlightStyle.DotWithIcons()
        // The provider is taken before any icon is set, so the assertions below show that it reads
        // the style at lookup time.
        val provider = style.iconProviderFor()
        style.setIcon(bitmap(), BarcodePickState.PICKED)
        style.setHighlightIcon(android.R.drawable.ic_delete, BarcodePickState.PICKED)
        assertSame(style.getIcon(BarcodePickState.PICKED), provider.getIcon(BarcodePickState.PICKED))
        // An icon set by resource id comes back as a ResourceIcon that is compared by equality,
        // because it is a new wrapper object.
        assertEquals(ResourceIcon(android.R.drawable.ic_delete), provider.getSelectedIcon(BarcodePickState.PICKED))
    }
}
