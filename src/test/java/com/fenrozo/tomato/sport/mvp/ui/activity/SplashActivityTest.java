/*
 * Checks where SplashActivity sends the user once its permissions are settled. next() builds a
 * splash, lets three seconds of looper time pass and returns the class name of the activity it
 * started, or null. The first test grants every permission the package declares, then reads next()
 * twice. With no skip-login flag saved the splash goes to Login, and after the flag is set a
 * second splash goes to Home. The second test grants nothing and expects no start and no finish.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import com.blankj.utilcode.util.SPUtils;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.time.Duration;

/**
 * The first screen: once the user grants the permissions it asks for, it opens the database and
 * routes a new user to Login and a guest who skipped login to Home.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void phone() {
        // Marked mounted before every test, since the splash is expected to open the database on
        // external storage.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }

    private String next() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Three seconds of looper time covers any delay the splash posts before moving on; it is
        // looper time, not real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The splash must close itself when it routes, so each call to next() also checks that.
        assertTrue(splash.isFinishing());
        Intent started = shadowOf(app).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so a second call to next() sees
        // only the next splash's start.
        return started == null ? null : started.getComponent().getClassName();
    }

    private void grantAsked() throws Exception {
        // Grants the full list the package declares instead of naming permissions, so an added
        // permission does not make the test stall.
        shadowOf(app).grantPermissions(app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions);
    }

    @Test
    public void newUserGoesToLoginAndAGuestToHome() throws Exception {
        grantAsked();
        assertEquals(LoginActivity.class.getName(), next());
        // Saved after the first splash, so the same run checks routing both without and with the
        // flag.
        SPUtils.getInstance().put(PreferenceKeys.getSkipLoginKey(), true);
        assertEquals(HomeActivity.class.getName(), next());
    }

    @Test
    public void refusedPermissionsKeepTheUserOnTheSplash() throws Exception {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // With nothing granted, the splash starts no activity and stays open.
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(splash.isFinishing());
    }
}
