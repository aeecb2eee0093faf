package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner

/**
 * Marker for the groups of positioners that DataCaptureViewHolder notifies after a layout.
 */
interface PositionerStateListener
