// Stand-in for BottomBar's tab com.roughike.bottombar.BottomBarTab (library not served): an icon
// over a title, coloured as active or inactive.
package com.roughike.bottombar;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class BottomBarTab extends LinearLayout {
    static final int ACTIVE_COLOR = 0xFF6EA4FF;
    static final int INACTIVE_COLOR = 0xFF999999;

    private final ImageView icon;
    private final TextView title;

    BottomBarTab(Context context, int id, int iconRes, String titleText) {
        super(context);
        setId(id);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        int pad = (int) (6 * getResources().getDisplayMetrics().density);
        setPadding(0, pad, 0, pad);
        icon = new ImageView(context);
        if (iconRes != 0) {
            icon.setImageResource(iconRes);
        }
        addView(icon, new LayoutParams((int) (24 * getResources().getDisplayMetrics().density),
                (int) (24 * getResources().getDisplayMetrics().density)));
        title = new TextView(context);
        title.setText(titleText);
        title.setTextSize(12);
        title.setGravity(Gravity.CENTER);
        addView(title);
        setActive(false);
    }

    void setActive(boolean active) {
        int color = active ? ACTIVE_COLOR : INACTIVE_COLOR;
        title.setTextColor(color);
        icon.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }

    public String getTitle() {
        return title.getText().toString();
    }
}
