// Stand-in for com.roughike.bottombar.BottomBar (library not served): a row of tabs read from the
// tabs XML resource named by the layout attribute app:bb_tabXmlResource (attrs_libs.xml), with
// <tab id="@+id/..." icon="@drawable/..." title="@string/..."/> elements. Tapping a tab, or b(position)
// from code, selects it; the OnTabSelectListener hears each change of selected tab.
package com.roughike.bottombar;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private int current = -1;
    private OnTabSelectListener listener;

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        int attr = getResources().getIdentifier("bb_tabXmlResource", "attr", context.getPackageName());
        if (attr != 0) {
            TypedArray values = context.obtainStyledAttributes(attrs, new int[]{attr});
            int tabsXml = values.getResourceId(0, 0);
            values.recycle();
            if (tabsXml != 0) {
                readTabs(tabsXml);
            }
        }
        if (!tabs.isEmpty()) {
            select(0, false);
        }
    }

    private void readTabs(int xmlRes) {
        try (XmlResourceParser parser = getResources().getXml(xmlRes)) {
            for (int event = parser.next(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event != XmlPullParser.START_TAG || !"tab".equals(parser.getName())) {
                    continue;
                }
                int titleRes = parser.getAttributeResourceValue(null, "title", 0);
                String title = titleRes != 0 ? getResources().getString(titleRes) : parser.getAttributeValue(null, "title");
                BottomBarTab tab = new BottomBarTab(getContext(), parser.getAttributeResourceValue(null, "id", NO_ID),
                        parser.getAttributeResourceValue(null, "icon", 0), title);
                final int position = tabs.size();
                tab.setOnClickListener(v -> select(position, true));
                tabs.add(tab);
                addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalStateException("bad BottomBar tabs resource", e);
        }
    }

    private void select(int position, boolean notify) {
        if (position < 0 || position >= tabs.size() || position == current) {
            return;
        }
        if (current >= 0) {
            tabs.get(current).setActive(false);
        }
        current = position;
        tabs.get(current).setActive(true);
        if (notify && listener != null) {
            listener.onTabSelected(tabs.get(current).getId());
        }
    }

    /** Selects the tab at position. */
    public void b(int position) {
        // An out-of-range position is silently ignored here, unlike BottomBar's
        // selectTabAtPosition, which throws IndexOutOfBoundsException.
        select(position, true);
    }

    public BottomBarTab getCurrentTab() {
        return current < 0 ? null : tabs.get(current);
    }

    /**
     * This stub only stores the listener. BottomBar itself calls a newly set listener at once with
     * the current tab's id, so here the listener hears only later changes.
     */
    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }
}
