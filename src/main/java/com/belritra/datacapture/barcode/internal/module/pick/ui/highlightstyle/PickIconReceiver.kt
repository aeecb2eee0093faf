package com.belritra.datacapture.barcode.internal.module.pick.ui.highlightstyle

/**
 * Receiver of the iconFrom* factories (PickIcons.kt).
 */
internal object PickIconReceiver
