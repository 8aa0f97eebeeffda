/*
 * Per-day drawing strategy that can be reset, drawn, and copied into fresh instances.
 */
package com.ldf.calendar.interfaces;

import android.graphics.Canvas;

import com.ldf.calendar.view.Day;

public interface DayPainter {
    void reset();//重置绘制器

    void draw(Canvas canvas, Day day);//绘制

    DayPainter copy();//复制出新的实例
}
