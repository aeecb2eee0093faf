// Stand-in for the managed runtime's binding of the native methods of jallevex.BarcodeCountViewUiListenerImplementor:
// a Robolectric shadow that hands each n_* call to mono.android.Runtime, which runs the managed
// handler registered for the class's managed type.
package mono.android.shadows;

import jallevex.BarcodeCountViewUiListenerImplementor;
import mono.android.Runtime;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

@Implements(value = BarcodeCountViewUiListenerImplementor.class, isInAndroidSdk = false)
public class ShadowBarcodeCountViewUiListenerImplementor {

    @RealObject
    private BarcodeCountViewUiListenerImplementor realObject;

    @Implementation
    protected void n_onExitButtonTapped(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view) {
        Runtime.dispatch(realObject, "n_onExitButtonTapped", view);
    }

    @Implementation
    protected void n_onListButtonTapped(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view) {
        Runtime.dispatch(realObject, "n_onListButtonTapped", view);
    }

    @Implementation
    protected void n_onSingleScanButtonTapped(com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view) {
        Runtime.dispatch(realObject, "n_onSingleScanButtonTapped", view);
    }
}
