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
         * The number of days the calendar should cover is supplied by the view.
         */
        int getDayCount();
    }

    interface CalendarModel extends IModel {
    }
}
