/*
 * Callbacks for calendar position-type changes and current-date changes.
 */
package com.ldf.calendar.interfaces;

import com.ldf.calendar.model.CalendarDate;

public interface CalendarListener {
    void onPositionChanged(int type);

    void onDateChanged(CalendarDate date);
}
