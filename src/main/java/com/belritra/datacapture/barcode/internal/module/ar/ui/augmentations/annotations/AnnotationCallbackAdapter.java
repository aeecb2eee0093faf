/*
 * Bridges the public annotation provider callback to the internal request callback. Each
 * annotation passed to onData is converted to the internal Annotation type and then forwarded.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations;

import com.belritra.datacapture.barcode.ar.ui.RequestAnnotationCallback;
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotation;
import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationProvider;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.Annotation;

public final class AnnotationCallbackAdapter implements BarcodeArAnnotationProvider.Callback {

    public final RequestAnnotationCallback requestCallback;

    public AnnotationCallbackAdapter(RequestAnnotationCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onData(BarcodeArAnnotation annotation) {
        Annotation converted;
        // A null annotation or a conversion that yields null returns silently, so onData never
        // forwards null to the request callback.
        if (annotation == null || (converted = BarcodeArAnnotationsKt.toAnnotation(annotation)) == null) {
            return;
        }
        requestCallback.onData(converted);
    }

}
