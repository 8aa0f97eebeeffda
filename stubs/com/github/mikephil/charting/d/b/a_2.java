// Stand-in for MPAndroidChart's bar data set interface, obfuscated name
// com.github.mikephil.charting.d.b.a_2 (library not served); data.b implements it.
package com.github.mikephil.charting.d.b;

public interface a_2 {
}
