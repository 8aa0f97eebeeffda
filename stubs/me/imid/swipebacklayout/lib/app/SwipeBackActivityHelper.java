// Stand-in for SwipeBackLayout's SwipeBackActivityHelper under its shortened names: a() on create,
// b() after create, c() the SwipeBackLayout, a(id) a view inside the SwipeBackLayout. The layout is
// kept beside the activity's content; it does not wrap it, as there is no gesture to follow here.
package me.imid.swipebacklayout.lib.app;

import android.app.Activity;
import android.view.View;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public class SwipeBackActivityHelper {
    private final Activity activity;
    private SwipeBackLayout swipeBackLayout;

    public SwipeBackActivityHelper(Activity activity) {
        this.activity = activity;
    }

    /** onActivityCreate: makes the layout. */
    public void a() {
        swipeBackLayout = new SwipeBackLayout(activity);
    }

    /** onPostCreate. */
    public void b() {
    }

    /** getSwipeBackLayout. */
    public SwipeBackLayout c() {
        return swipeBackLayout;
    }

    /** findViewById inside the layout. */
    public View a(int id) {
        return swipeBackLayout == null ? null : swipeBackLayout.findViewById(id);
    }
}
