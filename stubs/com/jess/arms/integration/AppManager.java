// Stand-in for MVPArms' AppManager (com.jess.arms.integration.AppManager): the stack of the app's
// activities, filled from the application's activity lifecycle callbacks. d() is the activity in
// front, g() closes every activity (the shortened names callers use).
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppManager {
    private static AppManager instance;

    private final Application application;
    private final List<Activity> activities = new ArrayList<>();
    private Activity resumed;

    public AppManager(Application application) {
        this.application = application;
        instance = this;
        // Every activity of the application enters and leaves the stack through these callbacks.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                synchronized (activities) {
                    if (!activities.contains(activity)) {
                        activities.add(activity);
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                resumed = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
                if (resumed == activity) {
                    resumed = null;
                }
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                synchronized (activities) {
                    activities.remove(activity);
                }
                if (resumed == activity) {
                    resumed = null;
                }
            }
        });
    }

    /** The manager of the running application, or null before its component is built. */
    public static AppManager getAppManager() {
        return instance;
    }

    public Application getApplication() {
        return application;
    }

    /** The activity in front: the resumed one, else the last one created and not yet destroyed. */
    public Activity d() {
        if (resumed != null) {
            return resumed;
        }
        synchronized (activities) {
            return activities.isEmpty() ? null : activities.get(activities.size() - 1);
        }
    }

    /** Finishes every activity on the stack. */
    public void g() {
        List<Activity> copy;
        synchronized (activities) {
            copy = new ArrayList<>(activities);
            activities.clear();
        }
        for (Activity activity : copy) {
            activity.finish();
        }
    }

    /** Starts an activity from the one in front, or from the application in a new task. */
    public void startActivity(Intent intent) {
        Activity top = d();
        if (top == null || top.isFinishing()) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        } else {
            top.startActivity(intent);
        }
    }

    /** The activities on the stack, oldest first. */
    public List<Activity> getActivityList() {
        synchronized (activities) {
            return new ArrayList<>(activities);
        }
    }

    public Activity getTopActivity() {
        return d();
    }

    public void killAll() {
        g();
    }

    /** Closes every activity and ends the process. */
    public void appExit() {
        killAll();
        android.os.Process.killProcess(android.os.Process.myPid());
    }
}
