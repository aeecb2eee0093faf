/*
 * Builds the inputs shared by the sequence tests: native tracked barcodes and trays with
 * predictable fields, an empty frame, a BarcodeSequence on a new native context with default
 * settings, and access to that sequence's in-memory engine.
 */
package com.belritra.datacapture.barcode.internal.module.sequence

import com.belritra.datacapture.barcode.internal.module.sequence.capture.InMemoryBarcodeSequence
import com.belritra.datacapture.barcode.internal.sdk.data.NativeBarcode
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequence
import com.belritra.datacapture.barcode.sequence.capture.BarcodeSequenceSettings
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedBarcode
import com.belritra.datacapture.barcode.sequence.internal.module.data.NativeSequencedTrackedTray
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.Point
import com.belritra.datacapture.core.common.geometry.Quadrilateral
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.data.NativeFrameData

/** Inputs the sequence tests make: native barcodes, trays, frames and a mode on a context. */
fun square(x: Float, y: Float) =
    Quadrilateral(Point(x, y), Point(x + 10f, y), Point(x + 10f, y + 10f), Point(x, y + 10f))

/**
 * Data, numeric id and hash are all derived from id, so tests can predict values such as "data7".
 * The two squares are 10x10 and placed at (0, 0) and (5, 5).
 */
fun nativeBarcode(id: Int, orderOnTray: Int) = NativeSequencedTrackedBarcode(
    id, orderOnTray, NativeBarcode("data$id", id.toLong(), "hash$id"), square(0f, 0f), square(5f, 5f)
)

/**
 * The tray's point list holds only its anchor point.
 */
fun nativeTray(orderOnShelf: Int, point: Point = Point(0f, 0f), direction: Point = Point(1f, 0f)) =
    NativeSequencedTrackedTray(orderOnShelf, point, direction, listOf(point))

/**
 * A frame whose two native parts are both null.
 */
fun frame() = NativeFrameData(null, null)

fun newSequence(): BarcodeSequence =
    BarcodeSequence(DataCaptureContext(NativeDataCaptureContext()), BarcodeSequenceSettings())

/**
 * Casts the sequence's implementation to the in-memory engine; this fails with ClassCastException
 * if the sequence is backed by anything else.
 */
val BarcodeSequence.engine: InMemoryBarcodeSequence
    get() = _impl() as InMemoryBarcodeSequence
