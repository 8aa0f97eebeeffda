/*
 * Checks the steps ranking list against a local server through a CloudSession. walk() logs a user
 * in, uploads today's steps and joins the ranking, so after two calls the second user is the one
 * logged in. The test opens StepsRankListActivity and waits for both rows and the own rank. It
 * then checks the first row, clicks its like button and polls the server until the like is
 * counted.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenrozo.tomato.sport.CloudSession;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadStepsBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryStepsRankResponse;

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
 * Two users join the ranking with today's steps; the list shows them in order with the
 * user's own rank, and a like from the list is recorded on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class StepsRankListActivityTest {

    private static void walk(CloudSession cloud, String email, int steps) {
        cloud.logIn(email);
        UploadStepsBody body = new UploadStepsBody();
        // The upload is dated today in English yyyy-MM-dd, the same date the ranking is queried
        // for.
        body.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
        body.setNum(steps);
        body.setMinutes("30");
        body.setDetail("[]");
        cloud.api.uploadSteps(body).blockingFirst();
        // The "1" flag joins the ranking; a user who only uploads steps is not expected to be
        // listed.
        cloud.api.updateRanked(SportDataStore.getBearerToken(), SportDataStore.getUserId(), "1").blockingFirst();
    }

    /**
     * Polls up to 200 times with 25 ms sleeps, about five seconds, and returns even if the
     * condition never holds; the caller's asserts then fail.
     */
    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    @Test
    public void rankListShowsTheServersOrderAndRecordsALike() throws Exception {
        CloudSession cloud = new CloudSession();
        try {
            walk(cloud, "ann@mail.example", 9000);
            // The second walker stays logged in, so the screen shows that user's own rank: 5000
            // steps after 9000 puts them at 2.
            walk(cloud, "bob@mail.example", 5000);
            StepsRankListActivity activity = Robolectric.buildActivity(StepsRankListActivity.class).setup().get();
            RecyclerView list = (RecyclerView) activity.findViewById(R.id.recyclerView);
            TextView rank = (TextView) activity.findViewById(R.id.tv_rank);
            // Both the list count and the rank text come from separate replies, so the wait needs
            // both.
            waitFor(() -> list.getAdapter().getItemCount() == 2 && rank.getText().length() > 0);
            assertEquals("2", rank.getText().toString());
            list.measure(0, 0);
            // Without a layout the list has no child rows to read.
            list.layout(0, 0, 480, 800);
            assertEquals("ann", ((TextView) list.getChildAt(0).findViewById(R.id.tv_nickname)).getText().toString());
            assertEquals("9000", ((TextView) list.getChildAt(0).findViewById(R.id.tv_steps_num)).getText().toString());

            list.getChildAt(0).findViewById(R.id.tv_zan).performClick();
            String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
            // A one-slot array lets the lambda hand its last reading out, since captured locals
            // must be effectively final.
            int[] likes = new int[1];
            waitFor(() -> {
                // Asks the server itself, so the like is shown to be recorded and not only drawn
                // on the row.
                List<QueryStepsRankResponse> rows = cloud.api.queryStepsRank(SportDataStore.getBearerToken(),
                        SportDataStore.getUserId(), today).blockingFirst().getData();
                likes[0] = rows.get(0).getLike_count();
                return likes[0] == 1;
            });
            assertEquals(1, likes[0]);
            assertEquals("1", ((TextView) list.getChildAt(0).findViewById(R.id.tv_zan)).getText().toString());
        } finally {
            cloud.close();
        }
    }
}
