/*
 * Shows one function tile. setData sets the icon from the entity's drawable resource id and the
 * title from its string resource id, and onRelease drops both view references after the base
 * release.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.FunctionEntity;

public class FunctionItemHolder extends BaseHolder<FunctionEntity> {

    @BindView(R.id.img_icon)
    ImageView mImgIcon;
    @BindView(R.id.tv_title)
    TextView mTvTitle;

    public FunctionItemHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void setData(FunctionEntity data, int pos) {
        mImgIcon.setImageResource(data.getIconResId());
        mTvTitle.setText(data.getTitleResId());
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        // Once these are null, a later setData on this holder would fail on the first field it
        // dereferences.
        mImgIcon = null;
        mTvTitle = null;
    }
}
