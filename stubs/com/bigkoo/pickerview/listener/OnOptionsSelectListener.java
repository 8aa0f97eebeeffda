// Stand-in for PickerView's option-confirmed listener (library not served): told the index of the
// chosen item of each wheel when the option picker's OK is tapped (one wheel here: the others are 0).
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View v);
}
