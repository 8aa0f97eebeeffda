// Stand-in for MVPArms' ArmsUtils (com.jess.arms.utils.ArmsUtils). It extends the shortened name
// b.a_2, so both names reach the same helpers.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;

public class ArmsUtils extends com.jess.arms.b.a_2 {

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context.getApplicationContext();
        Preconditions.checkState(app instanceof App, "the Application does not implement " + App.class.getName());
        return ((App) app).getAppComponent();
    }

    /** Shows the message as a toast of the running application. */
    public static void snackbarText(String message) {
        a(message);
    }

    /** Starts the screen from the activity in front. */
    public static void startActivity(Intent intent) {
        a(intent);
    }

    /**
     * New Toast per call; MVPArms reuses one Toast, setting its text.
     */
    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static Resources getResources(Context context) {
        return context.getResources();
    }

    public static String getString(Context context, int id) {
        return d(context, id);
    }
}
