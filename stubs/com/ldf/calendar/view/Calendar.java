// Stand-in for the calendar library's month page com.ldf.calendar.view.Calendar (library not
// served): one month as 6 rows of 7 days, each cell drawn by the page's DayPainter, with the
// days of the months before and after filling the first and last rows. Tapping a day of the
// month selects it and tells the OnSelectDateListener; tapping a day of another month tells it
// onSelectOtherMonth(-1 or 1).
package com.ldf.calendar.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.View;

import com.ldf.calendar.component.CalendarAttr;
import com.ldf.calendar.interf.OnSelectDateListener;
import com.ldf.calendar.interfaces.DayPainter;
import com.ldf.calendar.model.CalendarDate;

import java.util.Collections;
import java.util.Map;

@SuppressLint("ViewConstructor")
public class Calendar extends View {
    private static final int ROWS = 6;
    private static final int COLUMNS = 7;

    private final OnSelectDateListener listener;
    private final CalendarAttr.WeekArrayType weekType;
    private final DayPainter painter;
    private CalendarDate seedDate = CalendarDate.today();
    private CalendarDate selected;
    private Map<String, String> marks = Collections.emptyMap();
    private int position = -1;

    public Calendar(Context context, OnSelectDateListener listener, CalendarAttr.WeekArrayType weekType, DayPainter painter) {
        super(context);
        this.listener = listener;
        this.weekType = weekType;
        this.painter = painter;
    }

    public CalendarDate getSeedDate() {
        return seedDate;
    }

    /** Shows the month of seedDate as the pager's page at position. */
    public void show(int position, CalendarDate seedDate, Map<String, String> marks) {
        this.position = position;
        this.seedDate = seedDate;
        this.marks = marks;
        invalidate();
    }

    public boolean isShowing(int position) {
        return this.position == position;
    }

    public void showMarks(Map<String, String> marks) {
        this.marks = marks;
        invalidate();
    }

    /** The date shown in the given cell. */
    private CalendarDate dateAt(int row, int col) {
        java.util.Calendar c = java.util.Calendar.getInstance();
        c.clear();
        c.set(seedDate.year, seedDate.month - 1, 1);
        int firstWeekday = c.get(java.util.Calendar.DAY_OF_WEEK) - java.util.Calendar.SUNDAY;
        int lead = weekType == CalendarAttr.WeekArrayType.Monday ? (firstWeekday + 6) % 7 : firstWeekday;
        c.add(java.util.Calendar.DAY_OF_MONTH, row * COLUMNS + col - lead);
        return new CalendarDate(c.get(java.util.Calendar.YEAR), c.get(java.util.Calendar.MONTH) + 1,
                c.get(java.util.Calendar.DAY_OF_MONTH));
    }

    private Day.State stateOf(CalendarDate date) {
        if (date.year * 12 + date.month < seedDate.year * 12 + seedDate.month) {
            return Day.State.PAST_MONTH;
        }
        if (date.year * 12 + date.month > seedDate.year * 12 + seedDate.month) {
            return Day.State.NEXT_MONTH;
        }
        return date.equals(selected) ? Day.State.SELECT : Day.State.CURRENT_MONTH;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? MeasureSpec.getSize(heightMeasureSpec) : width * ROWS / COLUMNS;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int cellWidth = getWidth() / COLUMNS;
        int cellHeight = getHeight() / ROWS;
        if (cellWidth == 0 || cellHeight == 0) {
            return;
        }
        painter.reset();
        for (int row = 0; row < ROWS; row++) {
            for (int col = 0; col < COLUMNS; col++) {
                CalendarDate date = dateAt(row, col);
                Day day = new Day(stateOf(date), date, marks.containsKey(date.toString()), row, col, cellWidth, cellHeight);
                int save = canvas.save();
                canvas.translate(col * cellWidth, row * cellHeight);
                canvas.clipRect(0, 0, cellWidth, cellHeight);
                painter.draw(canvas, day);
                canvas.restoreToCount(save);
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Any ACTION_UP counts as a tap here, even after a drag, whereas the library's view takes
        // a tap only when the finger moved less than the touch slop.
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0 && getHeight() > 0) {
            int col = Math.min(COLUMNS - 1, (int) (event.getX() * COLUMNS / getWidth()));
            int row = Math.min(ROWS - 1, (int) (event.getY() * ROWS / getHeight()));
            CalendarDate date = dateAt(row, col);
            Day.State state = stateOf(date);
            if (state == Day.State.PAST_MONTH || state == Day.State.NEXT_MONTH) {
                if (listener != null) {
                    listener.onSelectOtherMonth(state == Day.State.PAST_MONTH ? -1 : 1);
                }
            } else {
                selected = date;
                invalidate();
                if (listener != null) {
                    listener.onSelectDate(date);
                }
            }
        }
        return true;
    }
}
