package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightdrawer.statusicon.behaviour

import com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle.iconprovider.IconProvider

/**
 * How the status icons of one highlight view behave: they show the icons of iconProvider.
 */
internal class StatusIconBehavior(val iconProvider: IconProvider)
