// Stand-in for the calendar library's cell com.ldf.calendar.view.Day (library not served): what a
// DayPainter is given to draw one cell: the date, whether it belongs to the shown month, is the
// selected day, or is marked, and the cell's place and size (the canvas is already moved to the
// cell's top-left corner).
package com.ldf.calendar.view;

import com.ldf.calendar.model.CalendarDate;

public class Day {
    public enum State {
        CURRENT_MONTH, PAST_MONTH, NEXT_MONTH, SELECT
    }

    private final State state;
    private final CalendarDate date;
    private final boolean marked;
    private final int posRow;
    private final int posCol;
    private final int width;
    private final int height;

    public Day(State state, CalendarDate date, boolean marked, int posRow, int posCol, int width, int height) {
        this.state = state;
        this.date = date;
        this.marked = marked;
        this.posRow = posRow;
        this.posCol = posCol;
        this.width = width;
        this.height = height;
    }

    public State getState() {
        return state;
    }

    public CalendarDate getDate() {
        return date;
    }

    public boolean isMarked() {
        return marked;
    }

    public int getPosRow() {
        return posRow;
    }

    public int getPosCol() {
        return posCol;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
