/*
 * Connects the user row's avatar and name fields to their views; the constructor looks both up,
 * and unbind nulls them and may run only once.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;

/**
 * Butterknife生成代码
 */
public class UserItemHolder_ViewBinding implements Unbinder {
    private UserItemHolder target;

    @UiThread
    public UserItemHolder_ViewBinding(UserItemHolder target, View source) {
        this.target = target;

        // Throws if either id is missing or holds a view of another type.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mAvatar'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mName'", TextView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        UserItemHolder target = this.target;
        // target is nulled before the fields, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mName = null;
    }
}
