/*
 * Implements the barcode count view listener interface by forwarding every callback to native
 * methods that the Mono runtime binds to a managed peer object. The static initializer registers
 * the class and its method table before any instance exists, so each native method has a managed
 * handler by the time a callback can arrive. The constructor then creates the managed counterpart.
 * Each public interface method passes its arguments unchanged to its paired private native method
 * and returns that result. A reference list lets the runtime keep other Java objects reachable
 * through this instance.
 */
package jallevex;

public class BarcodeCountViewListenerRedirector
	extends java.lang.Object
	implements
		mono.android.IGCUserPeer,
		com.belritra.datacapture.barcode.count.ui.view.BarcodeCountViewListener
{
	/**
	 * Method table handed to the runtime at registration: one newline-terminated entry per native
	 * method, with a trailing empty string so the last entry also ends in a newline.
	 */
	public static final String __md_methods;
	static {
		// Each entry has colon-separated fields: the native Java method name, its JNI signature,
		// the name of the managed handler getter, and the managed type plus assembly that declares
		// that handler. For example, the first entry binds n_brushForAcceptedBarcode, taking a
		// BarcodeCountView and a TrackedBarcode and returning a Brush, to
		// GetBrushForAcceptedBarcode_..._Handler.
		__md_methods = 
			"n_brushForAcceptedBarcode:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/core/ui/style/Brush;:GetBrushForAcceptedBarcode_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_brushForRecognizedBarcode:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/core/ui/style/Brush;:GetBrushForRecognizedBarcode_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_brushForRecognizedBarcodeNotInList:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/core/ui/style/Brush;:GetBrushForRecognizedBarcodeNotInList_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_brushForRejectedBarcode:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)Lcom/belritra/datacapture/core/ui/style/Brush;:GetBrushForRejectedBarcode_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onAcceptedBarcodeTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)V:GetOnAcceptedBarcodeTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onCaptureListCompleted:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;)V:GetOnCaptureListCompleted_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onClusterTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/data/Cluster;)V:GetOnClusterTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_data_Cluster_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onFilteredBarcodeTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)V:GetOnFilteredBarcodeTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onRecognizedBarcodeNotInListTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)V:GetOnRecognizedBarcodeNotInListTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onRecognizedBarcodeTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)V:GetOnRecognizedBarcodeTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"n_onRejectedBarcodeTapped:(Lcom/belritra/datacapture/barcode/count/ui/view/BarcodeCountView;Lcom/belritra/datacapture/barcode/batch/data/TrackedBarcode;)V:GetOnRejectedBarcodeTapped_Lcom_belritra_datacapture_barcode_count_ui_view_BarcodeCountView_Lcom_belritra_datacapture_barcode_batch_data_TrackedBarcode_Handler:Belritra.DataCapture.Barcode.Count.UI.Platform.Android.IBarcodeCountViewListenerProxy, BelritraBarcodeCaptureDroid\n" +
			"";
		// Runs once, when the class is initialized, so registration comes before any native call.
		// It ties this Java class to the named managed type and binds the native methods listed in
		// __md_methods. If an entry did not match a native declaration below, that call would have
		// no managed target.
		mono.android.Runtime.register ("Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountViewListenerRedirector, BelritraBarcodeCaptureDroid", BarcodeCountViewListenerRedirector.class, __md_methods);
	}


	/**
	 * The no-argument constructor is the only one, so the managed peer is always created without
	 * arguments; the empty string and empty array passed to Activate reflect that.
	 */
	public BarcodeCountViewListenerRedirector ()
	{
		super ();
		// Activation runs only when the exact class is constructed. A subclass instance skips it
		// here, which leaves activation to the subclass's own constructor and avoids creating a
		// second managed peer for the same object.
		if (getClass () == BarcodeCountViewListenerRedirector.class)
			mono.android.TypeManager.Activate ("Belritra.DataCapture.Barcode.Count.UI.Platform.Android.BarcodeCountViewListenerRedirector, BelritraBarcodeCaptureDroid", "", this, new java.lang.Object[] {  });
	}


	/**
	 * The brush for an accepted barcode comes entirely from the managed side; this method adds no
	 * logic and returns that result as is.
	 */
	public com.belritra.datacapture.core.ui.style.Brush brushForAcceptedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_brushForAcceptedBarcode (view, barcode);
	}

	/**
	 * Declared with no Java body; the registration in the static block supplies the
	 * implementation, and calling it before registration would fail to link.
	 */
	private native com.belritra.datacapture.core.ui.style.Brush n_brushForAcceptedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Same forwarding pattern as the accepted-barcode brush, but for a barcode that was
	 * recognized.
	 */
	public com.belritra.datacapture.core.ui.style.Brush brushForRecognizedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_brushForRecognizedBarcode (view, barcode);
	}

	private native com.belritra.datacapture.core.ui.style.Brush n_brushForRecognizedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Forwards the brush query for a barcode recognized but not in the list; whatever Brush the
	 * managed side returns is returned here.
	 */
	public com.belritra.datacapture.core.ui.style.Brush brushForRecognizedBarcodeNotInList (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_brushForRecognizedBarcodeNotInList (view, barcode);
	}

	private native com.belritra.datacapture.core.ui.style.Brush n_brushForRecognizedBarcodeNotInList (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Forwards the brush query for a rejected barcode and returns the managed result without
	 * change.
	 */
	public com.belritra.datacapture.core.ui.style.Brush brushForRejectedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		return n_brushForRejectedBarcode (view, barcode);
	}

	private native com.belritra.datacapture.core.ui.style.Brush n_brushForRejectedBarcode (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Tap callbacks return void, so they only forward the view and the tapped barcode to the
	 * managed handler.
	 */
	public void onAcceptedBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		n_onAcceptedBarcodeTapped (view, barcode);
	}

	private native void n_onAcceptedBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Unlike the other callbacks, this one passes only the view, matching the single-argument
	 * signature in its table entry.
	 */
	public void onCaptureListCompleted (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view)
	{
		n_onCaptureListCompleted (view);
	}

	private native void n_onCaptureListCompleted (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view);


	/**
	 * The only callback that carries a Cluster rather than a TrackedBarcode; its table entry uses
	 * the matching Cluster signature.
	 */
	public void onClusterTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.data.Cluster cluster)
	{
		n_onClusterTapped (view, cluster);
	}

	private native void n_onClusterTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.data.Cluster cluster);


	/**
	 * Forwards a tap on a filtered barcode to the managed handler.
	 */
	public void onFilteredBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		n_onFilteredBarcodeTapped (view, barcode);
	}

	private native void n_onFilteredBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Forwards a tap on a barcode recognized but not in the list to the managed handler.
	 */
	public void onRecognizedBarcodeNotInListTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		n_onRecognizedBarcodeNotInListTapped (view, barcode);
	}

	private native void n_onRecognizedBarcodeNotInListTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Forwards a tap on a recognized barcode to the managed handler.
	 */
	public void onRecognizedBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		n_onRecognizedBarcodeTapped (view, barcode);
	}

	private native void n_onRecognizedBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);


	/**
	 * Forwards a tap on a rejected barcode to the managed handler.
	 */
	public void onRejectedBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode)
	{
		n_onRejectedBarcodeTapped (view, barcode);
	}

	private native void n_onRejectedBarcodeTapped (com.belritra.datacapture.barcode.count.ui.view.BarcodeCountView view, com.belritra.datacapture.barcode.batch.data.TrackedBarcode barcode);

	/**
	 * Stays null until the first reference is added, so instances that never receive one allocate
	 * no list.
	 */
	private java.util.ArrayList refList;
	/**
	 * Part of the runtime peer interface: each added object stays strongly reachable from this
	 * instance until the references are cleared. Adding the same object twice stores it twice.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	/**
	 * Drops every held reference but keeps the list for reuse. When nothing was ever added, the
	 * list is still null and the call does nothing.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
