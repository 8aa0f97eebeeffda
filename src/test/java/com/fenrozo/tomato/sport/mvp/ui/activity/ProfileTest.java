/*
 * Exercises the profile screens through Robolectric against a CloudSession server with a user
 * logged in. The wizard tests tap a row on PersonalInfoActivity, take the intent it started for a
 * result, build PersonalInfoSubActivity from that intent, and hand that activity's result code and
 * intent back with receiveResult. This is needed because activities built on their own do not pass
 * results to each other. The checks then go beyond the UI: to the server's queryUserInfo, to the
 * DB row with its cache detached, and to fresh email logins through the API. waitFor pumps the
 * main looper with real sleeps while background calls finish, and each test closes its session in
 * finally.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.fenrozo.tomato.sport.CloudSession;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.LoginOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.jdqm.tapelibrary.TapeView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The personal-info wizard's answers, handed back to the profile screen and saved, are on
 * the server and in the DB; a nickname saved untouched stays as it was.
 * A password changed on its screen is the one the next login takes.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Polls at most 200 times, idling the main looper and then sleeping 25 ms each round, about 5
     * s in all; on timeout it returns quietly and leaves the next assertion to fail.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /**
     * Casts the found view, so id must name an EditText in that activity's layout or a
     * ClassCastException follows.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void wizardResultIsSavedOnServerAndInDb() throws Exception {
        CloudSession cloud = new CloudSession();
        try {
            cloud.logIn("runner@mail.example");
            PersonalInfoActivity profile = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
            ((View) profile.findViewById(R.id.tv_height).getParent()).performClick();
            // This intent is used twice: it builds the wizard, and it serves as the request passed
            // back to receiveResult.
            ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
            PersonalInfoSubActivity wizard = Robolectric.buildActivity(PersonalInfoSubActivity.class, asked.intent).setup().get();
            // This choice is what the server later reports as sex 1.
            wizard.findViewById(R.id.radiobtn_wman).performClick();
            ((TapeView) wizard.findViewById(R.id.tapeHeight)).setValue(181, 100, 230, 0.1f, 10);
            wizard.findViewById(R.id.btn_next).performClick();
            // Without a frame in between, the next button's tap would not be taken.
            shadowOf(Looper.getMainLooper()).idle(); // the buttons take one tap a frame
            // The birthday is left at the wizard's default; reading the shown text lets the
            // assertion compare it with whatever the server stores.
            String birthday = ((TextView) wizard.findViewById(R.id.tv_date)).getText().toString();
            wizard.findViewById(R.id.btn_birth_next).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            ((TapeView) wizard.findViewById(R.id.tapeWeight)).setValue(72, 40, 200, 0.1f, 10);
            wizard.findViewById(R.id.btn_finish).performClick();
            // Finishing shows that the wizard has ended and set its result before that result is
            // handed to the profile screen.
            assertTrue(wizard.isFinishing());
            shadowOf(profile).receiveResult(asked.intent, shadowOf(wizard).getResultCode(), shadowOf(wizard).getResultIntent());
            assertEquals("181 cm", ((TextView) profile.findViewById(R.id.tv_height)).getText().toString());
            profile.findViewById(R.id.btn_right).performClick();
            // Saving goes through a server call, and the success toast text is the sign that it
            // has completed.
            waitFor(() -> profile.getString(R.string.update_userinfo_success).equals(CloudSession.toastText()));

            // blockingFirst waits for the first emission of the RxJava observable, so the server's
            // current record is read synchronously.
            QueryDataReponse onServer = cloud.api.queryUserInfo(SportDataStore.getUserId()).blockingFirst().getData();
            assertEquals(1, onServer.getSex());
            assertEquals(181, onServer.getHeight());
            assertEquals(birthday, onServer.getBirthday());
            assertEquals(72, onServer.getWeight());
            SportDataStore.getUserInfoDao().detachAll(); // read the row itself, not the cached entity
            assertEquals(181, SportDataStore.getUserInfoDao().loadAll().get(0).getHeight());
        } finally {
            cloud.close();
        }
    }

    @Test
    public void nicknameSavedUntouchedKeepsTheStoredOne() throws Exception {
        CloudSession cloud = new CloudSession();
        try {
            cloud.logIn("runner@mail.example");
            PersonalInfoActivity profile = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
            TextView nickname = (TextView) profile.findViewById(R.id.tv_nickname);
            // Captured before the edit step opens, so it can be compared after saving without
            // typing anything.
            String stored = nickname.getText().toString();
            ((View) nickname.getParent()).performClick();
            ShadowActivity.IntentForResult asked = shadowOf(profile).getNextStartedActivityForResult();
            PersonalInfoSubActivity step = Robolectric.buildActivity(PersonalInfoSubActivity.class, asked.intent).setup().get();
            // Confirms the step with its field left as it opened.
            step.findViewById(R.id.btn_right).performClick();
            shadowOf(profile).receiveResult(asked.intent, shadowOf(step).getResultCode(), shadowOf(step).getResultIntent());
            // Rules out a pass by accident: if the stored nickname were empty, an emptied field
            // would match it too.
            assertFalse(stored.isEmpty());
            assertEquals(stored, nickname.getText().toString());
        } finally {
            cloud.close();
        }
    }

    @Test
    public void changedPasswordIsTheOneLoginTakes() throws Exception {
        CloudSession cloud = new CloudSession();
        try {
            cloud.logIn("walker@mail.example");
            ModifyPasswordActivity activity = Robolectric.buildActivity(ModifyPasswordActivity.class).setup().get();
            // The change only goes through with the correct old password, so "secret" must be what
            // logIn set for this account.
            type(activity, R.id.edt_old_password, "secret");
            type(activity, R.id.edt_new_password, "n3w-secret");
            activity.findViewById(R.id.btn_confirm).performClick();
            // Finishing is the only completion signal the screen gives, so the test waits for it
            // instead of a toast.
            waitFor(activity::isFinishing);
            assertTrue(activity.isFinishing());

            // The login goes straight through the API, first with the new password, which must
            // succeed, and then with the old one, which must now fail.
            LoginOfEmailBody login = new LoginOfEmailBody();
            login.setEmail("walker@mail.example");
            login.setPassword("n3w-secret");
            assertTrue(cloud.api.loginOfEmail(login).blockingFirst().isSuccess());
            login.setPassword("secret");
            assertFalse(cloud.api.loginOfEmail(login).blockingFirst().isSuccess());
        } finally {
            cloud.close();
        }
    }
}
