package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.app.Activity;
import android.os.Looper;
import android.widget.EditText;

import com.fenrozo.tomato.sport.CloudSession;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.LoginOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * J9: a profile edit on the personal-info screen is saved on the server and in the DB.
 * J7: a password changed on its screen is the one the next login takes.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    @Test
    public void profileEditIsSavedOnServerAndInDb() throws Exception {
        CloudSession cloud = new CloudSession();
        try {
            cloud.logIn("runner@mail.example");
            PersonalInfoActivity activity = Robolectric.buildActivity(PersonalInfoActivity.class).setup().get();
            type(activity, R.id.edt_nickname, "Runner");
            type(activity, R.id.edt_height, "181");
            type(activity, R.id.edt_target_steps, "12000");
            activity.findViewById(R.id.btn_right).performClick();
            waitFor(() -> activity.getString(R.string.update_userinfo_success).equals(ShadowToast.getTextOfLatestToast()));

            QueryDataReponse onServer = cloud.api.queryUserInfo(SportDataStore.getUserId()).blockingFirst().getData();
            assertEquals("Runner", onServer.getNickname());
            assertEquals(181, onServer.getHeight());
            assertEquals(12000, onServer.getTarget_steps());
            SportDataStore.getUserInfoDao().detachAll(); // read the row itself, not the cached entity
            QueryDataReponse inDb = SportDataStore.getUserInfoDao().loadAll().get(0);
            assertEquals("Runner", inDb.getNickname());
            assertEquals(181, inDb.getHeight());
            assertEquals(12000, inDb.getTarget_steps());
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
            type(activity, R.id.edt_old_password, "secret");
            type(activity, R.id.edt_new_password, "n3w-secret");
            activity.findViewById(R.id.btn_confirm).performClick();
            waitFor(activity::isFinishing);
            assertTrue(activity.isFinishing());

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
