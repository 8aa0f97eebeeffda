package com.fenrozo.tomato.sport.app.utils;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Narrows a TabLayout's indicator: each tab gets a side margin, and the indicator, which spans a
 * tab's width, shrinks with it.
 */
public class TabLayoutUtils {
    private static final int MARGIN_DP = 10;

    public static void setIndicatorWidth(final TabLayout tabLayout) {
        // The tabs exist only once the layout has run.
        tabLayout.post(() -> {
            // Nothing to change before the tab strip exists.
            if (tabLayout.getChildCount() == 0) {
                return;
            }
            // The first child is the strip that holds one view per tab.
            ViewGroup strip = (ViewGroup) tabLayout.getChildAt(0);
            // Converts dp to px: 10 dp at density 3 gives 30 px.
            int margin = (int) (MARGIN_DP * tabLayout.getResources().getDisplayMetrics().density);
            for (int i = 0; i < strip.getChildCount(); i++) {
                View tabView = strip.getChildAt(i);
                // Padding is removed so the margin alone sets the gap, and with it the indicator
                // width.
                tabView.setPadding(0, 0, 0, 0);
                // The tab views sit in a LinearLayout strip, so their params are LinearLayout
                // ones.
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                params.leftMargin = margin;
                params.rightMargin = margin;
                tabView.setLayoutParams(params);
            }
        });
    }
}
