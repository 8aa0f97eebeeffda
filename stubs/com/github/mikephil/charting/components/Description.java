// Stand-in for MPAndroidChart's Description (library not served). The app only switches it off;
// it has no text, so it draws nothing.
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
