// Stand-in for the calendar library's com.ldf.calendar.interf.OnSelectDateListener (library not
// served): told the day tapped in the shown month, or -1 / 1 when a day of the month before or
// after is tapped.
package com.ldf.calendar.interf;

import com.ldf.calendar.model.CalendarDate;

public interface OnSelectDateListener {
    void onSelectDate(CalendarDate date);

    void onSelectOtherMonth(int offset);
}
