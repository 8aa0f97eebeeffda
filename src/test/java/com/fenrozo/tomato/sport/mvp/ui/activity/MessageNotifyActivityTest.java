/*
 * Checks that switches on the message notify screen reach a connected StandInBand, are saved in
 * SportDataStore and change forwarding. BandTestSupport supplies the shared steps: connectBand
 * attaches the band, idle lets queued work run, and frames picks out the band's received frames by
 * two numbers. Each test connects its band before it builds the activity. The sedentary test also
 * saves a login and a profile first, since the switch sends that profile's interval.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import static com.fenrozo.tomato.sport.mvp.ui.activity.BandTestSupport.connectBand;
import static com.fenrozo.tomato.sport.mvp.ui.activity.BandTestSupport.frames;
import static com.fenrozo.tomato.sport.mvp.ui.activity.BandTestSupport.idle;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;

import com.clj.fastble.StandInBand;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.utils.NotificationPermissionUtils;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.LoginResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.QueryDataReponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.SessionBean;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.UserBean;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The message notify screen with a stand-in band connected. */
@RunWith(RobolectricTestRunner.class)
public class MessageNotifyActivityTest {

    @Test
    public void wechatSwitchGoesToTheBandAndGatesForwarding() {
        StandInBand band = connectBand();
        MessageNotifyActivity activity = Robolectric.buildActivity(MessageNotifyActivity.class).setup().get();
        RecyclerView list = (RecyclerView) activity.findViewById(R.id.RecyclerView);
        // A RecyclerView creates child rows only when laid out, so measure and layout must come
        // before getChildAt.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // Eleven notification types are listed.
        assertEquals(11, list.getAdapter().getItemCount());

        // the third row is WeChat (type 3): on -> D/7, the band keeps it, the app stores it
        list.getChildAt(2).findViewById(R.id.tg_switch).performClick();
        idle(2);
        // Exactly one frame was sent for the switch, and position 3 of the band's setting 7 now
        // holds 1.
        assertEquals(1, frames(band, 13, 7).size());
        assertEquals(1, band.setting(7)[3]);
        assertEquals(1, SportDataStore.getAncs().getWeChat());

        // a WeChat message reaches the band (C/5), a QQ one (switch off) does not
        int before = frames(band, 12, 5).size();
        // sendNotification returns whether the message is forwarded: true for type 3, whose switch
        // is now on, and false for type 4, which stays off.
        assertTrue(NotificationPermissionUtils.sendNotification(3, "Ann", "hello"));
        assertFalse(NotificationPermissionUtils.sendNotification(4, "Bob", "hi"));
        idle(1);
        assertEquals(before + 1, frames(band, 12, 5).size());
        // The new frame carries the message type 3 at byte 4.
        assertEquals(3, frames(band, 12, 5).get(before)[4]);
    }

    @Test
    public void sedentarySwitchSendsTheProfileInterval() {
        StandInBand band = connectBand();
        SportDataStore.saveLoginResponse(login());
        QueryDataReponse profile = new QueryDataReponse();
        profile.setSit_remind(45);
        // The interval in the profile is 45, so the frame and the stored setting below must both
        // carry 45.
        SportDataStore.saveQueryData(profile);
        MessageNotifyActivity activity = Robolectric.buildActivity(MessageNotifyActivity.class).setup().get();

        activity.findViewById(R.id.tg_no_move_warn).performClick();
        idle(2);
        // The newest frame is the one the click produced.
        byte[] frame = frames(band, 13, 3).get(frames(band, 13, 3).size() - 1);
        // Bytes 4 and 5 are the switch state 1 and the 45 interval, in that order.
        assertArrayEquals(new byte[]{1, 45}, Arrays.copyOfRange(frame, 4, 6));
        assertEquals(1, SportDataStore.getNoMoveWarn().get_switch());
        assertEquals(45, SportDataStore.getNoMoveWarn().getInternal());
    }

    /**
     * A saved login with user id 7 and a session token with 3600 as its second value.
     */
    private static LoginResponse login() {
        LoginResponse login = new LoginResponse();
        login.setUser(new UserBean(7, "pw"));
        login.setSession(new SessionBean("token", 3600));
        return login;
    }
}
