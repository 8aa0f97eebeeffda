/*
 * Drives the in-app upgrade from start to finish against a CloudSession server. The test publishes
 * an upgrade one version code above the installed app with a 3 MB file, opens the About screen and
 * starts the check. It then pumps the main looper, tapping an "Upgrade" button whenever the latest
 * dialog shows one, until the application records a started activity. It asserts that the progress
 * dialog counted the download in whole megabytes and that the started intent views an APK package
 * through the file-provider authority. The cloud field is created inside the test and closed by
 * the @After method.
 */
package com.fenrozo.tomato.sport.app.utils.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.m;
import com.fenrozo.tomato.sport.CloudSession;
import com.fenrozo.tomato.sport.app.utils.StoragePaths;
import com.fenrozo.tomato.sport.mvp.ui.widget.ProgressDialog;
import com.fenrozo.tomato.sport.mvp.ui.activity.AboutMeActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A newer app version on the server is downloaded and handed to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpgraderTest {
    private CloudSession cloud;

    /**
     * Runs after each test, so the session is closed whether the assertions pass or throw.
     */
    @After
    public void close() {
        cloud.close();
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        cloud = new CloudSession();
        // as the splash screen prepares storage
        m.e(StoragePaths.getApkDir());
        // 3 * 1048576 bytes is 3 MiB, so with whole-MB counting both the bar's max and its final
        // progress come to 3, as asserted below.
        byte[] apk = new byte[3 * 1048576];
        // The version code is one above the installed app's, so the check sees the server's build
        // as newer; the value putFile returns for the stored bytes becomes the upgrade's file.
        cloud.server.setUpgrade("app", AppUtils.getAppVersionCode() + 1, "faster sync",
                cloud.server.putFile("sport.apk", apk));
        AboutMeActivity activity = Robolectric.setupActivity(AboutMeActivity.class);

        AppUpgrader.getInstance().checkUpgrade(activity, false);
        Intent install = null;
        // Up to 300 rounds of 100 ms of looper time, about 30 s in all, stopping as soon as an
        // activity start is recorded.
        for (int i = 0; i < 300 && install == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // The latest dialog is looked up on every round because the prompt can only appear
            // once the check's reply has been handled; it stays null until some dialog has been
            // shown.
            Button upgrade = ShadowDialog.getLatestDialog() == null ? null
                    : find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Upgrade");
            if (upgrade != null && upgrade.isShown()) {
                upgrade.performClick();
            }
            // The real-time pause lets work on other threads move on between looper rounds.
            Thread.sleep(10);
            // getNextStartedActivity consumes the next recorded start and gives null while there
            // is none, which keeps the loop going.
            install = shadowOf(activity.getApplication()).getNextStartedActivity();
        }
        assertNotNull(install);
        // the bar counts whole MB and was filled as the download went
        ProgressDialog bar = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertEquals(3, bar.getMax());
        assertEquals(3, bar.getProgress());
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.fenrozo.tomato.sport.fileProvider", install.getData().getAuthority());
    }

    /**
     * Depth-first, pre-order search that returns the first Button whose text equals the given
     * string, or null; contentEquals compares against any CharSequence, so styled text still
     * matches.
     */
    private static Button find(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button b = find(((ViewGroup) view).getChildAt(i), text);
                if (b != null) {
                    return b;
                }
            }
        }
        return null;
    }
}
