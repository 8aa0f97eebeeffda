// Stand-in for an MPAndroidChart formatter, obfuscated name com.github.mikephil.charting.b.i
// (library not served), set by the app both on an axis and on bar values: short numbers, with
// k / m for thousands and millions (1500 -> "1.5k"), otherwise at most one decimal.
package com.github.mikephil.charting.b;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.h.k;

public class i implements IAxisValueFormatter, IValueFormatter {
    @Override
    public String a(float value, AxisBase axis) {
        return shortNumber(value);
    }

    @Override
    public String a(float value, Entry entry, int dataSetIndex) {
        return shortNumber(value);
    }

    private static String shortNumber(float value) {
        float abs = Math.abs(value);
        if (abs >= 1_000_000f) {
            return oneDecimal(value / 1_000_000f) + "m";
        }
        if (abs >= 1_000f) {
            return oneDecimal(value / 1_000f) + "k";
        }
        return oneDecimal(value);
    }

    private static String oneDecimal(float value) {
        String s = k.a(value, 1, false);
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }
}
