// Stand-in for MPAndroidChart's utilities, obfuscated name com.github.mikephil.charting.h.k
// (library not served): number formatting.
package com.github.mikephil.charting.h;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public final class k {
    private k() {
    }

    /** The number rounded to digits decimals, with thousands separators if separateThousands. */
    public static String a(float number, int digits, boolean separateThousands) {
        StringBuilder pattern = new StringBuilder(separateThousands ? "#,##0" : "0");
        if (digits > 0) {
            pattern.append('.');
            for (int i = 0; i < digits; i++) {
                pattern.append('0');
            }
        }
        DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(number);
    }
}
