package com.belritra.datacapture.barcode.sequence.data

import com.belritra.datacapture.barcode.internal.module.sequence.data.SequencedTrackedTray

/**
 * One shelf module as sequenced so far, with its trays.
 */
class SequencedShelfModule internal constructor(val trays: List<SequencedTrackedTray>)
