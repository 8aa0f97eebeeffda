// Stand-in for SwipeMenuRecyclerView's menu creator (com.yanzhenjie.recyclerview.swipe.h,
// obfuscated name, library not served): fills the left and right menus of a row of a view type.
package com.yanzhenjie.recyclerview.swipe;

public interface h {
    void a(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType);
}
