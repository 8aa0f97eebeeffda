/*
 * Starts a CloudServer and points the app at it through the API_DOMAIN_SETTING system property.
 * CommonService is taken from the app component's repository manager, so requests go through the
 * app's own Retrofit setup. The test registers, is refused with a wrong password, then logs in.
 * Only after the database is opened and the login saved does it upload a day of steps and query a
 * month that contains that day. The finally block clears the property and stops the server even
 * when an assertion fails.
 */
package com.fenrozo.tomato.sport.mvp.model.api.service;

import android.os.Environment;

import com.fenrozo.tomato.sport.app.SportApplication;
import com.fenrozo.tomato.sport.app.utils.StorageCleaner;
import com.fenrozo.tomato.sport.db.DatabaseManager;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.LoginOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.QueryHistoryBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.RegisterOfEmailBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.UploadStepsBody;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.BaseResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.LoginResponse;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.reponse.StepsResponse;
import com.fenrozo.tomato.sport.stub.server.CloudServer;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/**
 * The app's CommonService, as the app's AppComponent hands it out, against the stand-in cloud
 * server: register, log in, upload a day of steps and read it back. Runs under Robolectric because
 * the bodies take the user id from the app's store, which a login fills.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudServerApiTest {

    @Test
    public void registerLoginUploadAndQueryHistory() throws Exception {
        CloudServer server = new CloudServer();
        // The address returned by start() is set before the service is obtained below.
        System.setProperty(SportApplication.API_DOMAIN_SETTING, server.start());
        SportApplication app = (SportApplication) RuntimeEnvironment.getApplication();
        CommonService api = app.getAppComponent().repositoryManager().obtainRetrofitService(CommonService.class);
        try {
            RegisterOfEmailBody register = new RegisterOfEmailBody();
            register.setEmail("runner@mail.example");
            register.setPassword("secret");
            register.setType(1);
            // blockingFirst waits for the first emission, so each request completes before the
            // next line runs.
            assertTrue(api.registerOfEmail(register).blockingFirst().isSuccess());

            LoginOfEmailBody login = new LoginOfEmailBody();
            login.setEmail("runner@mail.example");
            login.setPassword("wrong");
            BaseResponse<LoginResponse> refused = api.loginOfEmail(login).blockingFirst();
            assertFalse(refused.isSuccess());
            // A wrong password still comes back as a response, flagged unsuccessful and carrying
            // an error message, not as an error emission that would make blockingFirst throw.
            assertEquals("wrong password", refused.getError().getMessage());
            login.setPassword("secret");
            LoginResponse session = api.loginOfEmail(login).blockingFirst().getData();
            assertNotNull(session.getSession().getToken());

            // The database must be open before saveLogin can keep the session.
            ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
            StorageCleaner.setTagAndDeleteDirs("legend");
            DatabaseManager.getInstance().init(app);
            SportDataStore.saveLogin(session);

            UploadStepsBody steps = new UploadStepsBody();
            steps.setTime("2024-03-05");
            steps.setNum(8421);
            steps.setMinutes("64");
            // detail is sent as a JSON string; the query below returns it parsed, with the time of
            // its one entry readable.
            steps.setDetail("[{\"time\":\"09:00\",\"num\":8421}]");
            assertTrue(api.uploadSteps(steps).blockingFirst().isSuccess());

            QueryHistoryBody query = new QueryHistoryBody();
            // The range covers the whole month, so the one uploaded day must be the only one
            // returned.
            query.setStart("2024-03-01");
            query.setEnd("2024-03-31");
            List<StepsResponse> days = api.queryHistroySteps(query).blockingFirst().getData();
            assertEquals(1, days.size());
            assertEquals("2024-03-05", days.get(0).getStep_date());
            assertEquals(8421, days.get(0).getNum());
            assertEquals("09:00", days.get(0).getDetail().get(0).getTime());
        } finally {
            System.clearProperty(SportApplication.API_DOMAIN_SETTING);
            server.stop();
        }
    }
}
