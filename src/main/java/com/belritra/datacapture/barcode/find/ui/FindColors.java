/*
 * Holds a shared background color constant, parsed once when the class loads.
 */
package com.belritra.datacapture.barcode.find.ui;

import android.graphics.Color;

public abstract class FindColors {

    public static final int backgroundColor = Color.parseColor("#121619");

}
