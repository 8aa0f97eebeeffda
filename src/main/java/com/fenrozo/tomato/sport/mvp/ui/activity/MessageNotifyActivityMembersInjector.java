/*
 * Injects a MessageNotifyActivity with three values, one from each provider. The presenter goes to
 * com.jess.arms.base.b.a, and the RecyclerView layout manager and the MessageNotifyAdapter are
 * written into the activity's layoutManager and adapter fields. injectFields does these steps in
 * that order and calls get() once per provider per injection.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.v7.widget.RecyclerView;

import com.fenrozo.tomato.sport.mvp.presenter.MessageNotifyPresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MessageNotifyAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MessageNotifyActivityMembersInjector implements MembersInjector {
    private final Provider<MessageNotifyPresenter> presenterProvider;
    private final Provider<RecyclerView.LayoutManager> layoutManagerProvider;
    private final Provider<MessageNotifyAdapter> adapterProvider;

    @Override
    public void injectMembers(Object instance) {
        // Throws ClassCastException when the argument is not a MessageNotifyActivity.
        injectFields((MessageNotifyActivity) instance);
    }

    public MessageNotifyActivityMembersInjector(Provider<MessageNotifyPresenter> presenterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<MessageNotifyAdapter> adapterProvider) {
        this.presenterProvider = presenterProvider;
        this.layoutManagerProvider = layoutManagerProvider;
        this.adapterProvider = adapterProvider;
    }

    public static MembersInjector<MessageNotifyActivity> create(
            Provider<MessageNotifyPresenter> presenterProvider, Provider<RecyclerView.LayoutManager> layoutManagerProvider, Provider<MessageNotifyAdapter> adapterProvider) {
        return new MessageNotifyActivityMembersInjector(presenterProvider, layoutManagerProvider, adapterProvider);
    }

    public void injectFields(MessageNotifyActivity instance) {
        com.jess.arms.base.b.a(instance, presenterProvider.get());
        injectLayoutManager(instance, layoutManagerProvider.get());
        injectAdapter(instance, adapterProvider.get());
    }

    /**
     * Static field writes like this one and injectAdapter need layoutManager and adapter to stay
     * non-private and keep their declared types.
     */
    public static void injectLayoutManager(MessageNotifyActivity instance, RecyclerView.LayoutManager layoutManager) {
        instance.layoutManager = layoutManager;
    }

    /**
     * Only stores the adapter; it is not attached to the layout manager or to any view here.
     */
    public static void injectAdapter(MessageNotifyActivity instance, MessageNotifyAdapter adapter) {
        instance.adapter = adapter;
    }
}
