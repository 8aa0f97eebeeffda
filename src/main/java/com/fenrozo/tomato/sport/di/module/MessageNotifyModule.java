/*
 * Declares activity-scoped Dagger bindings for the message notification screen. They cover the
 * ToggleContract.View2 from the constructor, MessageNotifyModel under the ToggleContract.Presenter
 * type, a vertical list layout manager, and an empty entity list handed to a MessageNotifyAdapter.
 * Within one component, the scope gives the adapter and any other consumer the same list instance.
 */
package com.fenrozo.tomato.sport.di.module;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.jess.arms.di.scope.ActivityScope;
import com.fenrozo.tomato.sport.mvp.contract.ToggleContract;
import com.fenrozo.tomato.sport.mvp.model.MessageNotifyModel;
import com.fenrozo.tomato.sport.mvp.model.entity.MessageNotifyEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MessageNotifyAdapter;

import java.util.ArrayList;
import java.util.List;

import dagger.Module;
import dagger.Provides;

@Module
public class MessageNotifyModule {
    /**
     * Used both as the view binding and as the context source for the layout manager.
     */
    private ToggleContract.View2 view;

    /**
     * 构建MessageNotifyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MessageNotifyModule(ToggleContract.View2 view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ToggleContract.View2 getView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    ToggleContract.Presenter provideModel(MessageNotifyModel model) {
        return model;
    }

    @ActivityScope
    @Provides
    RecyclerView.LayoutManager provideLayoutManager() {
        return new LinearLayoutManager(view.getContext());
    }

    @ActivityScope
    @Provides
    List<MessageNotifyEntity> provideMessageNotifyList() {
        // Starts empty, and the adapter below is built around the scoped instance of this list.
        return new ArrayList<>();
    }

    @ActivityScope
    @Provides
    MessageNotifyAdapter provideAdapter(List<MessageNotifyEntity> list) {
        return new MessageNotifyAdapter(list);
    }

}
