// Stand-in for the managed runtime's binding of the native methods of jallevex.BarcodeCountViewListenerRedirector:
// a Robolectric shadow that hands each n_* call to mono.android.Runtime, which runs the managed
// handler registered for the class's managed type.
package mono.android.shadows;

import jallevex.BarcodeCountViewListenerRedirector;
import mono.android.Runtime;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/**
 * This Robolectric shadow replaces each native n_* method with Runtime.dispatch on the real
 * object. Dispatch throws UnsatisfiedLinkError unless three things hold: the class is registered,
 * the method's JNI signature is in its table, and a handler exists for its managed type. For the
 * four brush methods, the handler's result is cast to Brush.
 */
@Implements(value = BarcodeCountViewListenerRedirector.class, isInAndroidSdk = false)
public class ShadowBarcodeCountViewListenerRedirector {

    /**
     * Robolectric injects the shadowed instance here. Runtime looks up its registration by this
     * object's class, falling back to the nearest registered superclass.
     */
    @RealObject
    private BarcodeCountViewListenerRedirector realObject;

    @Implementation
    protected com.belritra.datacapture.core.ui.style.Brush n_brushForAcceptedBarcode(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode) {
        return (com.belritra.datacapture.core.ui.style.Brush) Runtime.dispatch(realObject, "n_brushForAcceptedBarcode", view, barcode);
    }

    @Implementation
    protected com.belritra.datacapture.core.ui.style.Brush n_brushForRecognizedBarcode(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode) {
        return (com.belritra.datacapture.core.ui.style.Brush) Runtime.dispatch(realObject, "n_brushForRecognizedBarcode", view, barcode);
    }

    @Implementation
    protected com.belritra.datacapture.core.ui.style.Brush n_brushForRecognizedBarcodeNotInList(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode) {
        return (com.belritra.datacapture.core.ui.style.Brush) Runtime.dispatch(realObject, "n_brushForRecognizedBarcodeNotInList", view, barcode);
    }

    @Implementation
    protected com.belritra.datacapture.core.ui.style.Brush n_brushForRejectedBarcode(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode) {
        return (com.belritra.datacapture.core.ui.style.Brush) Runtime.dispatch(realObject, "n_brushForRejectedBarcode", view, barcode);
    }

    @Implementation
    protected void n_onAcceptedBarcodeTapped(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode) {
        Runtime.dispatch(realObject, "n_onAcceptedBarcodeTapped", view, barcode);
    }

    @Implementation
    protected void n_onCaptureListCompleted(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view) {
        Runtime.dispatch(realObject, "n_onCaptureListCompleted", view);
    }

    @Implementation
    protected void n_onClusterTapped(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.data.Cluster cluster) {
        Runtime.dispatch(realObject, "n_onClusterTapped", view, cluster);
    }

    @Implementation
    protected void n_onFilteredBarcodeTapped(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode) {
        Runtime.dispatch(realObject, "n_onFilteredBarcodeTapped", view, barcode);
    }

    @Implementation
    protected void n_onRecognizedBarcodeNotInListTapped(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode) {
        Runtime.dispatch(realObject, "n_onRecognizedBarcodeNotInListTapped", view, barcode);
    }

    @Implementation
    protected void n_onRecognizedBarcodeTapped(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode) {
        Runtime.dispatch(realObject, "n_onRecognizedBarcodeTapped", view, barcode);
    }

    @Implementation
    protected void n_onRejectedBarcodeTapped(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode) {
        Runtime.dispatch(realObject, "n_onRejectedBarcodeTapped", view, barcode);
    }
}
