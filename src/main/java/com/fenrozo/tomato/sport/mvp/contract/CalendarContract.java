package com.fenrozo.tomato.sport.mvp.contract;

import android.content.Context;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.ldf.calendar.component.CalendarViewAdapter;

public interface CalendarContract {

    interface CalendarView extends IView {
        Context getContext();
        CalendarViewAdapter getCalendarAdapter();
        /**
         * The history the view shows: 2 blood pressure, any other value heart rate.
         */
        int getHistoryType();
    }

    interface CalendarModel extends IModel {
    }
}
