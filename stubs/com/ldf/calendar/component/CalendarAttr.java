// Stand-in for the calendar library's options com.ldf.calendar.component.CalendarAttr (library not
// served): which day a week row starts on.
package com.ldf.calendar.component;

public final class CalendarAttr {
    private CalendarAttr() {
    }

    public enum WeekArrayType {
        Sunday, Monday
    }
}
