// Stand-in for SwipeMenuRecyclerView's menu of one side of a row (library not served): a(item)
// adds an item.
package com.yanzhenjie.recyclerview.swipe;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {
    final List<i> items = new ArrayList<>();

    public void a(i item) {
        items.add(item);
    }
}
