// Stand-in for PickerView's time-confirmed listener (library not served): told the chosen date
// when the picker's data is returned (TimePickerView c.m()).
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
