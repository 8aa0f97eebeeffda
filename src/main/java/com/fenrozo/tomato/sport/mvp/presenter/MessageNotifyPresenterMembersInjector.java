/*
 * Fills six fields of an existing MessageNotifyPresenter: the four framework services, its
 * MessageNotifyAdapter and its list of MessageNotifyEntity items. injectPresenter reads every
 * provider once and passes each value to a public static setter, which assigns the field directly.
 * MessageNotifyPresenterFactory calls these same setters right after constructing a presenter, so
 * the field writes for this presenter are kept here.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.mvp.model.entity.MessageNotifyEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MessageNotifyAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MessageNotifyPresenterMembersInjector implements MembersInjector {
  private final Provider<RxErrorHandler> errorHandler;

  private final Provider<Application> application;

  private final Provider<ImageLoader> imageLoader;

  private final Provider<AppManager> appManager;

  /**
   * Source of the value that setAdapter writes to the presenter's adapter field.
   */
  private final Provider<MessageNotifyAdapter> adapter;

  /**
   * Source of the value for the presenter's notifyItems field, despite the messageList name.
   */
  private final Provider<List<MessageNotifyEntity>> messageList;

  @Override
  public void injectMembers(Object instance) {
    // Throws ClassCastException for anything that is not a MessageNotifyPresenter, before any
    // provider is read.
    injectPresenter((MessageNotifyPresenter) instance);
  }

  public MessageNotifyPresenterMembersInjector(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<MessageNotifyAdapter> adapter,
      Provider<List<MessageNotifyEntity>> messageList) {
    this.errorHandler = errorHandler;
    this.application = application;
    this.imageLoader = imageLoader;
    this.appManager = appManager;
    this.adapter = adapter;
    this.messageList = messageList;
  }

  public static MembersInjector<MessageNotifyPresenter> create(
      Provider<RxErrorHandler> errorHandler,
      Provider<Application> application,
      Provider<ImageLoader> imageLoader,
      Provider<AppManager> appManager,
      Provider<MessageNotifyAdapter> adapter,
      Provider<List<MessageNotifyEntity>> messageList) {
    return new MessageNotifyPresenterMembersInjector(errorHandler, application, imageLoader, appManager, adapter, messageList);
  }

  /**
   * Order is the four framework services, then the adapter, then the message list; each provider's
   * get() runs exactly once per call.
   */
  public void injectPresenter(MessageNotifyPresenter instance) {
    setErrorHandler(instance, errorHandler.get());
    setApplication(instance, application.get());
    setImageLoader(instance, imageLoader.get());
    setAppManager(instance, appManager.get());
    setAdapter(instance, adapter.get());
    setMessageList(instance, messageList.get());
  }

  /**
   * Direct assignment: null is stored as given, and repeated calls overwrite the earlier value.
   */
  public static void setErrorHandler(MessageNotifyPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void setApplication(MessageNotifyPresenter instance, Application application) {
    instance.application = application;
  }

  public static void setImageLoader(MessageNotifyPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void setAppManager(MessageNotifyPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stores the given adapter object itself in the presenter's adapter field.
   */
  public static void setAdapter(MessageNotifyPresenter instance, MessageNotifyAdapter adapter) {
    instance.adapter = adapter;
  }

  /**
   * Stores the list reference in notifyItems, so adding to or removing from that list elsewhere
   * changes what the presenter holds.
   */
  public static void setMessageList(MessageNotifyPresenter instance,
      List<MessageNotifyEntity> messageList) {
    instance.notifyItems = messageList;
  }
}
