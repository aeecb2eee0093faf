/*
 * Manages the list button drawn over a RelativeLayout container. createListButton builds the
 * button, keeps a reference to it and routes clicks to clickAction. updateListButton later
 * reapplies visibility and placement. The button is placed bottom-right in wide-aspect containers
 * and bottom-left otherwise, with margins from layoutHelper. It stays invisible until
 * updateListButton runs while shouldShowListButton is true. Every access goes through the nullable
 * listButton, so calls made before createListButton leave no button to change.
 */
package com.belritra.datacapture.barcode.internal.module.count.ui.viewholders

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.belritra.datacapture.barcode.R
import com.belritra.datacapture.barcode.internal.sdk.count.ui.BarcodeCountViewDefaults
import com.belritra.datacapture.barcode.internal.sdk.ui.IconButtonView
import com.belritra.datacapture.core.internal.sdk.extensions.isWideAspectRatio

internal class ListButtonViewHolder(private val layoutHelper: LayoutHelper, container: RelativeLayout) :
    BindListButtonPlugin, ListButtonHolder {
    private val viewHelper: ViewContainerHelper<RelativeLayout>
    override val viewContainerHelper: ViewContainerHelper<RelativeLayout> get() = viewHelper
    private var listButton: IconButtonView? = null

    private var shouldShowListButton: Boolean = BarcodeCountViewDefaults.shouldShowListButton
    /**
     * Setting this updates an existing button at once; a button created later takes the value in
     * createListButton.
     */
    var listButtonContentDescription: String = BarcodeCountViewDefaults.listButtonContentDescription
        set(value) {
            field = value
            listButton?.contentDescription = value
        }
    /**
     * The click listener reads this at click time, so replacing it after the button exists still
     * changes what a click does.
     */
    var clickAction: () -> Unit = {}

    init {
        viewHelper = ViewContainerHelper(container)
    }

    override fun bindListButton() {
        viewHelper.bind(listButton) { clickAction.invoke() }
    }

    override fun createListButton(context: Context): IconButtonView {
        return IconButtonView(context).apply {
            layoutParams = buildLayoutParams()
            iconResId = R.drawable.sc_ic_list
            visibility = View.INVISIBLE
            contentDescription = listButtonContentDescription
            setOnClickListener { onListButtonClicked() }
            style = IconButtonView.Style.LIGHT
            listButton = this
        }
    }

    override fun updateListButton() {
        listButton?.visibility = if (shouldShowListButton) View.VISIBLE else View.INVISIBLE
        listButton?.layoutParams = buildLayoutParams()
    }

    /**
     * The callback runs at once when there is no button or the badge already shows badgeCount.
     * Otherwise it is posted through viewHelper rather than run inside this call. For example, a
     * badge showing 3 with badgeCount 5 is posted, while 5 and 5 runs directly. The comparison is
     * made while holding this holder's lock.
     */
    internal fun runForBadgeCount(badgeCount: Int, callback: () -> Unit) {
        synchronized(this) {
            if (listButton?.badgeCount != badgeCount) {
                listButton?.let {
                    viewHelper.post {
                        callback.invoke()
                    }
                } ?: run {
                    callback.invoke()
                }
            } else {
                callback.invoke()
            }
        }
    }

    /**
     * On wide containers the button uses fixed WIDTH and wrap-content height, sits bottom-right,
     * and takes sideMargin below and edgeMargin at the end. Otherwise it uses fixed WIDTH by
     * HEIGHT, sits bottom-left, and takes sideMargin at the start and edgeMargin below, so the two
     * margins swap axes between the layouts.
     */
    private fun buildLayoutParams(): RelativeLayout.LayoutParams {
        val params: RelativeLayout.LayoutParams
        if (viewHelper.container.isWideAspectRatio()) {
            params = RelativeLayout.LayoutParams(WIDTH, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                bottomMargin = layoutHelper.sideMargin()
                marginEnd = layoutHelper.edgeMargin()
            }
        } else {
            params = RelativeLayout.LayoutParams(WIDTH, HEIGHT).apply {
                addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                marginStart = layoutHelper.sideMargin()
                bottomMargin = layoutHelper.edgeMargin()
            }
        }
        return params
    }

    private fun onListButtonClicked() {
        clickAction.invoke()
    }
}
