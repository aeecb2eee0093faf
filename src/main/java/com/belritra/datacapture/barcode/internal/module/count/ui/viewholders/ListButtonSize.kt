package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import com.belritra.datacapture.core.internal.sdk.utils.pxFromDp

/** Width of the list button, in px. */
internal val WIDTH: Int = 48.pxFromDp()

/** Height of the list button where it is not wrapped to its content, in px. */
internal val HEIGHT: Int = 48.pxFromDp()
