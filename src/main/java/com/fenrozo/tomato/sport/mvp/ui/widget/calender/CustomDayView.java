/*
 * Paints one cell of the calendar library by acting as its DayPainter. For each cell, draw(canvas,
 * day) resets the inflated views, then sets the day number, text colour, background circle and
 * sign mark from the day's state. It then measures and lays itself out at the cell's size by hand
 * and draws its own view tree onto the library's canvas. The checks run in a fixed order:
 * neighbouring-month days first, then today, then the selected day. A selected today therefore
 * gets the filled circle, and a neighbouring-month day only gets grey text. copy() builds an
 * independent painter from the same layout.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget.calender;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fenrozo.tomato.sport.R;
import com.ldf.calendar.interfaces.DayPainter;
import com.ldf.calendar.model.CalendarDate;
import com.ldf.calendar.view.Day;

/**
 * Day cell of the sign-in calendar, drawn from the given cell layout (ids date and sign_mark):
 * the day number, grey for days of the neighbouring months; today on a filled circle, a tapped
 * day on a ring; and the sign mark under every day the calendar has marked as signed.
 */
public class CustomDayView extends RelativeLayout implements DayPainter {
    private static final int ACCENT = 0xFF6EA4FF;
    private static final int TEXT = 0xFF333333;
    private static final int OTHER_MONTH_TEXT = 0xFFBBBBBB;

    /**
     * Kept so copy() can inflate the same cell layout.
     */
    private final int layoutResource;
    private final TextView dateView;
    private final View signMark;

    public CustomDayView(Context context, int layoutResource) {
        super(context);
        this.layoutResource = layoutResource;
        LayoutInflater.from(context).inflate(layoutResource, this);
        // The layout must supply a TextView with id date and a view with id sign_mark; reset()
        // uses both for every cell.
        dateView = findViewById(R.id.date);
        signMark = findViewById(R.id.sign_mark);
    }

    @Override
    public void reset() {
        dateView.setBackground(null);
        dateView.setTypeface(Typeface.DEFAULT);
        dateView.setTextColor(TEXT);
        signMark.setVisibility(GONE);
    }

    @Override
    public void draw(Canvas canvas, Day day) {
        // One view paints many cells in turn, so anything set for the previous day must be cleared
        // first.
        reset();
        CalendarDate date = day.getDate();
        dateView.setText(String.valueOf(date.day));
        Day.State state = day.getState();
        boolean otherMonth = state == Day.State.PAST_MONTH || state == Day.State.NEXT_MONTH;
        if (otherMonth) {
            dateView.setTextColor(OTHER_MONTH_TEXT);
        } else if (date.equals(CalendarDate.today())) {
            dateView.setBackground(circle(true));
            dateView.setTextColor(0xFFFFFFFF);
            dateView.setTypeface(Typeface.DEFAULT_BOLD);
        } else if (state == Day.State.SELECT) {
            dateView.setBackground(circle(false));
        }
        // Neighbouring-month days never show the mark, even when marked.
        signMark.setVisibility(day.isMarked() && !otherMonth ? VISIBLE : GONE);
        // The view is not in a window, so nothing else measures it. Without these calls it would
        // keep a zero size and draw nothing.
        measure(MeasureSpec.makeMeasureSpec(day.getWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(day.getHeight(), MeasureSpec.EXACTLY));
        layout(0, 0, day.getWidth(), day.getHeight());
        // This is View's one-argument draw, which paints the background and the child views onto
        // the given canvas; it does not call this method again.
        draw(canvas);
    }

    private GradientDrawable circle(boolean filled) {
        GradientDrawable circle = new GradientDrawable();
        circle.setShape(GradientDrawable.OVAL);
        if (filled) {
            circle.setColor(ACCENT);
        } else {
            // The ring is 2 px wide at any screen density.
            circle.setStroke(2, ACCENT);
        }
        return circle;
    }

    @Override
    public DayPainter copy() {
        // A fresh view with its own inflated children, so it shares no styling state with this
        // one.
        return new CustomDayView(getContext(), layoutResource);
    }
}
