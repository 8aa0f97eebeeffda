/*
 * A CardView that takes part in AutoLayout scaling: child XML attributes are parsed into
 * AutoFrameLayout.LayoutParams, and before each measure pass the helper bound to this view adjusts
 * the children, so their sizes are already scaled when CardView measures them.
 */
package com.fenrozo.tomato.sport.mvp.ui.widget;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.util.AttributeSet;

import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.utils.AutoLayoutHelper;

public class AutoCardView extends CardView{
    /**
     * Holds this view so adjustChildren can walk its children; it relies on their params coming
     * from generateLayoutParams below.
     */
    private final AutoLayoutHelper layoutHelper = new AutoLayoutHelper(this);
    public AutoCardView(Context context) {
        super(context);
    }

    public AutoCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public AutoFrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new AutoFrameLayout.LayoutParams(getContext(), attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Skipped in the layout editor's preview mode; children are then measured with their
        // unscaled XML sizes.
        if (!isInEditMode()) {
            layoutHelper.adjustChildren();
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
