/*
 * Defers building a default value until first access, using a synchronized Kotlin lazy whose
 * initializer runs once.
 */
package com.belritra.datacapture.barcode.internal.module.ar.ui.augmentations.highlights;

import kotlin.Lazy;
import kotlin.LazyKt;

public abstract class HighlightDefaults {

    public static final Lazy lazyDefault = LazyKt.lazy(HighlightDefaultsInitializer.INSTANCE);

}
