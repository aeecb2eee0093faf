/*
 * Keeps at most maxLinesToShow lines, adding "…" when lines are dropped. Text still longer than 20
 * characters is then cut to 20, trimmed, and given ellipsize.
 */
package com.belritra.datacapture.barcode.internal.module.extensions

internal fun String.truncateText(maxLinesToShow: Int,
                                 ellipsize: Char): String =
    this.lines()
        .let {
            if (it.size > maxLinesToShow) {
                it.take(maxLinesToShow).joinToString(separator = "\n", postfix = "…")
            } else
                this
        }
        .let {
            if (it.length > 20) {
                it.take(20).trim() + ellipsize
            } else
                it
        }
