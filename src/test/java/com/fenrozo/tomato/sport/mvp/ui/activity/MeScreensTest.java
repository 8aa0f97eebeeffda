/*
 * Opens four Me-side screens under Robolectric and checks what each one shows or sends. Three
 * tests wrap their work in a CloudSession and close it in finally, so its server stops even when
 * an assertion fails. The health test saves a profile and recomputes the expected figures with the
 * same formulas. The share test logs in, stores today's steps and follows the Share button from
 * Home. The about test reads the QR bitmap back with ZXing, and the debug test polls the server
 * for a recorded SMS code.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenrozo.tomato.sport.CloudSession;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.NumberUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The health report, the share of today, the about QR and the API debug screen. */
@RunWith(RobolectricTestRunner.class)
public class MeScreensTest {

    /**
     * Reads a TextView's current text; a wrong id or a non-TextView fails with an exception, not a
     * false assertion.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void healthReportComputesFromStoredProfile() throws Exception {
        CloudSession cloud = new CloudSession();
        try {
            // A profile of 170 cm and 65 kg, so the body mass index is 65 / (1.7 * 1.7) = 65 /
            // 2.89, about 22.49, shown as "22.5".
            QueryDataReponse profile = new QueryDataReponse();
            profile.setHeight(170);
            profile.setWeight(65);
            profile.setSex(1);
            profile.setBirthday("1990-06-15");
            SportDataStore.saveQueryData(profile);
            HealthResportActivity activity = Robolectric.setupActivity(HealthResportActivity.class);
            // The expected body fat uses today's age, so it is recomputed at run time; for an age
            // of 34 it is 1.2 * 22.5 + 34 * 0.23 - 5.4 = 29.42, rounded to 29.4.
            float fat = NumberUtils.round(1.2f * 22.5f + DateUtils.getAge("1990-06-15") * 0.23f - 5.4f, 1);
            // The score weights the index distance from 24 by 35 and the fat distance from 29 by
            // 65. For the 29.4 example, 0.9375 * 35 + (1 - 0.4 / 29) * 65 is about 32.8 + 64.1 =
            // 96.9, which the int cast truncates to 96.
            int score = (int) ((1f - Math.abs((22.5f - 24f) / 24f)) * 35 + (1f - Math.abs((fat / 100f * 100 - 29f) / 29f)) * 65);
            assertEquals("22.5", text(activity, R.id.tv_weight));
            assertEquals(String.valueOf(fat), text(activity, R.id.tv_fat_rate));
            // Clamped at 0 to match a screen that never shows a negative index.
            assertEquals(String.valueOf(Math.max(score, 0)), text(activity, R.id.tv_health_index));
        } finally {
            cloud.close();
        }
    }

    @Test
    public void shareOfTodayShowsTheStepsDistanceAndCalories() throws Exception {
        CloudSession cloud = new CloudSession();
        try {
            // No profile is saved in this test, so the distance and calorie figures depend on the
            // profile the logged-in session carries.
            cloud.logIn("share@example.com");
            BleHisStepsHeaderEntity steps = new BleHisStepsHeaderEntity();
            // Day start of today, so the entry counts as today's record.
            steps.setDate(DateUtils.getDayStart(new Date()));
            steps.setTotalSteps(10000);
            SportDataStore.saveStepsHeader(steps);
            HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
            shadowOf(Looper.getMainLooper()).idle();
            home.findViewById(R.id.img_right).performClick();
            // The intent Home started is replayed into a new ShareActivity, so the share screen
            // receives exactly what Home put in it.
            ShareActivity share = Robolectric.buildActivity(ShareActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
            assertEquals("10000", text(share, R.id.tv_today_steps_content));
            // 10000 steps for the stand-in account (170 cm, 60 kg, metric units)
            assertEquals("7.1km", text(share, R.id.tv_steps_km));
            assertEquals("438.6kcal", text(share, R.id.tv_steps_kcal));
        } finally {
            cloud.close();
        }
    }

    @Test
    public void aboutShowsDownloadQr() throws Exception {
        AboutMeActivity activity = Robolectric.setupActivity(AboutMeActivity.class);
        // The QR image must be a BitmapDrawable for this cast to work.
        Bitmap qr = ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.img_qrcode)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The ARGB pixels go through a luminance source and the hybrid binarizer, so the reader
        // sees black and white modules.
        BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        // Decoding the image rather than comparing pixels checks the encoded text, whatever size
        // or colors the bitmap has.
        assertEquals("https://app.example/public/download.html", new QRCodeReader().decode(image).getText());
    }

    @Test
    public void debugCallReachesServer() throws Exception {
        CloudSession cloud = new CloudSession();
        try {
            ApiDebugActivity activity = Robolectric.setupActivity(ApiDebugActivity.class);
            // Clicking the send-code button is meant to make the screen call the server's SMS
            // endpoint for a fixed number.
            activity.findViewById(R.id.btn_send_yanzm).performClick();
            // Up to 100 rounds of 50 ms, ending early once the server holds a code for that
            // number.
            for (int i = 0; i < 100 && cloud.server.smsCode("13500000000") == null; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertNotNull(cloud.server.smsCode("13500000000"));
        } finally {
            cloud.close();
        }
    }
}
