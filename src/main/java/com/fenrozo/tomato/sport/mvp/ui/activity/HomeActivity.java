/*
 * Home screen with three pages (sport, device, me) in a ViewPager tied to a bottom tab bar; the
 * toolbar title and side icons follow the selected page. initData builds the pages, asks the
 * presenter for weather and a cache clear, and loads the rotate animation that initListener hooks,
 * so initData must run first. Tab taps reach the pager through switchPage, and onPageSelected
 * updates the bar, title and icons. The left button starts sport through the presenter, the right
 * one opens sharing or login, and bus events reload weather or raise the find-phone dialog.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.AdapterViewPager;
import com.jess.arms.widget.autolayout.AutoToolbar;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.utils.ClickDebounce;
import com.fenrozo.tomato.sport.app.utils.FragmentUtils;
import com.fenrozo.tomato.sport.app.utils.PhoneFinder;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.app.utils.upgrade.AppUpgrader;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.di.DaggerHomeComponent;
import com.fenrozo.tomato.sport.di.module.HomeModule;
import com.fenrozo.tomato.sport.mvp.contract.WeatherContract;
import com.fenrozo.tomato.sport.mvp.model.Gps;
import com.fenrozo.tomato.sport.mvp.presenter.HomePresenter;
import com.fenrozo.tomato.sport.mvp.ui.fragment.DeviceFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.MeFragment;
import com.fenrozo.tomato.sport.mvp.ui.fragment.SportFragment;
import com.fenrozo.tomato.sport.mvp.ui.widget.sweetalert.SweetAlertDialog;
import com.roughike.bottombar.BottomBar;
import com.wooplr.spotlight.SpotlightConfig;
import com.wooplr.spotlight.prefs.PreferencesManager;
import com.wooplr.spotlight.utils.SpotlightSequence;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

/**
 * <p>首页主页面</p>
 */
public class HomeActivity extends MySupportBaseActivity<HomePresenter> implements WeatherContract.WeatherView {

    @BindView(R.id.bottomBar)
    BottomBar mBottomBar;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar_title)
    TextView mToolbarTitle;
    @BindView(R.id.img_right)
    ImageView mImgRight;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout mToolbarBack;
    @BindView(R.id.toolbar)
    AutoToolbar mAutoToolbar;
    @BindView(R.id.progress)
    ProgressBar mProgress;
    @BindView(R.id.img_left)
    ImageView mImgLeft;

    //应用上下文
    @Inject
    Application mApplication;

    //刷新按钮动画
    private Animation mRotateAnimation;

    /**
     * True while the refresh animation is running; the listener attached in initListener sets and
     * clears it, and isLoading reports it.
     */
    private boolean mAnimating = false;

    /**
     * The find-phone dialog now shown, or null when there is none; showFindPhoneDialog checks it
     * so only one dialog is up at a time.
     */
    private SweetAlertDialog mFindPhoneDialog;

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the title on each resume so it matches the bottom bar's current tab.
        updateToolbarTitle();
    }

    @Override
    protected void onDestroy() {
        // Clears the refresh button's animation before the base teardown; the animation reference
        // is dropped only after super returns.
        stopRefreshAnimation();
        super.onDestroy();
        mRotateAnimation = null;
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app-wide component and a HomeModule holding this
        // view, then injects this activity's @Inject fields such as mApplication.
        DaggerHomeComponent.builder().appComponent(appComponent)
                .homeModule(new HomeModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_home;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        a(false);//禁止滑动关闭

        //初始化状态栏和工具栏
        updateToolbarIcons();

        //初始化fragment
        initFragments(savedInstanceState);

        //尝试刷新天气
        mPresenter.loadWeather();

        mPresenter.clearCache();

        //显示“查找手机”对话框
        showFindPhoneDialog();

        //获取刷新按钮动画
        mRotateAnimation = AnimationUtils.loadAnimation(this, R.anim.anim_rotate);
    }

    /**
     * Gives the pager the three page fragments in an order that fixes their positions (sport 0,
     * device 1, me 2), which is what tabIdToPosition expects.
     */
    private void initFragments(Bundle savedInstanceState) {
        SportFragment sportFragment;
        DeviceFragment deviceFragment;
        MeFragment meFragment;

        // On a fresh start new fragments are made; after recreation the fragment manager has
        // already restored them, so they are looked up by class and reused instead of creating
        // second copies.
        if (savedInstanceState == null) {
            sportFragment = SportFragment.newInstance();
            deviceFragment = DeviceFragment.newInstance();
            meFragment = MeFragment.newInstance();
        } else {
            FragmentManager fm = getSupportFragmentManager();
            sportFragment = (SportFragment) FragmentUtils.findFragment(fm, SportFragment.class);
            deviceFragment = (DeviceFragment) FragmentUtils.findFragment(fm, DeviceFragment.class);
            meFragment = (MeFragment) FragmentUtils.findFragment(fm, MeFragment.class);
        }
        ArrayList<Fragment> fragmentList = new ArrayList<Fragment>();
        fragmentList.add(sportFragment);
        fragmentList.add(deviceFragment);
        fragmentList.add(meFragment);

        AdapterViewPager adapter = new AdapterViewPager(getSupportFragmentManager(), fragmentList);
        mViewPager.setAdapter(adapter);
        // A limit of 2 keeps both other pages alive whichever of the three is shown, so switching
        // pages does not rebuild one.
        mViewPager.setOffscreenPageLimit(2);//预加载3个页面

        mBottomBar.b(0);
        mViewPager.setVisibility(View.VISIBLE);
        mProgress.setVisibility(View.GONE);

        // Starts an upgrade check once the pages are in place; setAdapter repeats these same final
        // steps when an adapter is supplied to it.
        AppUpgrader.getInstance().checkUpgrade((MySupportBaseActivity) getFragmentActivity(), true);
    }

    private void updateToolbarTitle() {
        mToolbarTitle.setText(mBottomBar.getCurrentTab().getTitle());
    }

    private void updateToolbarIcons() {
        mToolbarBack.setVisibility(View.GONE);//隐藏返回按钮
        mImgLeft.setVisibility(View.VISIBLE);//只有运动页显示刷新按钮
        mImgLeft.setImageResource(R.mipmap.home_refresh_icon);
        mImgRight.setImageResource(R.mipmap.home_share_icon);
        // Both side icons show only on the sport page (position 0) and are hidden on the device
        // and me pages.
        mImgRight.setVisibility(mViewPager.getCurrentItem() == 0 ? View.VISIBLE : View.GONE);
        mImgLeft.setVisibility(mViewPager.getCurrentItem() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void initListener() {
        //底部导航条事件
        mBottomBar.setOnTabSelectListener(tabId -> {
            //切换页面
            switchPage(tabIdToPosition(tabId));
        });

        //viewpager滚动事件监听
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                mBottomBar.b(position);
                mImgRight.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // On the sport page the left button also depends on that page's inner position: it
                // shows only for inner positions 0 and 1, the same rule as updateLeftButton, and
                // if the pager has no AdapterViewPager yet its visibility is left unchanged.
                if (mViewPager.getCurrentItem() == 0) {
                    if (isViewPagerReady()) {
                        // The cast relies on item 0 being the SportFragment, as initFragments lays
                        // the pages out.
                        SportFragment f = (SportFragment) ((AdapterViewPager) mViewPager.getAdapter()).getItem(0);
                        int currentPosition = f.getCurrentPosition();
                        mImgLeft.setVisibility((currentPosition == 0 || currentPosition == 1)
                                ? View.VISIBLE : View.GONE);
                    }
                } else {
                    mImgLeft.setVisibility(View.GONE);
                }
                updateToolbarTitle();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        //点击事件监听
        mImgLeft.setOnClickListener(v -> {
            // Clicks are ignored until the pager holds an AdapterViewPager.
            if (isViewPagerReady() == false) {
                return;
            }

            // Sport page state 0 starts with true and state 1 with false; any other state does
            // nothing.
            if (mPresenter.getSportPageState(mViewPager) == 0) {
                mPresenter.startSportIfAllowed(true);
            } else if (mPresenter.getSportPageState(mViewPager) == 1) {
                mPresenter.startSportIfAllowed(false);
            }
        });

        //刷新按钮动画
        mRotateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The flag follows the animation's start and end callbacks, so isLoading is true
                // only while the refresh spin runs.
                mAnimating = true;
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mAnimating = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Maps a bottom-bar tab id to its pager position; for example R.id.tab_me gives 2, and any id
     * not listed falls back to 0, the sport page.
     */
    private int tabIdToPosition(int tabId) {
        switch (tabId) {
            case R.id.tab_device:
                return 1;
            case R.id.tab_me:
                return 2;
        }
        return 0;
    }

    private void switchPage(int position) {
        // Returns early when the tab already matches the pager, so nothing is set twice.
        if (position == mViewPager.getCurrentItem()) {
            return;
        }
        mImgRight.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
        // Jumps without smooth scrolling; the pager's onPageSelected callback then updates the
        // bar, title and left button.
        mViewPager.setCurrentItem(position, false);
    }

    public void startRefreshAnimation() {
        //开始刷新动画
        mImgLeft.startAnimation(mRotateAnimation);
    }

    public void stopRefreshAnimation() {
        //停止刷新动画
        mImgLeft.clearAnimation();
    }

    @Override
    public boolean isLoading() {
        // Loading here means the refresh animation is spinning, as tracked by mAnimating.
        return mAnimating;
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
        finish();
    }

    @OnClick(R.id.img_right)
    public void onViewClicked() {
        // Sharing needs a login: logged-out users go to account login, while logged-in users go to
        // ShareActivity with the sport page's inner position as the "share" extra, or get the
        // R.string.initing toast if the pager is not ready.
        if (SportDataStore.isLoggedIn()) {
            Intent intent = new Intent(context, ShareActivity.class);
            if (isViewPagerReady()) {
                SportFragment f = (SportFragment) ((AdapterViewPager) mViewPager.getAdapter()).getItem(0);
                intent.putExtra("share", f.getCurrentPosition());
                launchActivity(intent);
            } else {
                ToastUtils.show(R.string.initing);
            }
        } else {
            launchActivity(new Intent(context, LoginOfAccountActivity.class));
        }
    }

    private boolean isViewPagerReady() {
        return mViewPager.getAdapter() != null && mViewPager.getAdapter() instanceof AdapterViewPager;
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @Override
    public void setAdapter(AdapterViewPager adapter) {
        // The view changes are posted to the UI thread, so this can be called from any thread; it
        // repeats the final steps of initFragments, including the upgrade check.
        runOnUiThread(() -> {
            mViewPager.setAdapter(adapter);
            mViewPager.setOffscreenPageLimit(2);//预加载3个页面

            mBottomBar.b(0);
            mViewPager.setVisibility(View.VISIBLE);
            mProgress.setVisibility(View.GONE);

            AppUpgrader.getInstance().checkUpgrade((MySupportBaseActivity) getFragmentActivity(), true);
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public ViewPager getViewPager() {
        return mViewPager;
    }

    /**
     * Back leaves the screen only when it is pressed again within 3000 ms; otherwise the user is
     * told to press again to exit.
     */
    @Override
    public void onBackPressed() {
        if (ClickDebounce.isRepeatedWithin(3000)) {
            super.onBackPressed();
        } else {
            ToastUtils.show(R.string.again_exit);
        }
    }

    /**
     * 接收位置信息
     *
     * @param gps 位置信息
     */
    @Subscriber(tag = "LOCATION_TAG")
    private void onRecvLocationReponse(Gps gps) {
        // Any location event posted with this tag reloads the weather; the Gps value itself is not
        // read.
        mPresenter.loadWeather();
    }

    @Subscriber(tag = "PROTCOL_TYPE_A_RESULT_FIND_PHONE")
    protected void handleBleFindMobilePhone(SportDataEvent event) {
        // The event content is not read; each event just tries to show the dialog, which
        // showFindPhoneDialog refuses while one is already up or no search is running.
        showFindPhoneDialog();
    }

    /**
     * Shows the dialog only when none is showing and PhoneFinder reports a search in progress. It
     * cannot be cancelled, so only the confirm button closes it; that also stops the search and
     * clears mFindPhoneDialog so a later search can show a new one.
     */
    private void showFindPhoneDialog() {
        //如果正在显示"查找手机"对话框,则不重复显示
        //正在查找手机时才显示
        if ((mFindPhoneDialog == null || !mFindPhoneDialog.isShowing()) &&
                PhoneFinder.getInstance().isFinding()) {
            mFindPhoneDialog = new SweetAlertDialog(context);
            mFindPhoneDialog.setCancelable(false);
            mFindPhoneDialog.setContentText(getString(R.string.find_phone_content));
            mFindPhoneDialog.setConfirmText(getString(R.string.known));
            mFindPhoneDialog.setConfirmClickListener(sweetAlertDialog -> {
                sweetAlertDialog.dismiss();
                //停止查找手机
                PhoneFinder.getInstance().stopFinding();
                mFindPhoneDialog = null;
            });
            mFindPhoneDialog.show();
        }
    }

    public void updateLeftButton(int position) {
        // Shows the left button for inner sport positions 0 and 1 and hides it from 2 up, the same
        // rule onPageSelected applies.
        mImgLeft.setVisibility(position > 1 ? View.GONE : View.VISIBLE);
    }

    public ImageView getLeftButton() {
        return mImgLeft;
    }

    /**
     * Spotlight walkthrough with heading text size 18 and subheading size 15, taken from the
     * library's getInstance for this activity.
     */
    public SpotlightSequence buildSpotlightSequence() {
        SpotlightConfig config = new SpotlightConfig();
        config.setHeadingTvSize(18);
        config.setSubHeadingTvSize(15);
        return SpotlightSequence.getInstance(this, config);
    }

    public PreferencesManager createPreferencesManager() {
        // Built on the injected application context rather than on this activity.
        return new PreferencesManager(mApplication);
    }
}
