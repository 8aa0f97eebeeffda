/*
 * Draws one red dashed horizontal line, 3 px thick with 10 px dashes and 10 px gaps, across the
 * full width at half the view's height.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.fenrozo.tomato.sport.R;

public class DashLineView extends View {
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DashLineView(Context context, AttributeSet attr) {
        super(context, attr);
        paint.setColor(getResources().getColor(R.color.red));
        paint.setStrokeWidth(3);
        paint.setPathEffect(new DashPathEffect(new float[]{10, 10}, 0));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Integer division, so for an odd height the line sits half a pixel above the true center.
        int y = getHeight() / 2;
        canvas.drawLine(0, y, getWidth(), y, paint);
    }

}
