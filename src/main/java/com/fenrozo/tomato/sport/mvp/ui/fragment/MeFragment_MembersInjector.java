/*
 * Dagger members injector for MeFragment: each injection pulls one value from each of its three
 * providers and writes it into the fragment. The presenter is passed to c.a, while the adapter and
 * layout manager are assigned straight into fields, so those MeFragment fields must stay visible
 * to this package.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment;

import android.support.v7.widget.RecyclerView;

import com.jess.arms.base.c;
import com.fenrozo.tomato.sport.mvp.presenter.MePresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MeFuncAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector {

  private final Provider<MePresenter> mPresenterProvider;
  private final Provider<MeFuncAdapter> mAdapterProvider;
  private final Provider<RecyclerView.LayoutManager> mLayoutManagerProvider;

  @Override
  public void injectMembers(Object instance) {
    // The raw interface hands over an Object, so passing anything other than a MeFragment fails
    // here with a ClassCastException.
    injectMembersImpl((MeFragment) instance);
  }

  public MeFragment_MembersInjector(Provider<MePresenter> presenterProvider
      , Provider<MeFuncAdapter> adapterProvider
      , Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    this.mPresenterProvider = presenterProvider;
    this.mAdapterProvider = adapterProvider;
    this.mLayoutManagerProvider = layoutManagerProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenter> presenterProvider
      , Provider<MeFuncAdapter> adapterProvider
      , Provider<RecyclerView.LayoutManager> layoutManagerProvider) {
    return new MeFragment_MembersInjector(presenterProvider, adapterProvider, layoutManagerProvider);
  }

  /**
   * Order is presenter, then adapter, then layout manager, with one get per provider on each call.
   */
  public void injectMembersImpl(MeFragment instance) {
    c.a(instance, mPresenterProvider.get());
    injectAdapter(instance, mAdapterProvider.get());
    injectLayoutManager(instance, mLayoutManagerProvider.get());
  }

  public static void injectAdapter(MeFragment instance, MeFuncAdapter adapter) {
    instance.mFuncAdapter = adapter;
  }

  public static void injectLayoutManager(MeFragment instance, RecyclerView.LayoutManager layoutManager) {
    instance.mLayoutManager = layoutManager;
  }
}
