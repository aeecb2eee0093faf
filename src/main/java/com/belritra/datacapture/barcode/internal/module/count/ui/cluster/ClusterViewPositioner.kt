package com.belritra.datacapture.barcode.internal.module.count.ui.cluster

/**
 * Places the view of a cluster; held next to its factory by ClusterViewHolder.
 */
internal interface ClusterViewPositioner
