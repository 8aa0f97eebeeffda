/*
 * Drives HomeActivity under Robolectric against a local CloudServer. The setup method runs before
 * each test: it points the API domain at that server, mounts storage, clears the "legend"
 * directories and opens the database, in that order. One test stores three days of step headers
 * and checks the tabs and the Me page's figures. The other fakes a GPS fix and polls the data
 * store until a weather answer has been saved. The server is stopped after each test.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.SportApplication;
import com.fenrozo.tomato.sport.app.utils.DateUtils;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.Gps;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleHisStepsHeaderEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.WeatherResponse;
import com.fenrozo.tomato.sport.stub.server.CloudServer;
import com.roughike.bottombar.BottomBar;
import com.roughike.bottombar.BottomBarTab;

import java.time.Duration;
import java.util.Date;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * HomeActivity as the launcher opens it after login or "skip": its three tabs, the Me tab's step
 * statistics for a guest, and the weather for the phone's location.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {
    /**
     * A fresh server per test instance; start() returns the value that becomes the API domain
     * setting.
     */
    private final CloudServer server = new CloudServer();
    private Application app;

    @Before
    public void openTheAppsStoreAsTheSplashDoes() throws Exception {
        // Set before any activity is built, so every screen created in the test reads this
        // server's address.
        System.setProperty(SportApplication.API_DOMAIN_SETTING, server.start());
        app = RuntimeEnvironment.getApplication();
        // Storage is marked mounted before the cleaner and the database touch it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        StorageCleaner.setTagAndDeleteDirs("legend");
        // Opened after the cleaning step, so the tests start from the directories that step leaves
        // behind.
        DatabaseManager.getInstance().init(app);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    @Test
    public void guestSeesThreeTabsAndMeStatisticsFromTheBandHistory() {
        // One day in milliseconds; the L suffix keeps i * day in long arithmetic.
        long day = 24 * 3600 * 1000L;
        int[] steps = {6000, 9000, 12000};
        for (int i = 0; i < steps.length; i++) {
            BleHisStepsHeaderEntity header = new BleHisStepsHeaderEntity();
            // Index 0 is today, 1 is yesterday and 2 is two days ago, each at day start, so today
            // holds 6000, yesterday 9000 and the day before 12000.
            header.setDate(DateUtils.getDayStart(new Date(System.currentTimeMillis() - i * day)));
            header.setTotalSteps(steps[i]);
            SportDataStore.saveStepsHeader(header);
        }

        // setup() runs the activity through create, start and resume; idling the main looper then
        // runs what those steps posted.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        BottomBar bar = (BottomBar) home.findViewById(R.id.bottomBar);
        // The bottom bar holds exactly one child per tab.
        assertEquals(3, bar.getChildCount());
        assertEquals("Sport", ((BottomBarTab) bar.findViewById(R.id.tab_sport)).getTitle());
        assertEquals("Device", ((BottomBarTab) bar.findViewById(R.id.tab_device)).getTitle());
        assertEquals("Me", ((BottomBarTab) bar.findViewById(R.id.tab_me)).getTitle());
        TextView title = (TextView) home.findViewById(R.id.toolbar_title);
        assertEquals("Sport", title.getText().toString());

        // Clicking the tab must move the pager and the toolbar title, and both are checked only
        // after the looper has run the posted work.
        bar.findViewById(R.id.tab_me).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The Me tab is the pager's third page, index 2.
        assertEquals(2, ((ViewPager) home.findViewById(R.id.viewPager)).getCurrentItem());
        assertEquals("Me", title.getText().toString());

        // a guest's averages and best day come from the stored band history
        assertEquals("9000", ((TextView) home.findViewById(R.id.tv_lastst_percent_7)).getText().toString());
        // The same 9000 average, shown in thousands with one decimal.
        assertEquals("9.0k", ((TextView) home.findViewById(R.id.tv_lastst_percent_7_k)).getText().toString());
        // The 30-day figure matches the 7-day one because all three records fall inside both
        // windows: 27000 / 3 = 9000, not 27000 / 7 or / 30.
        assertEquals("9000", ((TextView) home.findViewById(R.id.tv_lastst_percent_30)).getText().toString());
        // The best day is the largest stored total, 12000 from two days ago.
        assertEquals("12000", ((TextView) home.findViewById(R.id.tv_personal_best)).getText().toString());
        // With no login saved, the exit row offers the login label instead.
        assertEquals(app.getString(R.string.login), ((TextView) home.findViewById(R.id.tv_exit_login)).getText().toString());
        // the function list without the entries that need a login
        assertEquals(6, ((RecyclerView) home.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }

    @Test
    public void weatherForThePhonesLocationIsFetchedAndStored() throws Exception {
        // Without this grant the activity is not expected to read the location at all.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(22.54);
        here.setLongitude(114.06);
        here.setTime(System.currentTimeMillis());
        // The last known fix is what the activity is expected to read; latitude 22.54 and
        // longitude 114.06 are kept apart so a swap would show.
        shadowOf(locationManager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);

        // Built without holding the activity; only the data store is checked afterwards.
        Robolectric.buildActivity(HomeActivity.class).setup();

        Gps gps = SportDataStore.getGps();
        assertNotNull(gps);
        // Checking longitude against 114.06 shows the two coordinates were not stored the other
        // way round.
        assertEquals(114.06, gps.getLongitude(), 1e-9);
        // the server answers only for a real place, so the weather arrives only when longitude
        // and latitude go in the contract's order
        WeatherResponse weather = null;
        // Up to 100 rounds of 50 ms: the real sleep lets the network thread answer, and idleFor
        // runs the callbacks it posted to the main looper.
        for (int i = 0; i < 100 && weather == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            weather = SportDataStore.getWeather();
        }
        assertNotNull(weather);
        assertNotNull(weather.getCond_code());
    }
}
