/*
 * Logs in through a CloudSession, opens SignActivity and taps the sign button. It polls until the
 * success view shows. Then it checks both the one-day streak on screen and the server's record for
 * today, which it queries directly through the session's API with the stored user id.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.fenrozo.tomato.sport.CloudSession;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.HisSignResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Signing in from the sign-in screen records today on the server and shows the streak.
 */
@RunWith(RobolectricTestRunner.class)
public class SignActivityTest {

    @Test
    public void signingInRecordsToday() throws Exception {
        CloudSession cloud = new CloudSession();
        try {
            cloud.logIn("early@mail.example");
            SignActivity activity = Robolectric.buildActivity(SignActivity.class).setup().get();
            View success = activity.findViewById(R.id.frm_sign_success);
            activity.findViewById(R.id.tv_sign).performClick();
            // Up to 200 rounds: idle runs main-looper callbacks, and the 25 ms sleep gives the
            // network thread time to reply.
            for (int i = 0; i < 200 && success.getVisibility() != View.VISIBLE; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }

            assertEquals(View.VISIBLE, success.getVisibility());
            // The expected text is built from the same format resource with 1, so it holds in any
            // translation.
            assertEquals(activity.getString(R.string._n_sign_day, 1),
                    ((TextView) activity.findViewById(R.id.tv_sign_day)).getText().toString());
            // The English locale keeps the yyyy-MM-dd digits in ASCII, matching the server's date
            // strings whatever the default locale is.
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
            // Querying from today to today returns only today's records, so a count of 1 means
            // exactly one record was made.
            List<HisSignResponse> days = cloud.api.querySignRecord(SportDataStore.getUserId(), today, today)
                    .blockingFirst().getData();
            assertEquals(1, days.size());
            assertEquals(today, days.get(0).getChecked_at());
        } finally {
            cloud.close();
        }
    }
}
