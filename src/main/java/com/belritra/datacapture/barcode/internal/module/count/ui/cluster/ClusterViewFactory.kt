package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

/**
 * Builds the view of a cluster; held next to its positioner by ClusterViewHolder.
 */
internal interface ClusterViewFactory
