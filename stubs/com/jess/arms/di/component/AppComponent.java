// Stand-in for MVPArms' AppComponent (com.jess.arms.di.component.AppComponent): the app-wide
// objects the screens' Dagger components read.
// Build one with AppComponent.builder(application).baseUrl(url)...build().
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppConfig;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    OkHttpClient okHttpClient();

    Gson gson();

    AppConfig appConfig();

    /** Starts a builder for the component of this application. */
    static AppConfig.Builder builder(Application application) {
        return new AppConfig.Builder(application);
    }
}
