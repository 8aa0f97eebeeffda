// Stand-in for SwipeBackLayout's SwipeBackActivityBase under its shortened names: i_() is the
// activity's SwipeBackLayout, a(enable) turns the gesture on or off, f_() slides the activity out.
package me.imid.swipebacklayout.lib.app;

import me.imid.swipebacklayout.lib.SwipeBackLayout;

public interface SwipeBackActivityBase {
    SwipeBackLayout i_();

    void a(boolean enable);

    void f_();
}
