// Stand-in for SwipeMenuRecyclerView's menu-item click listener
// (com.yanzhenjie.recyclerview.swipe.j, obfuscated name, library not served).
package com.yanzhenjie.recyclerview.swipe;

public interface j {
    void a(SwipeMenuBridge bridge);
}
