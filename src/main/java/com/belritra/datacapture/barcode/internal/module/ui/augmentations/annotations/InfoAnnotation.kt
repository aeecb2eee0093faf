package com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations

import android.content.Context
import android.view.Gravity
import android.view.View
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationAnchor
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationBodyComponent
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationFooter
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationHeader
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationListener
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationView
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidth
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidthPreset
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.extensions.runOnMainThread

/**
 * An info card next to a tracked item: optional header, body rows and optional footer. Property
 * changes redraw its view on the main thread; taps reach the listener. Tapping the header expands
 * the card (body and footer shown), tapping the footer collapses it.
 */
class InfoAnnotation : Annotation {
    /**
     * The refresh callbacks handed to the header, footer (held weakly there) and body rows (see
     * InfoAnnotationBodyComponent.update); kept here so they live as long as the annotation.
     */
    internal val refresher: InfoAnnotationRefresher = InfoAnnotationRefresher(this)
    internal val info: () -> Unit = UpdateInfoOnMainThread(this)

    override var annotationTrigger: AnnotationTrigger = AnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN

    var anchor: InfoAnnotationAnchor = InfoAnnotationAnchor.TOP

    var body: List<InfoAnnotationBodyComponent> by BodyComponentsProperty(emptyList(), this)

    var header: InfoAnnotationHeader? = null
        set(value) {
            field = value
            value?.setListener(refresher)
            refresher()
        }

    var footer: InfoAnnotationFooter? = null
        set(value) {
            field = value
            value?.setListener(refresher)
            refresher()
        }

    var width: InfoAnnotationWidth by ObservableInfoProperty(InfoAnnotationWidthPreset.MEDIUM, this)

    /**
     * When true, a tap anywhere on the card reports onBodyTapped and the parts take no taps of
     * their own.
     */
    var isEntireAnnotationTappable: Boolean by BooleanObservableProperty(false, this)

    var backgroundColor: Int by IntObservableProperty(AnnotationDefaults.DEFAULT_BODY_BACKGROUND_COLOR, this)

    var listener: InfoAnnotationListener? = null

    /**
     * Called after the view redrew, so whoever places the view can place it again.
     */
    var notifyCallback: (() -> Unit)? = null

    internal var view: InfoAnnotationView? = null
        private set

    internal var isExpanded: Boolean = false
        private set

    /**
     * Index of the body row whose details are expanded, or null.
     */
    internal var index: Int? = null
        private set

    internal val data: InfoAnnotationDataHolder
        get() = InfoAnnotationDataHolder(
            header = CurrentHeaderDataProvider(this)(),
            body = BodyElementsProvider(this)(),
            footer = CurrentFooterDataProvider(this)(),
            backgroundColor = backgroundColor,
            isEntireAnnotationTappable = isEntireAnnotationTappable,
            isExpanded = isExpanded,
        )

    internal fun annotationTapped() {
        listener?.onBodyTapped(this)
    }

    /**
     * Reports the header tap (expanded = true) or the footer tap (false), then expands or collapses
     * the view if its state (or, without a view, the annotation's) changes.
     */
    internal fun setExpanded(expanded: Boolean) {
        if (expanded) listener?.onHeaderTapped(this) else listener?.onFooterTapped(this)
        if ((view?.isExpanded ?: isExpanded) == expanded) return
        isExpanded = expanded
        view?.runOnMainThread(if (expanded) InfoViewExpandAction else InfoViewCollapseAction)
    }

    /**
     * A row's right icon expands its details (isExpanded true), its left icon collapses them.
     */
    internal fun setBodyElementExpanded(isExpanded: Boolean, index: Int, component: InfoAnnotationBodyComponent) {
        if (isExpanded) {
            listener?.onRightIconTapped(this, component, index)
        } else {
            listener?.onLeftIconTapped(this, component, index)
        }
        val newIndex = if (isExpanded) index else this.index?.takeIf { it != index }
        if (this.index == newIndex) return
        this.index = newIndex
        info()
    }

    override fun createView(context: Context): View {
        return InfoAnnotationView(
            context,
            InfoAnnotationDataGetter(this),
            AnnotationTapHandler(this),
            ListenerNotifyLambda(this),
        ).also { view = it }
    }

    override fun update(itemLocation: Quadrilateral, arItemOffsetReference: Quadrilateral?, view: View) {
        val side = when (anchor) {
            InfoAnnotationAnchor.TOP -> Gravity.TOP
            InfoAnnotationAnchor.BOTTOM -> Gravity.BOTTOM
            InfoAnnotationAnchor.LEFT -> Gravity.LEFT
            InfoAnnotationAnchor.RIGHT -> Gravity.RIGHT
        }
        // Placed against the highlight's bounds when there is one, else against the item.
        view.placeNextTo(arItemOffsetReference ?: itemLocation, side)
    }
}
