// Stand-in for PickerView's live listener (library not served): told the date each time a wheel
// moves.
package com.bigkoo.pickerview.listener;

import java.util.Date;

public interface OnTimeSelectChangeListener {
    void onTimeSelectChanged(Date date);
}
