// Stand-in for MPAndroidChart's axis label formatter interface (library not served; its name is
// not in the app's code, so this one is descriptive): the label for an axis position.
package com.github.mikephil.charting.b;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String a(float value, AxisBase axis);
}
