/*
 * Runs MePresenter.logout against a CloudServer with a registered, logged-in account. It checks
 * that the session is gone and the view was asked to open LoginActivity. The presenter is built by
 * MePresenterFactory.createInjected from suppliers over the app component, with MeTab as its view.
 * MeTab only records the intent passed to launchActivity and hands back unused views. Logout
 * completes later, so the test idles the main looper until an intent is recorded or 20 seconds
 * pass.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.fenrozo.tomato.sport.app.SportApplication;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.contract.HomeContract;
import com.fenrozo.tomato.sport.mvp.model.MeModel_Factory;
import com.fenrozo.tomato.sport.mvp.model.api.service.CommonService;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.LoginOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegisterOfEmailBody;
import com.fenrozo.tomato.sport.mvp.ui.activity.LoginActivity;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;
import com.fenrozo.tomato.sport.stub.server.CloudServer;
import com.jess.arms.base.BaseFragment;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * Logging out from the Me tab. The presenter is put together as DaggerMeComponent does, with
 * the app component's services; the tab itself is stood in for by a view that records what it is
 * asked to open.
 */
@RunWith(RobolectricTestRunner.class)
public class MeLogoutTest {

    @Test
    public void logoutClearsTheSessionAndOpensLogin() throws Exception {
        CloudServer server = new CloudServer();
        // The server address is set before any service is obtained from the component below.
        System.setProperty(SportApplication.API_DOMAIN_SETTING, server.start());
        try {
            SportApplication app = (SportApplication) RuntimeEnvironment.getApplication();
            AppComponent component = app.getAppComponent();
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            assertTrue(StorageCleaner.setTagAndDeleteDirs("legend"));
            DatabaseManager.getInstance().init(app);
            CommonService api = component.repositoryManager().obtainRetrofitService(CommonService.class);
            RegisterOfEmailBody account = new RegisterOfEmailBody();
            account.setEmail("leaving@mail.example");
            account.setPassword("secret");
            account.setType(1);
            assertTrue(api.registerOfEmail(account).blockingFirst().isSuccess());
            LoginOfEmailBody login = new LoginOfEmailBody();
            login.setEmail("leaving@mail.example");
            login.setPassword("secret");
            // The session the server returned is saved, and isLoggedIn must report true before
            // logout, so a false result later can only come from logout.
            SportDataStore.saveLoginResponse(api.loginOfEmail(login).blockingFirst().getData());
            assertTrue(SportDataStore.isLoggedIn());

            MeTab tab = new MeTab(Robolectric.buildActivity(Activity.class).setup().get());
            // Each argument is a supplier read from the app component, except that the view
            // supplier returns tab, the list supplier returns a new ArrayList and the last one
            // returns null.
            MePresenter presenter = MePresenterFactory.createInjected(
                    () -> MeModel_Factory.provideInstance(component::repositoryManager, component::gson, component::application),
                    () -> tab, component::rxErrorHandler, component::application, component::imageLoader,
                    component::appManager, ArrayList::new, () -> null);
            presenter.logout();

            // Polls against a real 20 s deadline, idling the main looper and sleeping 20 ms each
            // round. If the deadline passes, opened is still null and the test fails on the next
            // line.
            long end = System.currentTimeMillis() + 20000;
            while (tab.opened == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(20);
            }
            assertEquals(LoginActivity.class.getName(), tab.opened.getComponent().getClassName());
            assertFalse(SportDataStore.isLoggedIn());
        } finally {
            System.clearProperty(SportApplication.API_DOMAIN_SETTING);
            server.stop();
        }
    }

    /** Stands in for MeFragment: a fragment of the framework, so requests are bound to its life. */
    private static class MeTab extends BaseFragment<MePresenter> implements HomeContract.View2 {
        private final Activity activity;
        private final MyKSpanTextView spanView;
        private final TextView textView;
        /**
         * Set only by launchActivity; null means nothing has been opened yet, which is what the
         * polling loop waits on.
         */
        Intent opened;

        MeTab(Activity activity) {
            this.activity = activity;
            // One span view and one text view serve all getters of each type; the test reads none
            // of them.
            this.spanView = new MyKSpanTextView(activity);
            this.textView = new TextView(activity);
        }

        @Override
        public void launchActivity(Intent intent) {
            opened = intent;
        }

        @Override
        public Activity getActivity3() {
            return activity;
        }

        @Override
        public MyKSpanTextView getTotalStepsView() {
            return spanView;
        }

        @Override
        public MyKSpanTextView getAverageStepsView() {
            return spanView;
        }

        @Override
        public MyKSpanTextView getSleepView() {
            return spanView;
        }

        @Override
        public TextView getDateView() {
            return textView;
        }

        @Override
        public TextView getHeightView() {
            return textView;
        }

        @Override
        public TextView getWeightView() {
            return textView;
        }

        @Override
        public boolean isStepsEnabled() {
            return false;
        }
    }
}
