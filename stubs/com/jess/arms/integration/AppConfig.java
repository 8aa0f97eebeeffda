// Stand-in for MVPArms' app-wide configuration (com.jess.arms.integration.AppConfig): what the
// AppComponent was built with, and the plain builder that makes the AppComponent:
//   AppComponent c = AppComponent.builder(application).baseUrl("http://127.0.0.1:8080/")
//           .gson(gson).responseErrorListener(listener).imageLoaderStrategy(strategy)
//           .okHttpClient(client).build();
// Only the base URL is required. The OkHttp client gets the download progress interceptor.
package com.jess.arms.integration;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.BaseImageLoaderStrategy;

import me.jessyan.progressmanager.c;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;
import okhttp3.OkHttpClient;

public class AppConfig {
    private final String baseUrl;

    private AppConfig(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String baseUrl() {
        return baseUrl;
    }

    public static final class Builder {
        private final Application application;
        private String baseUrl;
        private Gson gson;
        private ResponseErrorListener errorListener;
        private BaseImageLoaderStrategy<?> imageLoaderStrategy;
        private OkHttpClient okHttpClient;

        public Builder(Application application) {
            this.application = application;
        }

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder gson(Gson gson) {
            this.gson = gson;
            return this;
        }

        public Builder responseErrorListener(ResponseErrorListener listener) {
            this.errorListener = listener;
            return this;
        }

        public Builder imageLoaderStrategy(BaseImageLoaderStrategy<?> strategy) {
            this.imageLoaderStrategy = strategy;
            return this;
        }

        /** The client to start from (timeouts, interceptors); a plain one when not given. */
        public Builder okHttpClient(OkHttpClient client) {
            this.okHttpClient = client;
            return this;
        }

        public AppComponent build() {
            if (application == null || baseUrl == null) {
                throw new IllegalStateException("application and baseUrl must be set");
            }
            return new Component(this);
        }
    }

    /** The AppComponent: every object is made once, when it is built. */
    private static final class Component implements AppComponent {
        private final Application application;
        private final AppConfig config;
        private final Gson gson;
        private final OkHttpClient client;
        private final AppManager appManager;
        private final RepositoryManager repositoryManager;
        private final RxErrorHandler rxErrorHandler;
        private final com.jess.arms.http.imageloader.ImageLoader imageLoader;

        Component(Builder b) {
            application = b.application;
            config = new AppConfig(b.baseUrl);
            gson = b.gson != null ? b.gson : new Gson();
            OkHttpClient.Builder clientBuilder = b.okHttpClient != null ? b.okHttpClient.newBuilder() : new OkHttpClient.Builder();
            client = c.a().with(clientBuilder).build();
            appManager = new AppManager(application);
            repositoryManager = new RepositoryManager(application, b.baseUrl, client, gson);
            rxErrorHandler = new RxErrorHandler(application, b.errorListener);
            imageLoader = new com.jess.arms.http.imageloader.ImageLoader(b.imageLoaderStrategy);
        }

        @Override
        public Application application() {
            return application;
        }

        @Override
        public AppManager appManager() {
            return appManager;
        }

        @Override
        public RepositoryManager repositoryManager() {
            return repositoryManager;
        }

        @Override
        public RxErrorHandler rxErrorHandler() {
            return rxErrorHandler;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader imageLoader() {
            return imageLoader;
        }

        @Override
        public OkHttpClient okHttpClient() {
            return client;
        }

        @Override
        public Gson gson() {
            return gson;
        }

        @Override
        public AppConfig appConfig() {
            return config;
        }
    }
}
