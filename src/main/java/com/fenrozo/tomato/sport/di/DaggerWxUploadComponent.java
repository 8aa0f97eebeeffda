/*
 * Wires a WxUploadActivity to its presenter without a module class. The caller supplies the
 * QrcodeView instance and the AppComponent through a Builder reached via the
 * WxUploadActivityComponent.Builder interface. Nested providers forward AppComponent accessors;
 * three of them build a cached WxUploadModel, and the rest go with that model and the given view
 * into a cached WxUploadPresenter, which inject hands to the activity.
 */
package com.fenrozo.tomato.sport.di;

import android.app.Application;

import com.fenrozo.tomato.sport.mvp.contract.QrcodeContract;
import com.fenrozo.tomato.sport.mvp.model.WxUploadModel;
import com.fenrozo.tomato.sport.mvp.model.WxUploadModel_Factory;
import com.fenrozo.tomato.sport.mvp.presenter.WxUploadPresenter;
import com.fenrozo.tomato.sport.mvp.presenter.WxUploadPresenterFactory;
import com.fenrozo.tomato.sport.mvp.ui.activity.WxUploadActivity;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerWxUploadComponent implements WxUploadActivityComponent {
  /**
   * Delivers appComponent.repositoryManager(), used as the first input of WxUploadModel_Factory.
   */
  private RxAppManagerProvider appManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Cached, so the presenter is built around a single WxUploadModel per component.
   */
  private Provider<WxUploadModel> wxUploadModelProvider;

  /**
   * Returns exactly the QrcodeView passed to Builder.wxUploadModule, not a fresh object.
   */
  private Provider<QrcodeContract.QrcodeView> wxUploadViewProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private RxErrorHandlerProvider rxErrorHandlerProvider;

  private AppManagerProvider appManagerProvider2;

  /**
   * Cached through DoubleCheck, so all inject calls on one component share a single
   * WxUploadPresenter.
   */
  private Provider<WxUploadPresenter> wxUploadPresenterProvider;

  private DaggerWxUploadComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * The return type is the interface, and the Builder class is private, so callers see only the
   * WxUploadActivityComponent.Builder methods.
   */
  public static WxUploadActivityComponent.Builder builder() {
    return new Builder();
  }

  /**
   * The model provider needs the repository, Gson and Application providers first, and the
   * presenter needs every other field, so the presenter block must stay last. Nothing is
   * instantiated until the presenter's first get().
   */
  private void initialize(final Builder builder) {

    this.appManagerProvider = new RxAppManagerProvider(builder.appComponent);

    this.gsonProvider = new GsonProvider(builder.appComponent);

    this.applicationProvider = new ApplicationProvider(builder.appComponent);

    this.wxUploadModelProvider =
        dagger.internal.DoubleCheck.provider(
            WxUploadModel_Factory.create(
                appManagerProvider, gsonProvider, applicationProvider));

    // InstanceFactory only wraps the stored object, so get() always returns that same view and no
    // DoubleCheck is needed.
    this.wxUploadViewProvider = dagger.internal.InstanceFactory.create(builder.wxUploadModule);

    this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider2 = new AppManagerProvider(builder.appComponent);

    // The model provider goes in as a raw Provider; the class-level @SuppressWarnings("unchecked")
    // covers the unchecked conversion this causes.
    this.wxUploadPresenterProvider =
        dagger.internal.DoubleCheck.provider(
            WxUploadPresenterFactory.create(
                (Provider)wxUploadModelProvider,
                wxUploadViewProvider,
                rxErrorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider2));
  }

  @Override
  public void inject(WxUploadActivity wxUploadActivity) {
    // Safe to call more than once; the cached presenter is reused.
    injectWxUploadActivity(wxUploadActivity);
  }

  private WxUploadActivity injectWxUploadActivity(WxUploadActivity wxUploadActivity) {
    // The first get() builds the model and then the presenter; b.a is called with the activity and
    // that presenter.
    com.jess.arms.base.b.a(wxUploadActivity, wxUploadPresenterProvider.get());
    return wxUploadActivity;
  }

  /**
   * Each get() queries appComponent again; a null result makes checkNotNull throw
   * NullPointerException with the message shown.
   */
  private static class AppManagerProvider implements Provider<com.jess.arms.integration.AppManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxAppManagerProvider implements Provider<com.jess.arms.integration.IRepositoryManager> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxAppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.IRepositoryManager get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Both the model and presenter factories read Application through this provider.
   */
  private static class ApplicationProvider implements Provider<Application> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class GsonProvider implements Provider<com.google.gson.Gson> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.google.gson.Gson get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final com.jess.arms.di.component.AppComponent appComponent;

    RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(
          appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Implements the interface that builder() returns; each setter rejects null immediately, and
   * build rejects any input left unset.
   */
  private static final class Builder implements WxUploadActivityComponent.Builder {
    private com.jess.arms.di.component.AppComponent appComponent;

    /**
     * Holds the view object that initialize wraps with InstanceFactory for the presenter.
     */
    private QrcodeContract.QrcodeView wxUploadModule;

    private Builder() {}

    @Override
    public Builder appComponent(com.jess.arms.di.component.AppComponent appComponent) {
      this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public Builder wxUploadModule(QrcodeContract.QrcodeView wxUploadModule) {
      this.wxUploadModule = dagger.internal.Preconditions.checkNotNull(wxUploadModule);
      return this;
    }

    @Override
    public WxUploadActivityComponent build() {
      // AppComponent is checked before the view, so with both missing the IllegalStateException
      // names AppComponent; setting only appComponent produces one naming QrcodeView.
      if (appComponent == null) {
        throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
      }
      if (wxUploadModule == null) {
        throw new IllegalStateException(
            QrcodeContract.QrcodeView.class.getCanonicalName() + " must be set");
      }
      return new DaggerWxUploadComponent(this);
    }
  }
}
