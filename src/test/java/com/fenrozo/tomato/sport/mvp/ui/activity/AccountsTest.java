/*
 * Drives the login, registration, change-email, email-login and forgotten-password screens through
 * Robolectric against a local CloudServer. Each test clicks real views, then checks the started
 * intents, toast text, SPUtils preferences and SportDataStore contents. The server answers on the
 * app's io threads, so waitUntil and awaitStarted alternate main-looper idling with short sleeps
 * until a condition holds or 20 seconds pass. Set-up order is server and address property, then
 * app component, mounted storage, storage cleanup, database init and data clear; tear-down idles
 * the looper, clears the property and stops the server.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.SPUtils;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.SportApplication;
import com.fenrozo.tomato.sport.app.utils.PreferenceKeys;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.LoginOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegisterOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadStepsBody;
import com.fenrozo.tomato.sport.CloudSession;
import com.fenrozo.tomato.sport.stub.server.CloudServer;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The account screens as the app joins them (activity, Dagger component, presenter, model,
 * CommonService) against the stand-in cloud server, with the database opened as the splash does.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountsTest {
    /**
     * The application Robolectric created for this test, cast to SportApplication wherever the app
     * component is needed.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    private CloudServer server;

    @Before
    public void startServerAndOpenDatabase() throws Exception {
        server = new CloudServer();
        // The address returned by start() is stored before the component is built below, so it is
        // already set when that happens.
        System.setProperty(SportApplication.API_DOMAIN_SETTING, server.start());
        // built before the first screen, so the activity stack tracks every screen
        ((SportApplication) app).getAppComponent();
        // Storage is marked mounted before the storage cleanup and database opening that follow.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        assertTrue(StorageCleaner.setTagAndDeleteDirs("legend"));
        DatabaseManager.getInstance().init(app);
        // Removes rows an earlier test may have left, so each test starts logged out with no
        // stored data.
        SportDataStore.clearAllData();
    }

    @After
    public void stopServer() {
        // lets ButterKnife's click debouncing re-enable clicks for the next test
        shadowOf(Looper.getMainLooper()).idle();
        // Each test sets the property again from its own server, so nothing carries over.
        System.clearProperty(SportApplication.API_DOMAIN_SETTING);
        server.stop();
    }

    /** "skip" remembers the choice and opens Home. */
    @Test
    public void guestSkipsToHome() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.btn_skip).performClick();
        assertTrue(SPUtils.getInstance().getBoolean(PreferenceKeys.getSkipLoginKey(), false));
        // Skipping makes no server call, so the single looper idle inside nextStarted is enough
        // here.
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
        assertFalse(SportDataStore.isLoggedIn());
    }

    /** Register, finish (changing the address once), start: logged in at Home. */
    @Test
    public void newUserRegistersFinishesAndReachesHome() throws Exception {
        Activity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        type(register, R.id.edt_email_addr, "new@mail.example");
        type(register, R.id.edt_pwd, "secret1");
        register.findViewById(R.id.btn_register).performClick();
        // Registration waits on a server reply, hence awaitStarted rather than nextStarted.
        Intent toFinish = awaitStarted();
        assertEquals(RegisterFinishActvity.class.getName(), toFinish.getComponent().getClassName());

        // Built from the intent the register screen started, which carries the address shown on
        // the finish screen.
        RegisterFinishActvity finish = Robolectric.buildActivity(RegisterFinishActvity.class, toFinish).setup().get();
        assertTrue(text(finish, R.id.tv_email_register_finish).contains("new@mail.example"));
        finish.findViewById(R.id.btn_modify_email).performClick();
        Intent toModify = nextStarted();
        Activity modify = Robolectric.buildActivity(ModifyEmailActivity.class, toModify).setup().get();
        assertEquals("new@mail.example", text(modify, R.id.edt_email_addr));
        type(modify, R.id.edt_email_addr, "other@mail.example");
        modify.findViewById(R.id.btn_confirm).performClick();
        waitUntil(modify::isFinishing);
        // Robolectric does not pass results between separately built activities, so the change
        // screen's result intent is handed to the finish screen by hand, matched to the intent
        // that opened it.
        shadowOf(finish).receiveResult(toModify, Activity.RESULT_OK, shadowOf(modify).getResultIntent());
        assertTrue(text(finish, R.id.tv_email_register_finish).contains("other@mail.example"));

        finish.findViewById(R.id.btn_start).performClick();
        assertEquals(HomeActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(SportDataStore.isLoggedIn());
        assertEquals("other@mail.example", SportDataStore.getQueryData().getEmail());
    }

    /** Email login with its error paths: an empty email and a wrong password show the app's message and stay. */
    @Test
    public void loginWithEmailAndPassword() throws Exception {
        // Takes the service from the app's own repository manager, so these blocking calls use the
        // same Retrofit setup as the screens and prepare server state without the UI.
        CommonService api = ((SportApplication) app).getAppComponent().repositoryManager().obtainRetrofitService(CommonService.class);
        RegisterOfEmailBody account = new RegisterOfEmailBody();
        account.setEmail("runner@mail.example");
        account.setPassword("secret");
        account.setType(1);
        assertTrue(api.registerOfEmail(account).blockingFirst().isSuccess());
        // a day of steps on the server, to be pulled into the database by the login
        LoginOfEmailBody direct = new LoginOfEmailBody();
        direct.setEmail("runner@mail.example");
        direct.setPassword("secret");
        // The login is stored so the step upload below runs while logged in; it is cleared again
        // before the login screen opens.
        SportDataStore.saveLogin(api.loginOfEmail(direct).blockingFirst().getData());
        UploadStepsBody steps = new UploadStepsBody();
        // Today's date as yyyy-MM-dd, the same day findStepsHeaderByDate(new Date()) reads at the
        // end.
        steps.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date()));
        steps.setNum(4321);
        steps.setMinutes("30");
        steps.setDetail("[{\"time\":\"09:00\",\"num\":4321}]");
        assertTrue(api.uploadSteps(steps).blockingFirst().isSuccess());
        SportDataStore.clearLoginData();

        Activity login = Robolectric.buildActivity(LoginOfAccountActivity.class).setup().get();
        View loginButton = login.findViewById(R.id.btn_login);
        type(login, R.id.edt_email_addr, "");
        type(login, R.id.edt_pwd, "secret");
        loginButton.performClick();
        // An empty address is rejected before any request, so one looper idle is enough to see the
        // toast.
        assertToast(R.string.please_input_correct_email_addr);

        type(login, R.id.edt_email_addr, "runner@mail.example");
        type(login, R.id.edt_pwd, "wrong");
        loginButton.performClick();
        // The wrong-password text comes back from the server and is shown as the toast, so the
        // test polls for it.
        waitUntil(() -> "wrong password".equals(String.valueOf(CloudSession.toastText())));
        assertFalse(SportDataStore.isLoggedIn());
        // Null means no screen was started.
        assertNull(nextStarted());

        login.findViewById(R.id.img_btn_login_wechat).performClick();
        assertToast(R.string.wechat_not_install);

        type(login, R.id.edt_pwd, "secret");
        // Idling lets the debouncing from the earlier clicks clear; otherwise this click could be
        // ignored.
        shadowOf(Looper.getMainLooper()).idle();
        loginButton.performClick();
        assertEquals(HomeActivity.class.getName(), awaitStarted().getComponent().getClassName());
        assertTrue(SportDataStore.isLoggedIn());
        assertEquals("runner@mail.example", SPUtils.getInstance().getString(PreferenceKeys.getEmailKey()));
        // The 4321 steps uploaded above reach the local database only through the screen's login.
        assertEquals(4321, SportDataStore.findStepsHeaderByDate(new Date()).getTotalSteps());
    }

    /** The reset mail goes out, the button counts down and offers to resend. */
    @Test
    public void forgottenPasswordIsMailedAndResendCountsDown() throws Exception {
        CommonService api = ((SportApplication) app).getAppComponent().repositoryManager().obtainRetrofitService(CommonService.class);
        RegisterOfEmailBody account = new RegisterOfEmailBody();
        account.setEmail("forgetful@mail.example");
        account.setPassword("secret");
        account.setType(1);
        assertTrue(api.registerOfEmail(account).blockingFirst().isSuccess());

        // The extra key is spelled "acount", matching what the screen is given here.
        Intent intent = new Intent(app, ForgetPasswordActivity.class).putExtra("acount", "forgetful@mail.example");
        Activity forget = Robolectric.buildActivity(ForgetPasswordActivity.class, intent).setup().get();
        Button send = forget.findViewById(R.id.btn_send_pwd);
        send.performClick();
        // The button turning disabled marks that the send finished and the countdown began.
        waitUntil(() -> !send.isEnabled());
        assertNotNull(server.mail("forgetful@mail.example"));
        assertEquals(View.VISIBLE, forget.findViewById(R.id.tv_already_send_psd).getVisibility());
        // The countdown label starts at 10, e.g. the sent text followed by "(10)".
        assertEquals(app.getString(R.string.email_already_send) + "(10)", send.getText().toString());
        // Eleven seconds of looper time run past the ten-second countdown, so the button is
        // enabled again with the resend label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
        assertTrue(send.isEnabled());
        assertEquals(app.getString(R.string.resend_email), send.getText().toString());
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private void assertToast(int resId) {
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(app.getString(resId), String.valueOf(CloudSession.toastText()));
    }

    /**
     * getNextStartedActivity removes the intent it returns, so each started screen is seen once;
     * null when none started.
     */
    private Intent nextStarted() {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private Intent awaitStarted() throws InterruptedException {
        // A one-element array, because the lambda cannot assign a local variable.
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = nextStarted()) != null);
        return started[0];
    }

    /** Runs the main looper while the server answers on the app's io threads. */
    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // A 20-second deadline; going past it fails the test with "timed out".
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
