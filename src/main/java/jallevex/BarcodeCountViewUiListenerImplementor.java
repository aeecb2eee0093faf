/*
 * Implements the barcode count view UI listener by forwarding each button-tap callback to a native
 * method bound to a managed peer. Registration in the static initializer binds the three native
 * methods before any instance exists, and the constructor activates the managed counterpart. Each
 * tap method passes the view straight through, and a reference list keeps other Java objects
 * reachable through this instance.
 */
package jallevex;

public class BarcodeCountViewUiListenerImplementor
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewUiListener
{
	public static final String __md_methods;
	static {
		// Three newline-terminated entries, one per button callback. Each gives the native name, a
		// signature that takes a BarcodeCountView and returns void, the handler getter, and the
		// declaring managed type and assembly.
		__md_methods = 
			"n_onExitButtonTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;)V:GetOnExitButtonTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onListButtonTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;)V:GetOnListButtonTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onSingleScanButtonTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;)V:GetOnSingleScanButtonTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewUiListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// Runs at class initialization, so the native methods are linked before any tap can be
		// delivered.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountViewUiListenerImplementor, BelritraBarcodeCaptureDroid", BarcodeCountViewUiListenerImplementor.class, __md_methods);
	}


	public BarcodeCountViewUiListenerImplementor ()
	{
		super ();
		// Activates the managed peer only for this exact class; a subclass activates its own.
		if (getClass () == BarcodeCountViewUiListenerImplementor.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountViewUiListenerImplementor, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The exit, list and single-scan button callbacks all forward the view unchanged.
	 */
	public void onExitButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view)
	{
		n_onExitButtonTapped (view);
	}

	private native void n_onExitButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view);


	public void onListButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view)
	{
		n_onListButtonTapped (view);
	}

	private native void n_onListButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view);


	public void onSingleScanButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view)
	{
		n_onSingleScanButtonTapped (view);
	}

	private native void n_onSingleScanButtonTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view);

	/**
	 * Created on the first add and emptied by monodroidClearReferences, in the same way as in the
	 * view listener redirector.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
