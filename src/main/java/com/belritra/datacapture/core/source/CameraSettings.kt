package com.belritra.datacapture.core.source

import com.belritra.datacapture.core.internal.module.source.NativeCameraSettings

/** Camera settings; every value is kept in the native settings object. */
class CameraSettings {

    private var impl = NativeCameraSettings(toJson(VideoResolution.FULL_HD))

    var preferredResolution: VideoResolution
        get() = VideoResolutionDeserializer.fromJson(impl.preferredResolution)
        set(value) {
            impl.preferredResolution = toJson(value)
        }

    /** The value set for name, or null when none was set. */
    fun getProperty(name: String): Any? = impl.getProperty(name)

    fun setProperty(name: String, value: Any?) {
        impl.setProperty(name, value)
    }

    fun _impl(): NativeCameraSettings = impl

    /** Takes over a copy of nativeSettings' values; later changes to either stay apart. */
    fun updateWithNativeObject(nativeSettings: NativeCameraSettings) {
        impl = NativeCameraSettings(nativeSettings)
    }
}
