// Stand-in for SwipeMenuRecyclerView's clicked-menu handle (library not served): c() = the
// adapter position of the row, d() = close the open menu.
package com.yanzhenjie.recyclerview.swipe;

public class SwipeMenuBridge {
    private final SwipeMenuRecyclerView recyclerView;
    private final int adapterPosition;

    SwipeMenuBridge(SwipeMenuRecyclerView recyclerView, int adapterPosition) {
        this.recyclerView = recyclerView;
        this.adapterPosition = adapterPosition;
    }

    public int c() {
        return adapterPosition;
    }

    public void d() {
        recyclerView.closeMenu();
    }
}
