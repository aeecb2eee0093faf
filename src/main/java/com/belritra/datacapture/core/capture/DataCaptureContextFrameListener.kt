package com.belritra.datacapture.core.capture

/** Marks an object that a data capture context hands its frames to. */
interface DataCaptureContextFrameListener
