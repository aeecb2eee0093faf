/*
 * Adds no members to DataCaptureDeserializerHelper, so it gives the pick module a distinct type
 * with the same contract.
 */
package com.belritra.datacapture.barcode.internal.module.pick.serialization;

import com.belritra.datacapture.core.capture.serialization.DataCaptureDeserializerHelper;

public interface BarcodePickDeserializerHelper extends DataCaptureDeserializerHelper {}
