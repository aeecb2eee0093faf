/*
 * Verifies that each pair of public and internal annotation enums converts in both directions by
 * constant name. It also checks that the switch table for native annotation variations numbers its
 * cases one to three. assertSameNames does the two-way check; the single mapping test runs it for
 * triggers through two mapper pairs, then for info anchors and width presets.
 */
package com.belritra.datacapture.barcode.ar.ui.annotations

import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationAnchor
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationWidthPreset
import com.belritra.datacapture.barcode.internal.module.ar.ui.NativeAnnotationVariation
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations.ArTriggerToInternalFunction
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.utils.AnnotationSwitchMaps
import com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.annotations.InternalTriggerToArFunction
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationAnchor
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidthPreset
import org.junit.Assert.assertEquals
import org.junit.Test

class AnnotationEnumMappingTest {

    /**
     * Passes only if every public constant maps to an internal constant of the same name and every
     * internal constant maps back to one of the same name. Each direction is checked over its own
     * array.
     */
    private fun <P : Enum<P>, I : Enum<I>> assertSameNames(
        publicValues: Array<P>,
        internalValues: Array<I>,
        toInternal: (P) -> I,
        toPublic: (I) -> P
    ) {
        assertEquals(publicValues.map { it.name }, publicValues.map { toInternal(it).name })
        assertEquals(internalValues.map { it.name }, internalValues.map { toPublic(it).name })
    }

    @Test
    fun mapsEachConstantToTheOneOfTheSameName() {
        assertSameNames(
            BarcodeArAnnotationTrigger.values(), AnnotationTrigger.values(),
            BarcodeArAnnotationTriggerToInternalMapper, AnnotationTriggerToBarcodeArMapper
        )
        // Triggers are checked a second time because a separate pair of conversion functions also
        // handles them, and both pairs must keep the names.
        assertSameNames(
            BarcodeArAnnotationTrigger.values(), AnnotationTrigger.values(),
            ArTriggerToInternalFunction, InternalTriggerToArFunction
        )
        assertSameNames(
            BarcodeArInfoAnnotationAnchor.values(), InfoAnnotationAnchor.values(),
            BarcodeArAnchorToInfoAnnotationMapper, InfoAnnotationAnchorToBarcodeArMapper
        )
        assertSameNames(
            BarcodeArInfoAnnotationWidthPreset.values(), InfoAnnotationWidthPreset.values(),
            BarcodeArWidthPresetToInternalMapper, InternalWidthPresetToBarcodeArMapper
        )
    }

    // A switch over a native variation numbers its cases UNKNOWN 1, CLOSE_UP 2, FAR_AWAY 3.
    @Test
    fun variationSwitchTableNumbersNativeVariations() {
        val table =
            AnnotationSwitchMaps.`$SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$AnnotationVariation`
        // The table is indexed by each native constant's ordinal, so this also fixes the order in
        // which the native constants are declared.
        assertEquals(listOf(1, 2, 3), NativeAnnotationVariation.values().map { table[it.ordinal] })
    }
}
