/*
 * Logs in through CloudSession, writes a small PNG to the cache directory and runs
 * FeedbackActivity twice. A send with no text must toast feedback_empty and leave the server's
 * feedback list empty; a send with text and three images must finish the activity and store one
 * feedback whose image URLs point at files kept under the qiniu directory. The session is closed
 * in finally even when an assertion fails.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.graphics.Bitmap;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.fenrozo.tomato.sport.CloudSession;
import com.fenrozo.tomato.sport.R;
import com.google.gson.JsonObject;
import com.luck.picture.lib.c_2;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The feedback screen refuses an empty text, then sends a text with the three pictures its
 * grid takes: each goes up through the Qiniu stand-in and the feedback names them.
 */
@RunWith(RobolectricTestRunner.class)
public class FeedbackActivityTest {

    @Test
    public void emptyTextIsRefusedAndFeedbackWithThreeImagesIsStored() throws Exception {
        CloudSession cloud = new CloudSession();
        try {
            cloud.logIn("writer@mail.example");
            File image = new File(cloud.app.getCacheDir(), "shot.png");
            try (FileOutputStream out = new FileOutputStream(image)) {
                // An 8×8 bitmap compressed to PNG is enough for a valid image file.
                Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            // The same path three times, so the grid fills all three picture slots.
            c_2.setImages(Collections.nCopies(3, image.getAbsolutePath()));
            FeedbackActivity activity = Robolectric.buildActivity(FeedbackActivity.class).setup().get();

            activity.findViewById(R.id.btn_right).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(activity.getString(R.string.feedback_empty), CloudSession.toastText());
            assertTrue(cloud.server.feedback().isEmpty());

            RecyclerView grid = (RecyclerView) activity.findViewById(R.id.recycler);
            grid.getChildAt(0).performClick(); // the add tile: the picker hands back the images
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(3, grid.getAdapter().getItemCount()); // three pictures, no add tile
            ((EditText) activity.findViewById(R.id.edt_feedback)).setText("The band vibrates too softly");
            activity.findViewById(R.id.btn_right).performClick();
            // Polls up to 200 times, 25 ms apart, while the uploads and request run; the loop
            // never fails by itself, the assertion after it does.
            for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(25);
            }

            assertTrue(activity.isFinishing());
            List<JsonObject> stored = cloud.server.feedback();
            assertEquals(1, stored.size());
            assertEquals("The band vibrates too softly", stored.get(0).get("content").getAsString());
            assertTrue(stored.get(0).has("image3"));
            String url = stored.get(0).get("image1").getAsString();
            assertTrue(url, url.startsWith("http://static.example/user/avatar/"));
            // The key is the URL with the host prefix removed; the uploaded file must exist at
            // that key below the app's files/qiniu directory.
            String key = url.substring("http://static.example/".length());
            assertTrue(new File(new File(cloud.app.getFilesDir(), "qiniu"), key).exists());
        } finally {
            cloud.close();
        }
    }
}
