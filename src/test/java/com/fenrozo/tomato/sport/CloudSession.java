package com.fenrozo.tomato.sport;

import android.os.Environment;
import android.widget.TextView;
import android.widget.Toast;

import com.fenrozo.tomato.sport.app.SportApplication;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.LoginOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegisterOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.LoginResponse;
import com.fenrozo.tomato.sport.stub.server.CloudServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * For tests (not a test itself): the stand-in cloud server started with the app pointed at it,
 * and accounts registered and logged in through the app's CommonService.
 */
public class CloudSession {
    public final CloudServer server = new CloudServer();
    public final SportApplication app;
    public final CommonService api;

    public CloudSession() throws Exception {
        // The domain is set before the Retrofit service is obtained below, so the app's requests
        // go to this server.
        System.setProperty(SportApplication.API_DOMAIN_SETTING, server.start());
        app = (SportApplication) RuntimeEnvironment.getApplication();
        api = app.getAppComponent().repositoryManager().obtainRetrofitService(CommonService.class);
        // Storage is mounted before its directories are cleared and the database is opened, the
        // same order the band test follows.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StorageCleaner.setTagAndDeleteDirs("cloud");
        DatabaseManager.getInstance().init(app);
    }

    /** Registers the email and returns its session (not stored in the app). */
    public LoginResponse register(String email) {
        RegisterOfEmailBody register = new RegisterOfEmailBody();
        register.setEmail(email);
        // Registration and login use the same password, so the login below matches the account
        // just made.
        register.setPassword("secret");
        register.setType(1);
        // blockingFirst waits for registration to finish before the login starts. A failed request
        // throws here.
        api.registerOfEmail(register).blockingFirst();
        LoginOfEmailBody login = new LoginOfEmailBody();
        login.setEmail(email);
        login.setPassword("secret");
        return api.loginOfEmail(login).blockingFirst().getData();
    }

    /** Registers the email and logs the app in with it, keeping the profile as a login does. */
    public LoginResponse logIn(String email) {
        LoginResponse session = register(email);
        // The login is saved before the profile query, because that query takes its user id from
        // the store.
        SportDataStore.saveLogin(session);
        SportDataStore.saveQueryData(api.queryUserInfo(SportDataStore.getUserId()).blockingFirst().getData());
        return session;
    }

    /** The text of the toast shown last, or null: ToastUtils shows its text in a view of its own. */
    public static String toastText() {
        Toast toast = ShadowToast.getLatestToast();
        // A toast whose view is not a TextView throws ClassCastException here.
        return toast == null ? null : ((TextView) toast.getView()).getText().toString();
    }

    public void close() {
        // Cleared so a later session does not point the app at a server that has stopped.
        System.clearProperty(SportApplication.API_DOMAIN_SETTING);
        server.stop();
    }
}
