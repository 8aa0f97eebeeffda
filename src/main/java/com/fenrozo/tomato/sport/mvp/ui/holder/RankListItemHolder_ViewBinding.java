/*
 * Connects the ranking row's view fields to the views in its layout and clears them again. The
 * constructor fills all seven fields from the source view, and unbind sets them back to null;
 * unbind may run only once.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Butterknife生成代码
 */
public class RankListItemHolder_ViewBinding implements Unbinder {
    private RankListItemHolder target;

    @UiThread
    public RankListItemHolder_ViewBinding(RankListItemHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the layout or the view has another type, so
        // a layout change breaks binding at once instead of leaving a null field.
        target.mImgMedal = Utils.findRequiredViewAsType(source, R.id.img_medal, "field 'mImgMedal'", ImageView.class);
        target.mTvRankNum = Utils.findRequiredViewAsType(source, R.id.tv_rank_num, "field 'mTvRankNum'", TextView.class);
        target.mImgAvator = Utils.findRequiredViewAsType(source, R.id.img_avator, "field 'mImgAvator'", CircleImageView.class);
        target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
        target.mTvSign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'mTvSign'", TextView.class);
        target.mTvStepsNum = Utils.findRequiredViewAsType(source, R.id.tv_steps_num, "field 'mTvStepsNum'", TextView.class);
        target.mTvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'mTvZan'", CheckBox.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        RankListItemHolder target = this.target;
        // A second unbind fails here because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgMedal = null;
        target.mTvRankNum = null;
        target.mImgAvator = null;
        target.mTvNickname = null;
        target.mTvSign = null;
        target.mTvStepsNum = null;
        target.mTvZan = null;
    }
}
