package com.belritra.datacapture.core.capture.serialization

/** State that a mode deserializer keeps between calls. */
interface DataCaptureDeserializerHelper {
    /** Drops everything the helper keeps. */
    fun clear()
}
