// Stand-in for MPAndroidChart's value label formatter interface (library not served; its name is
// not in the app's code, so this one is descriptive): the text written next to an entry.
package com.github.mikephil.charting.b;

import com.github.mikephil.charting.data.Entry;

public interface IValueFormatter {
    String a(float value, Entry entry, int dataSetIndex);
}
