package com.belritra.datacapture.barcode.internal.module.sequence.ui.components

/** Marks the sequence view's full-screen parts. */
internal interface SequenceViewMarker

/** Marks the sequence view's control components. */
internal interface SequenceComponentMarker
