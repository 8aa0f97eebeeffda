// Stand-in for SwipeBackLayout's SwipeBackLayout: there are no touch gestures here, so it only keeps
// whether the gesture is enabled; a() (scrollToFinishActivity) finishes the activity at once.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.widget.FrameLayout;

public class SwipeBackLayout extends FrameLayout {
    private final Activity activity;
    private boolean enableGesture = true;

    public SwipeBackLayout(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    public void setEnableGesture(boolean enable) {
        this.enableGesture = enable;
    }

    public boolean isEnableGesture() {
        return enableGesture;
    }

    /** scrollToFinishActivity. */
    public void a() {
        activity.finish();
    }
}
