/*
 * Supplies the RecyclerView layout manager for the message notification screen by calling
 * MessageNotifyModule.provideLayoutManager behind a null check. get() and the static
 * resolveLayoutManager share that path.
 */
package com.fenrozo.tomato.sport.di.module;

import android.support.v7.widget.RecyclerView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageNotifyLayoutManagerFactory implements Factory {
    private final MessageNotifyModule module;

    public MessageNotifyLayoutManagerFactory(MessageNotifyModule module) {
        this.module = module;
    }

    public RecyclerView.LayoutManager provideLayoutManager() {
        return resolveLayoutManager(module);
    }

    public static RecyclerView.LayoutManager resolveLayoutManager(MessageNotifyModule module) {
        return proxyProvideLayoutManager(module);
    }

    public static MessageNotifyLayoutManagerFactory create(MessageNotifyModule module) {
        return new MessageNotifyLayoutManagerFactory(module);
    }

    /**
     * The module builds the manager from the view's context, so it must hold a non-null view. A
     * new manager is made on every call.
     */
    public static RecyclerView.LayoutManager proxyProvideLayoutManager(MessageNotifyModule instance) {
        return Preconditions.checkNotNull(instance.provideLayoutManager(), "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Object get() {
        return provideLayoutManager();
    }
}
