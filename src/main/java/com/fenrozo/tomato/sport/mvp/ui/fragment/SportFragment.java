/*
 * Hosts four health pages (steps, sleep, heart rate and blood pressure) in a pager with matching
 * tabs. initView first builds or restores the child fragments and the pager adapter, and then adds
 * the tabs. initData adds a page listener that records the selected position, asks HomeActivity to
 * update its left button, and passes the position to the chosen child through setData.
 * getCurrentPosition exposes that last recorded page.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.BaseFragment;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.BaseFragmentAdapter;
import com.fenrozo.tomato.sport.app.base.MySupportBaseFragment;
import com.fenrozo.tomato.sport.app.utils.FragmentUtils;
import com.fenrozo.tomato.sport.app.utils.TabLayoutUtils;
import com.fenrozo.tomato.sport.di.DaggerSportComponent;
import com.fenrozo.tomato.sport.di.module.HealthModule;
import com.fenrozo.tomato.sport.mvp.contract.ReserveContract;
import com.fenrozo.tomato.sport.mvp.presenter.SportPresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.HomeActivity;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.BloodPressureFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.CountStepsFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.HeartRateFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.sport.SleepFragment;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyViewPager;

import java.util.ArrayList;
import java.util.List;

public class SportFragment extends MySupportBaseFragment<SportPresenter>
    implements ReserveContract.ReserveView {

  @BindView(R.id.tabLayout) TabLayout mTabLayout;
  @BindView(R.id.viewPager) MyViewPager mViewPager;

  private BaseFragmentAdapter mPagerAdapter;
  private List<Fragment> mFragments;
  private String[] mTabTitles;

  /**
   * Starts at page 0 and changes only in onPageSelected; package-visible and also read through
   * getCurrentPosition.
   */
  int mCurrentPosition = 0;

  public static SportFragment newInstance() {
    return new SportFragment();
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    DaggerSportComponent
        .builder()
        .initialize(appComponent)
        .healthModule(new HealthModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_health, container, false);
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void showLoading() {

  }

  @Override
  public void hideLoading() {

  }

  @Override
  public void showMessage(@NonNull String message) {
    Preconditions.checkNotNull(message);
    com.jess.arms.b.a_2.a(message);
  }

  @Override
  public void launchActivity(@NonNull Intent intent) {
    Preconditions.checkNotNull(intent);
    com.jess.arms.b.a_2.a(intent);
  }

  @Override
  public void killMyself() {

  }

  /**
   * Children and adapter must exist before the tabs, because setupWithViewPager reads its pages
   * from the pager's adapter.
   */
  @Override
  protected void initView(Bundle savedInstanceState) {
    initChildFragments(savedInstanceState);
    initTabLayout();
  }

  private void initChildFragments(@Nullable Bundle savedInstanceState) {
    CountStepsFragment countStepsFragment ;
    HeartRateFragment heartRateFragment ;
    BloodPressureFragment bloodPressureFragment ;
    SleepFragment sleepFragment;
    // On restore, the child manager already holds the old fragments, so they are looked up rather
    // than duplicated. If a lookup fails, a new instance is created in its place.
    if (savedInstanceState == null) {
      countStepsFragment = CountStepsFragment.newInstance();
      heartRateFragment = HeartRateFragment.newInstance();
      bloodPressureFragment = BloodPressureFragment.newInstance();
      sleepFragment = SleepFragment.newInstance();
    } else {
      final FragmentManager fragmentManager = getChildFragmentManager();
      countStepsFragment = (CountStepsFragment) FragmentUtils.findFragment(fragmentManager, CountStepsFragment.class);
      heartRateFragment = (HeartRateFragment) FragmentUtils.findFragment(fragmentManager, HeartRateFragment.class);
      bloodPressureFragment = (BloodPressureFragment) FragmentUtils.findFragment(fragmentManager, BloodPressureFragment.class);
      sleepFragment = (SleepFragment) FragmentUtils.findFragment(fragmentManager, SleepFragment.class);
      // Each child is checked on its own, so a restore that finds some children keeps those and
      // creates only the missing ones.
      if (countStepsFragment == null) {
        countStepsFragment = CountStepsFragment.newInstance();
      }
      if (heartRateFragment == null) {
        heartRateFragment = HeartRateFragment.newInstance();
      }
      if (bloodPressureFragment == null) {
        bloodPressureFragment = BloodPressureFragment.newInstance();
      }
      if (sleepFragment == null) {
        sleepFragment = SleepFragment.newInstance();
      }
    }
    // List order fixes the page indexes: 0 steps, 1 sleep, 2 heart rate, 3 blood pressure, and the
    // tab titles by index follow it. If the list already exists from an earlier view of this same
    // fragment, it is kept and the instances found or made above are not used.
    if (mFragments == null) {
      mFragments = new ArrayList<>();
      mFragments.add(countStepsFragment);
      mFragments.add(sleepFragment);
      mFragments.add(heartRateFragment);
      mFragments.add(bloodPressureFragment);
    }
    // A new adapter is made on every call, over the child fragment manager so the pages belong to
    // this fragment.
    mPagerAdapter = new BaseFragmentAdapter(getChildFragmentManager(), mFragments);
    mViewPager.setAdapter(mPagerAdapter);
  }

  private void initTabLayout() {
    // The string array needs at least four entries, since index 3 is read below.
    mTabTitles = getResources().getStringArray(R.array.health_tab_titles);
    mTabLayout.addTab(mTabLayout.newTab().setText(mTabTitles[0]));
    mTabLayout.addTab(mTabLayout.newTab().setText(mTabTitles[1]));
    mTabLayout.addTab(mTabLayout.newTab().setText(mTabTitles[2]));
    mTabLayout.addTab(mTabLayout.newTab().setText(mTabTitles[3]));
    // setupWithViewPager rebuilds the tabs from the pager adapter, so the tabs added above are
    // replaced and their titles are set again by index below. getTabAt returns null, and these
    // lines throw, if the adapter has fewer than four pages.
    mTabLayout.setupWithViewPager(mViewPager);
    mTabLayout.getTabAt(0).setText(mTabTitles[0]);
    mTabLayout.getTabAt(1).setText(mTabTitles[1]);
    mTabLayout.getTabAt(2).setText(mTabTitles[2]);
    mTabLayout.getTabAt(3).setText(mTabTitles[3]);
    TabLayoutUtils.setIndicatorWidth(mTabLayout);
  }

  @Override
  protected void initData() {
    mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      }

      @Override
      public void onPageSelected(int position) {
        // The host must be HomeActivity and each page a BaseFragment, or the casts below throw.
        // For example, selecting page 2 stores 2, asks HomeActivity to update its left button for
        // 2, and calls setData(2) on the heart-rate page.
        mCurrentPosition = position;
        ((HomeActivity) getActivity()).updateLeftButton(position);
        ((BaseFragment) mFragments.get(position)).setData(position);
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  /**
   * Returns the last position reported by onPageSelected, or 0 if none has been reported yet.
   */
  public int getCurrentPosition() {
    return mCurrentPosition;
  }
}
