/*
 * Supplies the List<MessageNotifyEntity> from MessageNotifyModule.provideMessageNotifyList. It is
 * the kind of Provider that MessageNotifyAdapterFactory takes for its list. Each get() goes
 * through provide, provideFromModule and provideChecked and calls the module afresh, with no
 * caching.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.model.entity.MessageNotifyEntity;

import java.util.List;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MessageNotifyListFactory implements Factory<List<MessageNotifyEntity>> {
    private final MessageNotifyModule module;

    public MessageNotifyListFactory(MessageNotifyModule module) {
        this.module = module;
    }

    @Override
    public List<MessageNotifyEntity> get() {
        return provide();
    }

    public List<MessageNotifyEntity> provide() {
        return provideFromModule(module);
    }

    public static List<MessageNotifyEntity> provideFromModule(MessageNotifyModule module) {
        return provideChecked(module);
    }

    public static MessageNotifyListFactory create(MessageNotifyModule module) {
        return new MessageNotifyListFactory(module);
    }

    public static List<MessageNotifyEntity> provideChecked(MessageNotifyModule module) {
        // An empty list passes this check; only a null return raises the NullPointerException.
        return Preconditions.checkNotNull(module.provideMessageNotifyList(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
