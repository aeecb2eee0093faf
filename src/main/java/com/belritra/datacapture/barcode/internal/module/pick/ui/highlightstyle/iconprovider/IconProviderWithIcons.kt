package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider

/**
 * The provider of a WithIcons style: it hands out the icons set on that style.
 */
internal class IconProviderWithIcons(private val styleIcons: IconProvider) : IconProvider by styleIcons
