// Stand-in for utilcode's ActivityUtils (also under the short name a_2): starts an activity of
// this app from the Application, in a new task.
package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;

public class ActivityUtils {
    protected ActivityUtils() {
    }

    /** Starts the activity class. */
    public static void a(Class<?> activityClass) {
        Context context = ag.a();
        Intent intent = new Intent(context, activityClass);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
