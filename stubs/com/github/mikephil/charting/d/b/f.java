// Stand-in for MPAndroidChart's line data set interface, obfuscated name
// com.github.mikephil.charting.d.b.f (library not served); LineDataSet implements it.
package com.github.mikephil.charting.d.b;

public interface f {
}
