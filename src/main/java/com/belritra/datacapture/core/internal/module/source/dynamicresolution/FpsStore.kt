package com.belritra.datacapture.core.internal.module.source.dynamicresolution

/**
 * Where frames add their timestamp deltas and exposures between two resolution checks.
 */
internal interface FpsStore
