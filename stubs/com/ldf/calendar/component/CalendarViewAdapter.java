// Stand-in for the calendar library's com.ldf.calendar.component.CalendarViewAdapter (library not
// served): the adapter of a MonthPager. Position MonthPager.CURRENT_DAY_INDEX is the current
// month, each position away from it one month earlier or later. Three month pages are reused:
// position p is shown by getPagers().get(p % 3). The marked days (setSignedDates, short name a)
// are keyed yyyy-MM-dd and shown by every page.
package com.ldf.calendar.component;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.interfaces.DayPainter;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Calendar;
import com.ldf.calendar.view.MonthPager;

import java.util.ArrayList;
import java.util.HashMap;

public class CalendarViewAdapter extends PagerAdapter {
    private static final int PAGES = 3;

    private final ArrayList<Calendar> pagers = new ArrayList<>();
    private HashMap<String, String> marks = new HashMap<>();

    public CalendarViewAdapter(Context context, OnSelectDateListener listener,
                               CalendarAttr.WeekArrayType weekType, DayPainter dayPainter) {
        for (int i = 0; i < PAGES; i++) {
            pagers.add(new Calendar(context, listener, weekType, i == 0 ? dayPainter : dayPainter.copy()));
        }
    }

    public ArrayList<Calendar> getPagers() {
        return pagers;
    }

    /** Marks the days whose yyyy-MM-dd is a key of marks. */
    public void setSignedDates(HashMap<String, String> marks) {
        this.marks = new HashMap<>(marks);
        for (Calendar page : pagers) {
            page.showMarks(this.marks);
        }
    }

    /** Same as setSignedDates. */
    public void a(HashMap<String, String> marks) {
        setSignedDates(marks);
    }

    @Override
    public int getCount() {
        return MonthPager.CURRENT_DAY_INDEX * 2 + 1;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Calendar page = pagers.get(position % PAGES);
        page.show(position, CalendarDate.today().plusMonths(position - MonthPager.CURRENT_DAY_INDEX), marks);
        if (page.getParent() != null) {
            ((ViewGroup) page.getParent()).removeView(page);
        }
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // A reused page may already show another position; only a page still showing this one goes.
        if (((Calendar) object).isShowing(position)) {
            container.removeView((View) object);
        }
    }
}
