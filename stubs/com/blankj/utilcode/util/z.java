// Stand-in for utilcode's ServiceUtils (short name z): starts and stops this app's services and
// asks the ActivityManager whether a service is running.
package com.blankj.utilcode.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;

import java.util.List;

public final class z {
    private z() {
    }

    /** Starts the service class. */
    public static void a(Class<?> serviceClass) {
        Context context = ag.a();
        context.startService(new Intent(context, serviceClass));
    }

    /** Stops the service class; true when it was running. */
    public static boolean b(Class<?> serviceClass) {
        Context context = ag.a();
        return context.stopService(new Intent(context, serviceClass));
    }

    /** Whether the service with this class name is among the running services. */
    public static boolean c(String className) {
        ActivityManager am = (ActivityManager) ag.a().getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = am.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
