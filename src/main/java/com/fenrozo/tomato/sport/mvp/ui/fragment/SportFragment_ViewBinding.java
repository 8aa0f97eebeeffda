/*
 * Binds SportFragment's pager and tab layout from an inflated view and clears both again in
 * unbind; neither view has a click handler.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyViewPager;

public class SportFragment_ViewBinding implements Unbinder {
  private SportFragment target;

  @UiThread
  public SportFragment_ViewBinding(SportFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if either id is absent or its view has another type.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field \'mViewPager\'", MyViewPager.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field \'mTabLayout\'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SportFragment target = this.target;
    // A second unbind finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mViewPager = null;
    target.mTabLayout = null;
  }
}
