/*
 * Defers reading the track until invoked, returning the wrapped entry's track at that moment.
 */
package com.belritra.datacapture.barcode.internal.module.ui.augmentations.overlay

import com.belritra.datacapture.barcode.internal.module.ui.augmentations.Track

internal class TrackGetter(
    private val trackedAugmentation: TrackedAugmentation,
) : () -> Track {
    override fun invoke(): Track = trackedAugmentation.track
}
