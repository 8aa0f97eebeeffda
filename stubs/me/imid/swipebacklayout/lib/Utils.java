// Stand-in for SwipeBackLayout's Utils: b(activity) makes the activity's window translucent (a
// transparent window background) so the one below shows while it slides out.
package me.imid.swipebacklayout.lib;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

public class Utils {
    public static void b(Activity activity) {
        activity.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }
}
