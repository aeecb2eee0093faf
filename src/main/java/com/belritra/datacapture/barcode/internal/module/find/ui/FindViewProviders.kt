package com.belritra.datacapture.barcode.internal.module.find.ui

import com.belritra.datacapture.barcode.internal.module.ui.viewpositioner.Measurements
import com.belritra.datacapture.core.common.geometry.Anchor

/**
 * Getters the find view hands to its positioners; each positioner calls them on every update to
 * read the current state.
 */
internal typealias MeasurementsProvider = () -> Measurements

internal typealias ShouldShowProvider = () -> Boolean

internal typealias ProgressBarVisibility = () -> Boolean

internal typealias TorchButtonVisibility = () -> Boolean

internal typealias TorchButtonPositionProvider = () -> Anchor

internal typealias FinishButtonVisibility = () -> Boolean
