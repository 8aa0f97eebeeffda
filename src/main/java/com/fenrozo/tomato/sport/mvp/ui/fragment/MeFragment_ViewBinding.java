/*
 * Binds MeFragment's views from an inflated layout, wires three of them to click handlers, and
 * undoes both in unbind. The constructor looks up each id, which fails when the id is missing from
 * the layout, and casts the view to the field's type. The three clickable views are also kept in
 * this object's own fields, so unbind can still detach their listeners after the fragment's
 * references are cleared. Each listener is a DebouncingOnClickListener that forwards to a fragment
 * method.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class MeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the clickable view for unbind, which must remove its listener even though the fragment
   * field is already nulled by then.
   */
  private View mCircleImageViewClickView;
  /**
   * Nulled by unbind. A second unbind then finds it null and throws.
   */
  private MeFragment target;
  private View mBtnSignView;
  private View mTvLoginOutView;

  @UiThread
  public MeFragment_ViewBinding(MeFragment target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler, and the description names both, so a
    // missing view reports every binding that needs it.
    view = Utils.findRequiredView(source, R.id.circle_imageView, "field \'mCircleImageView\' and method \'onEnterUserInfo\'");
    target.mCircleImageView = Utils.castView(view, R.id.circle_imageView, "field \'mCircleImageView\'", CircleImageView.class);
    mCircleImageViewClickView = view;
    // The debouncing listener drops quick repeat clicks, so rapid taps call onEnterUserInfo once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterUserInfo();
      }
    });
    // Views without handlers use findRequiredViewAsType, which finds and casts in one step and
    // keeps no extra reference here.
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field \'mTvUserName\'", TextView.class);
    target.mTvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field \'mTvUserId\'", TextView.class);
    target.mTvTomato = Utils.findRequiredViewAsType(source, R.id.tv_tomato, "field \'mTvTomato\'", TextView.class);
    target.mTvGetGood = Utils.findRequiredViewAsType(source, R.id.tv_get_good, "field \'mTvGetGood\'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field \'mRecyclerView\'", RecyclerView.class);
    target.mTvLaststPercent7K = Utils.findRequiredViewAsType(source, R.id.tv_lastst_percent_7_k, "field \'mTvLaststPercent7K\'", MyKSpanTextView.class);
    target.mTvLaststPercent7 = Utils.findRequiredViewAsType(source, R.id.tv_lastst_percent_7, "field \'mTvLaststPercent7\'", TextView.class);
    target.mTvLaststPercent30K = Utils.findRequiredViewAsType(source, R.id.tv_lastst_percent_30_k, "field \'mTvLaststPercent30K\'", MyKSpanTextView.class);
    target.mTvLaststPercent30 = Utils.findRequiredViewAsType(source, R.id.tv_lastst_percent_30, "field \'mTvLaststPercent30\'", TextView.class);
    target.mTvPersonalBestK = Utils.findRequiredViewAsType(source, R.id.tv_personal_best_k, "field \'mTvPersonalBestK\'", MyKSpanTextView.class);
    target.mTvPersonalBest = Utils.findRequiredViewAsType(source, R.id.tv_personal_best, "field \'mTvPersonalBest\'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign, "field \'mBtnSign\' and method \'onEnterSignClicked\'");
    target.mBtnSign = Utils.castView(view, R.id.btn_sign, "field \'mBtnSign\'", Button.class);
    mBtnSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEnterSignClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_exit_login, "field \'mTvLoginOut\' and method \'onExitLoginClicked\'");
    target.mTvLoginOut = Utils.castView(view, R.id.tv_exit_login, "field \'mTvLoginOut\'", TextView.class);
    mTvLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExitLoginClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MeFragment target = this.target;
    // Guards against a second unbind, which would otherwise try to clear listeners on views
    // already dropped.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's view fields are cleared first, so it holds no views from the destroyed
    // layout.
    target.mCircleImageView = null;
    target.mTvUserName = null;
    target.mTvUserId = null;
    target.mTvTomato = null;
    target.mTvGetGood = null;
    target.mRecyclerView = null;
    target.mTvLaststPercent7K = null;
    target.mTvLaststPercent7 = null;
    target.mTvLaststPercent30K = null;
    target.mTvLaststPercent30 = null;
    target.mTvPersonalBestK = null;
    target.mTvPersonalBest = null;
    target.mBtnSign = null;
    target.mTvLoginOut = null;

    // The anonymous listeners capture the fragment, so detaching them before dropping the views
    // breaks the link from those views back to it.
    mCircleImageViewClickView.setOnClickListener(null);
    mCircleImageViewClickView = null;
    mBtnSignView.setOnClickListener(null);
    mBtnSignView = null;
    mTvLoginOutView.setOnClickListener(null);
    mTvLoginOutView = null;
  }
}
