/*
 * Pairs a cluster positioner and a cluster factory, both fixed at construction, with a view and a
 * FrameLayout container that start as null and can be reassigned at any time.
 */
package com.belritra.datacapture.barcode.internal.module.ui.viewpositioner

import android.view.View
import android.widget.FrameLayout
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster.ClusterViewFactory
import com.belritra.datacapture.barcode.internal.module.count.ui.cluster.ClusterViewPositioner

internal class ClusterViewHolder(
    val positioner: ClusterViewPositioner,
    val factory: ClusterViewFactory
) {

    var view: View? = null

    var container: FrameLayout? = null

}
