/*
 * Adds no members of its own and narrows the core deserializer helper contract to this module.
 */
package com.belritra.datacapture.barcode.internal.module.ar.serialization;

import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper;

public interface BarcodeArDeserializerHelper extends DataCaptureDeserializerHelper {
}
