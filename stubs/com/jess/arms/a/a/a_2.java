// Stand-in for MVPArms' app component under its shortened name (com.jess.arms.a.a.a_2), written from
// the calls of the generated Dagger components. AppComponent extends it, so one object serves both.
package com.jess.arms.a.a;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public interface a_2 {
    /** The application. */
    Application a();

    /** The activity stack manager. */
    AppManager b();

    /** The repository manager that hands out Retrofit services. */
    IRepositoryManager c();

    /** The error handler for Rx subscribers. */
    RxErrorHandler d();

    /** The image loader. */
    ImageLoader e();

    /** The shared OkHttp client. */
    OkHttpClient f();

    /** The shared Gson. */
    Gson g();
}
