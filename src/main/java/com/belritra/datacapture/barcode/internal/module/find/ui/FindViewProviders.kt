package com.belritra.datacapture.barcode.internal.module.find.ui

import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.Measurements
import com.belritra.datacapture.core.common.geometry.Anchor

/**
 * Getters the find view hands to its positioners; each positioner calls them on every update to
 * read the current state. The numbered names are the same getters.
 */
internal typealias MeasurementsProvider = () -> Measurements
internal typealias MeasurementsProvider2 = MeasurementsProvider
internal typealias MeasurementsProvider3 = MeasurementsProvider

internal typealias ShouldShowProvider = () -> Boolean
internal typealias ShouldShowProvider2 = ShouldShowProvider

internal typealias ProgressBarVisibility = () -> Boolean
internal typealias ProgressBarVisibility2 = ProgressBarVisibility

internal typealias TorchButtonVisibility = () -> Boolean
internal typealias TorchButtonVisibility2 = TorchButtonVisibility

internal typealias TorchButtonPositionProvider = () -> Anchor
internal typealias TorchButtonPositionProvider2 = TorchButtonPositionProvider

internal typealias FinishButtonVisibility = () -> Boolean
