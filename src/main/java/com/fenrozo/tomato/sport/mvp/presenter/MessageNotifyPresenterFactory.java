/*
 * Creates a MessageNotifyPresenter from a ToggleProxyContract.Presenter-typed model and a View2
 * view. It then fills six fields through the static setters of
 * MessageNotifyPresenterMembersInjector: the four framework services, a MessageNotifyAdapter and a
 * list of MessageNotifyEntity items. get() and getPresenter() forward to createInjected, which
 * reads each of the eight providers once per call and returns a new presenter. create() builds the
 * factory itself, and newPresenter() builds a presenter with only the constructor arguments.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.contract.ToggleProxyContract;
import com.fenrozo.tomato.sport.mvp.model.entity.MessageNotifyEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MessageNotifyAdapter;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNotifyPresenterFactory implements Factory<MessageNotifyPresenter> {
  /**
   * Typed as ToggleProxyContract.Presenter yet used as the model argument of the
   * MessageNotifyPresenter constructor.
   */
  private final Provider<ToggleProxyContract.Presenter> model;

  private final Provider<ToggleProxyContract.View2> view;

  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Named funcAdapter here but handed to setAdapter, which writes the presenter's adapter field.
   */
  private final Provider<MessageNotifyAdapter> funcAdapter;

  /**
   * Supplies the list that setMessageList stores in the presenter's notifyItems field.
   */
  private final Provider<List<MessageNotifyEntity>> messageList;

  public MessageNotifyPresenterFactory(
      Provider<ToggleProxyContract.Presenter> model,
      Provider<ToggleProxyContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<MessageNotifyAdapter> funcAdapter,
      Provider<List<MessageNotifyEntity>> messageList) {
    this.model = model;
    this.view = view;
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.funcAdapter = funcAdapter;
    this.messageList = messageList;
  }

  @Override
  public MessageNotifyPresenter get() {
    return getPresenter();
  }

  public MessageNotifyPresenter getPresenter() {
    // Passes the stored providers in createInjected's parameter order; nothing is cached, so every
    // call builds and injects a fresh presenter.
    return createInjected(model, view, errorHandler, application, imageLoader, appManager, funcAdapter, messageList);
  }

  public static MessageNotifyPresenter createInjected(
      Provider<ToggleProxyContract.Presenter> model,
      Provider<ToggleProxyContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<MessageNotifyAdapter> funcAdapter,
      Provider<List<MessageNotifyEntity>> messageList) {
    // Model and view are read first, left to right, because the constructor takes them; the six
    // injected fields are still unset while the constructor runs.
    MessageNotifyPresenter instance = newPresenter(model.get(), view.get());
    MessageNotifyPresenterMembersInjector.setErrorHandler(instance, errorHandler.get());
    MessageNotifyPresenterMembersInjector.setApplication(instance, application.get());
    MessageNotifyPresenterMembersInjector.setImageLoader(instance, imageLoader.get());
    MessageNotifyPresenterMembersInjector.setAppManager(instance, appManager.get());
    // The adapter is set before the message list, both here and in
    // MessageNotifyPresenterMembersInjector.injectPresenter, so both paths call the providers in
    // the same order.
    MessageNotifyPresenterMembersInjector.setAdapter(instance, funcAdapter.get());
    // Only the list reference is stored, so the presenter and whoever else holds this list see the
    // same object.
    MessageNotifyPresenterMembersInjector.setMessageList(instance, messageList.get());
    return instance;
  }

  public static MessageNotifyPresenterFactory create(
      Provider<ToggleProxyContract.Presenter> model,
      Provider<ToggleProxyContract.View2> view,
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<MessageNotifyAdapter> funcAdapter,
      Provider<List<MessageNotifyEntity>> messageList) {
    // Stores the eight providers without calling them; they are first read when get() runs.
    return new MessageNotifyPresenterFactory(model, view, errorHandler, application, imageLoader, appManager, funcAdapter, messageList);
  }

  /**
   * Leaves error handler, application, image loader, app manager, adapter and notifyItems unset;
   * callers of this method must inject them afterwards.
   */
  public static MessageNotifyPresenter newPresenter(ToggleProxyContract.Presenter model,
      ToggleProxyContract.View2 view) {
    return new MessageNotifyPresenter(model, view);
  }
}
