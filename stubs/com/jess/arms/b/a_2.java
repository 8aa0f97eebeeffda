// Stand-in for MVPArms' ArmsUtils under its shortened name (com.jess.arms.b.a_2): a(String) shows
// a message, a(Intent) starts a screen, d(context, id) reads a string, g(context, id) a color,
// d(context) is the app component. ArmsUtils extends it.
package com.jess.arms.b;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.widget.Toast;

import com.jess.arms.base.App;
import com.jess.arms.integration.AppManager;

public class a_2 {

    /** Shows the message as a toast of the running application (snackbarText). */
    public static void a(String message) {
        // Shows a Toast here, where MVPArms' snackbarText shows a Snackbar on the activity in
        // front.
        AppManager manager = AppManager.getAppManager();
        if (manager == null || message == null) {
            return;
        }
        Application app = manager.getApplication();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, message, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, message, Toast.LENGTH_SHORT).show());
        }
    }

    /** Starts the screen from the activity in front (startActivity). */
    public static void a(Intent intent) {
        AppManager manager = AppManager.getAppManager();
        if (manager == null) {
            throw new IllegalStateException("no AppComponent has been built");
        }
        manager.startActivity(intent);
    }

    /** The string of the resource id (getString). */
    public static String d(Context context, int id) {
        return context.getResources().getString(id);
    }

    /** The color of the resource id (getColor). */
    public static int g(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    /** The app component of the context's application (obtainAppComponentFromContext). */
    public static com.jess.arms.di.component.AppComponent d(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException("the Application does not implement " + App.class.getName());
        }
        return ((App) app).getAppComponent();
    }
}
