// Stand-in for MVPArms' AppManager under its shortened name (com.jess.arms.integration.d). It extends
// AppManager; the AppComponent's one manager is a d, so it serves both names.
package com.jess.arms.integration;

import android.app.Application;

public class d extends AppManager {
    public d(Application application) {
        super(application);
    }
}
