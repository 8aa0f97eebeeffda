// Stand-in for UMeng analytics' MobclickAgent: nothing is sent anywhere; page resumes (b) and
// pauses (a) are only counted in memory, per activity class.
package com.umeng.analytics;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class MobclickAgent {
    private static final Map<String, int[]> COUNTS = new HashMap<>();

    /** onPause of a page. */
    public static synchronized void a(Context context) {
        count(context)[1]++;
    }

    /** onResume of a page. */
    public static synchronized void b(Context context) {
        count(context)[0]++;
    }

    /** {resumes, pauses} counted for the page's class. */
    public static synchronized int[] getCounts(Class<?> page) {
        int[] c = COUNTS.get(page.getName());
        return c == null ? new int[2] : c.clone();
    }

    private static synchronized int[] count(Context context) {
        return COUNTS.computeIfAbsent(context.getClass().getName(), k -> new int[2]);
    }
}
