// Stand-in for BottomBar's com.roughike.bottombar.OnTabSelectListener (library not served): told
// the id of the tab that became selected.
package com.roughike.bottombar;

public interface OnTabSelectListener {
    void onTabSelected(int tabId);
}
