// Stand-in for com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView (library not served): a
// RecyclerView whose rows open a menu when swiped sideways (swipe left: the right menu, swipe
// right: the left menu), as built by the menu creator (h). The open row slides aside and its menu
// items are drawn in the space it leaves; tapping an item tells the click listener (j), tapping
// anywhere else closes the menu.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.List;

public class SwipeMenuRecyclerView extends RecyclerView {
    private final int touchSlop;
    private final int defaultItemWidth;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private h menuCreator;
    private j itemClickListener;

    private int openPosition = NO_POSITION;
    private List<i> openItems;
    private boolean openRight;
    private int openWidth;

    private float downX;
    private float downY;
    private int downPosition = NO_POSITION;
    private boolean swiping;

    public SwipeMenuRecyclerView(Context context) {
        this(context, null);
    }

    public SwipeMenuRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        defaultItemWidth = dp(72);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
        textPaint.setTextAlign(Paint.Align.CENTER);
        addItemDecoration(new ItemDecoration() {
            @Override
            public void onDraw(Canvas canvas, RecyclerView parent, State state) {
                drawMenu(canvas);
            }
        });
    }

    public void setSwipeMenuCreator(h creator) {
        this.menuCreator = creator;
    }

    public void setSwipeMenuItemClickListener(j listener) {
        this.itemClickListener = listener;
    }

    void closeMenu() {
        openPosition = NO_POSITION;
        openItems = null;
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).setTranslationX(0);
        }
        invalidate();
    }

    private void openMenu(int position, boolean right) {
        if (menuCreator == null || getAdapter() == null) {
            return;
        }
        SwipeMenu left = new SwipeMenu();
        SwipeMenu rightMenu = new SwipeMenu();
        menuCreator.a(left, rightMenu, getAdapter().getItemViewType(position));
        List<i> items = right ? rightMenu.items : left.items;
        if (items.isEmpty()) {
            return;
        }
        closeMenu();
        openPosition = position;
        openItems = items;
        openRight = right;
        openWidth = 0;
        for (i item : items) {
            openWidth += itemWidth(item);
        }
        invalidate();
    }

    /** For runs and tests: where the open row's menu item showing this text is drawn, or null. */
    public Rect menuItemBounds(String text) {
        View row = openRow();
        for (int k = 0; row != null && k < openItems.size(); k++) {
            if (text.equals(openItems.get(k).text)) {
                return itemBounds(row, k);
            }
        }
        return null;
    }

    private int itemWidth(i item) {
        return item.width > 0 ? item.width : defaultItemWidth;
    }

    private View openRow() {
        ViewHolder holder = openPosition == NO_POSITION ? null : findViewHolderForAdapterPosition(openPosition);
        return holder == null ? null : holder.itemView;
    }

    /** The bounds of menu item k of the open row. */
    private Rect itemBounds(View row, int k) {
        int x = openRight ? row.getRight() - openWidth : row.getLeft();
        for (int n = 0; n < k; n++) {
            x += itemWidth(openItems.get(n));
        }
        i item = openItems.get(k);
        int height = item.height > 0 ? Math.min(item.height, row.getHeight()) : row.getHeight();
        int top = row.getTop() + (row.getHeight() - height) / 2;
        return new Rect(x, top, x + itemWidth(item), top + height);
    }

    private void drawMenu(Canvas canvas) {
        View row = openRow();
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            float shift = child == row ? (openRight ? -openWidth : openWidth) : 0;
            if (child.getTranslationX() != shift) {
                child.setTranslationX(shift);
            }
        }
        if (row == null) {
            return;
        }
        for (int k = 0; k < openItems.size(); k++) {
            i item = openItems.get(k);
            Rect bounds = itemBounds(row, k);
            if (item.background != 0) {
                Drawable background = ContextCompat.getDrawable(getContext(), item.background);
                background.setBounds(bounds);
                background.draw(canvas);
            }
            int textHeight = item.text == null ? 0 : (int) textPaint.getTextSize();
            if (item.image != 0) {
                Drawable icon = ContextCompat.getDrawable(getContext(), item.image);
                int w = Math.min(icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : dp(24), bounds.width());
                int h = Math.min(icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : dp(24), bounds.height());
                int left = bounds.centerX() - w / 2;
                int top = bounds.centerY() - (h + textHeight) / 2;
                icon.setBounds(left, top, left + w, top + h);
                icon.draw(canvas);
            }
            if (item.text != null) {
                textPaint.setColor(item.textColor);
                float baseline = item.image != 0
                        ? bounds.centerY() + (dp(24) + textHeight) / 2f
                        : bounds.centerY() + textHeight / 3f;
                canvas.drawText(item.text, bounds.centerX(), baseline, textPaint);
            }
        }
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            View child = findChildViewUnder(e.getX(), e.getY());
            downPosition = child == null ? NO_POSITION : getChildAdapterPosition(child);
            swiping = false;
            if (openPosition != NO_POSITION) {
                return true;
            }
        } else if (startsSwipe(e)) {
            return true;
        }
        return super.onInterceptTouchEvent(e);
    }

    /** Whether e is the move that turns the gesture into a sideways swipe of a row. */
    private boolean startsSwipe(MotionEvent e) {
        if (swiping || e.getActionMasked() != MotionEvent.ACTION_MOVE || menuCreator == null || downPosition == NO_POSITION) {
            return false;
        }
        float dx = e.getX() - downX;
        swiping = Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(e.getY() - downY);
        return swiping;
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (openPosition == NO_POSITION && !swiping && !startsSwipe(e)) {
            return super.onTouchEvent(e);
        }
        if (e.getActionMasked() == MotionEvent.ACTION_UP) {
            if (swiping) {
                swiping = false;
                openMenu(downPosition, e.getX() < downX);
            } else {
                onTapWhileOpen(e.getX(), e.getY());
            }
        } else if (e.getActionMasked() == MotionEvent.ACTION_CANCEL) {
            swiping = false;
        }
        return true;
    }

    private void onTapWhileOpen(float x, float y) {
        View row = openRow();
        if (row != null && itemClickListener != null) {
            for (int k = 0; k < openItems.size(); k++) {
                if (itemBounds(row, k).contains((int) x, (int) y)) {
                    itemClickListener.a(new SwipeMenuBridge(this, openPosition));
                    return;
                }
            }
        }
        closeMenu();
    }
}
