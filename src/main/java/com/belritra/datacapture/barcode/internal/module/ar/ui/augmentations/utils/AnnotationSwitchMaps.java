/*
 * Builds int tables once, at class initialization, that turn an enum constant's ordinal into a
 * case number starting at 1, with 0 for constants given no entry. Each of the six groups first
 * fills a table for an internal enum at fixed positions 0, 1, 2 and so on. It then fills a table
 * for a matching public or native enum by ordinal, and that second table is what the static field
 * receives. Field names name the internal enums, but each published table must be indexed with the
 * ordinal of the enum it was built from, as noted on each field.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.utils;

import com.belritra.datacapture.barcode.ar.ui.annotations.BarcodeArAnnotationTrigger;
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationAnchor;
import com.belritra.datacapture.barcode.ar.ui.annotations.info.BarcodeArInfoAnnotationWidthPreset;
import com.belritra.datacapture.barcode.ar.ui.annotations.popover.BarcodeArPopoverAnnotationAnchor;
import com.belritra.datacapture.barcode.ar.ui.annotations.statusicon.BarcodeArStatusIconAnnotationAnchor;
import com.belritra.datacapture.barcode.ar.ui.highlight.BarcodeArCircleHighlightPreset;
import com.belritra.datacapture.barcode.internal.module.ar.ui.NativeAnnotationVariation;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationTrigger;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.AnnotationVariation;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationAnchor;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.info.InfoAnnotationWidthPreset;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.popover.PopoverAnnotationAnchor;
import com.belritra.datacapture.barcode.internal.module.ui.augmentations.annotations.statusicon.StatusIconAnnotationAnchor;

/**
 * Lookup tables mapping enum ordinals to case indices for switches over annotation enums.
 */
public abstract class AnnotationSwitchMaps {
    /**
     * Keyed by BarcodeArInfoAnnotationAnchor ordinals: TOP reads 1, BOTTOM 2, LEFT 3, RIGHT 4, and
     * any other constant reads 0.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$info$InfoAnnotationAnchor;
    /**
     * Keyed by BarcodeArInfoAnnotationWidthPreset ordinals: SMALL reads 1, MEDIUM 2, LARGE 3.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$info$InfoAnnotationWidthPreset;
    /**
     * Keyed by BarcodeArAnnotationTrigger ordinals: HIGHLIGHT_TAP reads 1,
     * HIGHLIGHT_TAP_AND_BARCODE_SCAN 2, BARCODE_SCAN 3.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$AnnotationTrigger;
    /**
     * Keyed by BarcodeArPopoverAnnotationAnchor ordinals: TOP reads 1, BOTTOM 2, LEFT 3, RIGHT 4.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$popover$PopoverAnnotationAnchor;
    /**
     * Keyed by BarcodeArStatusIconAnnotationAnchor ordinals: TOP reads 1, BOTTOM 2, LEFT 3, RIGHT
     * 4.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$statusicon$StatusIconAnnotationAnchor;
    /**
     * Values are UNKNOWN 1, CLOSE_UP 2, FAR_AWAY 3.
     */
    public static final int[] $SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$AnnotationVariation;

    static {
        // Sized by values().length so every ordinal of the enum is a valid index, and slots that
        // are never written stay at the array default of 0.
        int[] infoAnchorMap = new int[InfoAnnotationAnchor.values().length];
        try {
            // This write references no enum constant, so nothing in it can raise NoSuchFieldError.
            infoAnchorMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // Reading TOP links against the enum's field. If InfoAnnotationAnchor at run time
            // lacks it, NoSuchFieldError is caught, position 1 keeps 0, and the later entries
            // still load.
            InfoAnnotationAnchor top = InfoAnnotationAnchor.TOP;
            infoAnchorMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            InfoAnnotationAnchor top = InfoAnnotationAnchor.TOP;
            infoAnchorMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            InfoAnnotationAnchor top = InfoAnnotationAnchor.TOP;
            // Position 3 needs at least four constants. With fewer, ArrayIndexOutOfBoundsException
            // is not caught here and class initialization fails.
            infoAnchorMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        // Positions come from each constant's ordinal(), so the table stays right if the public
        // enum's declaration order changes.
        int[] publicInfoAnchorMap = new int[BarcodeArInfoAnnotationAnchor.values().length];
        try {
            publicInfoAnchorMap[BarcodeArInfoAnnotationAnchor.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicInfoAnchorMap[BarcodeArInfoAnnotationAnchor.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicInfoAnchorMap[BarcodeArInfoAnnotationAnchor.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicInfoAnchorMap[BarcodeArInfoAnnotationAnchor.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        // The field takes the table built from BarcodeArInfoAnnotationAnchor, so its indices are
        // that enum's ordinals despite the field's name.
        $SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$info$InfoAnnotationAnchor = publicInfoAnchorMap;

        // Positions 0 to 2 receive 1 to 3, so the enum needs at least three constants or
        // initialization fails.
        int[] infoWidthMap = new int[InfoAnnotationWidthPreset.values().length];
        try {
            infoWidthMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            InfoAnnotationWidthPreset small = InfoAnnotationWidthPreset.SMALL;
            infoWidthMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            InfoAnnotationWidthPreset small = InfoAnnotationWidthPreset.SMALL;
            infoWidthMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Case numbers follow the order listed here, each written at the constant's own ordinal.
        int[] publicInfoWidthMap = new int[BarcodeArInfoAnnotationWidthPreset.values().length];
        try {
            publicInfoWidthMap[BarcodeArInfoAnnotationWidthPreset.SMALL.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicInfoWidthMap[BarcodeArInfoAnnotationWidthPreset.MEDIUM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicInfoWidthMap[BarcodeArInfoAnnotationWidthPreset.LARGE.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Indexed by BarcodeArInfoAnnotationWidthPreset ordinals, not InfoAnnotationWidthPreset
        // ones.
        $SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$info$InfoAnnotationWidthPreset = publicInfoWidthMap;

        // Positions 0 to 2 get 1 to 3. HIGHLIGHT_TAP is read in the later two tries, so a missing
        // constant skips those writes.
        int[] triggerMap = new int[AnnotationTrigger.values().length];
        try {
            triggerMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            AnnotationTrigger highlightTap = AnnotationTrigger.HIGHLIGHT_TAP;
            triggerMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            AnnotationTrigger highlightTap = AnnotationTrigger.HIGHLIGHT_TAP;
            triggerMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Case numbers follow the order listed here, not declaration order:
        // HIGHLIGHT_TAP_AND_BARCODE_SCAN reads 2 wherever it is declared.
        int[] publicTriggerMap = new int[BarcodeArAnnotationTrigger.values().length];
        try {
            publicTriggerMap[BarcodeArAnnotationTrigger.HIGHLIGHT_TAP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicTriggerMap[BarcodeArAnnotationTrigger.HIGHLIGHT_TAP_AND_BARCODE_SCAN.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicTriggerMap[BarcodeArAnnotationTrigger.BARCODE_SCAN.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Indexed by BarcodeArAnnotationTrigger ordinals.
        $SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$AnnotationTrigger = publicTriggerMap;

        // Positions 0 to 3 get 1 to 4, so at least four constants are required for initialization
        // to succeed.
        int[] popoverAnchorMap = new int[PopoverAnnotationAnchor.values().length];
        try {
            popoverAnchorMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            PopoverAnnotationAnchor top = PopoverAnnotationAnchor.TOP;
            popoverAnchorMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            PopoverAnnotationAnchor top = PopoverAnnotationAnchor.TOP;
            popoverAnchorMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            PopoverAnnotationAnchor top = PopoverAnnotationAnchor.TOP;
            popoverAnchorMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        // Each anchor's slot is found through its ordinal, so a missing constant only leaves its
        // own slot at 0.
        int[] publicPopoverAnchorMap = new int[BarcodeArPopoverAnnotationAnchor.values().length];
        try {
            publicPopoverAnchorMap[BarcodeArPopoverAnnotationAnchor.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicPopoverAnchorMap[BarcodeArPopoverAnnotationAnchor.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicPopoverAnchorMap[BarcodeArPopoverAnnotationAnchor.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicPopoverAnchorMap[BarcodeArPopoverAnnotationAnchor.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        // Indexed by BarcodeArPopoverAnnotationAnchor ordinals.
        $SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$popover$PopoverAnnotationAnchor = publicPopoverAnchorMap;

        // Positions 0 to 3 get 1 to 4, following the same pattern as the popover and info anchor
        // groups.
        int[] statusIconAnchorMap = new int[StatusIconAnnotationAnchor.values().length];
        try {
            statusIconAnchorMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusIconAnnotationAnchor top = StatusIconAnnotationAnchor.TOP;
            statusIconAnchorMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusIconAnnotationAnchor top = StatusIconAnnotationAnchor.TOP;
            statusIconAnchorMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            StatusIconAnnotationAnchor top = StatusIconAnnotationAnchor.TOP;
            statusIconAnchorMap[3] = 4;
        } catch (NoSuchFieldError ignored) {}
        // TOP, BOTTOM, LEFT and RIGHT get 1 to 4 at their own ordinals.
        int[] publicStatusIconAnchorMap = new int[BarcodeArStatusIconAnnotationAnchor.values().length];
        try {
            publicStatusIconAnchorMap[BarcodeArStatusIconAnnotationAnchor.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicStatusIconAnchorMap[BarcodeArStatusIconAnnotationAnchor.BOTTOM.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicStatusIconAnchorMap[BarcodeArStatusIconAnnotationAnchor.LEFT.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            publicStatusIconAnchorMap[BarcodeArStatusIconAnnotationAnchor.RIGHT.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        // Indexed by BarcodeArStatusIconAnnotationAnchor ordinals.
        $SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$statusicon$StatusIconAnnotationAnchor = publicStatusIconAnchorMap;

        // Positions 0 to 2 get 1 to 3. UNKNOWN is read in the later two tries, so if it is absent
        // those writes are skipped.
        int[] variationMap = new int[AnnotationVariation.values().length];
        try {
            variationMap[0] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            AnnotationVariation unknown = AnnotationVariation.UNKNOWN;
            variationMap[1] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            AnnotationVariation unknown = AnnotationVariation.UNKNOWN;
            variationMap[2] = 3;
        } catch (NoSuchFieldError ignored) {}
        // Built from NativeAnnotationVariation rather than AnnotationVariation, and this is the
        // table the variation field receives.
        int[] nativeVariationMap = new int[NativeAnnotationVariation.values().length];
        try {
            nativeVariationMap[NativeAnnotationVariation.UNKNOWN.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            nativeVariationMap[NativeAnnotationVariation.CLOSE_UP.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            nativeVariationMap[NativeAnnotationVariation.FAR_AWAY.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        // DOT maps to 1 and ICON to 2, each at its own ordinal, and any other preset stays 0.
        int[] circlePresetMap = new int[BarcodeArCircleHighlightPreset.values().length];
        try {
            circlePresetMap[BarcodeArCircleHighlightPreset.DOT.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            // A missing ICON leaves its slot 0 while DOT's entry, already written, remains.
            circlePresetMap[BarcodeArCircleHighlightPreset.ICON.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        // Keyed by NativeAnnotationVariation ordinals, so lookups must use that enum's ordinal().
        $SwitchMap$com$belritra$datacapture$barcode$internal$module$ui$augmentations$annotations$AnnotationVariation = nativeVariationMap;
    }
}
