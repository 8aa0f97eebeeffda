/*
 * Shows the user's profile, a list of function entries and three step-summary blocks, and routes
 * taps to other screens. Dagger fills the presenter, adapter and layout manager through
 * setupFragmentComponent. initView then fills the profile, attaches the list and asks the
 * presenter to build functions and refresh weekly, monthly and best steps. The presenter reaches
 * the summary widgets through the HomeContract.View2 getters. A sign result and an event-bus tag
 * both run updateUserInfoView again, and onDestroyView cancels the best-steps work before the view
 * goes.
 */
package com.fenrozo.tomato.sport.mvp.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.base.MySupportBaseFragment;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.event.EmptyEventD;
import com.fenrozo.tomato.sport.app.utils.ImageLoader;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.upgrade.AppUpgrader;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.di.DaggerMeComponent;
import com.fenrozo.tomato.sport.di.module.MeModule;
import com.fenrozo.tomato.sport.mvp.contract.HomeContract;
import com.fenrozo.tomato.sport.mvp.model.entity.FunctionEntity;
import com.fenrozo.tomato.sport.mvp.presenter.MePresenter;
import com.fenrozo.tomato.sport.mvp.ui.activity.AboutMeActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.CommonProblemActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.FeedbackActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.HealthHabitsActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.HealthResportActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.LoginOfAccountActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.ModifyPasswordActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.PersonalInfoActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.SignActivity;
import com.fenrozo.tomato.sport.mvp.ui.activity.WxUploadActivity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MeFuncAdapter;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;
import com.fenrozo.tomato.sport.mvp.ui.widget.sweetalert.SweetAlertDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class MeFragment extends MySupportBaseFragment<MePresenter>
    implements HomeContract.View2 {
  @BindView(R.id.circle_imageView) CircleImageView mCircleImageView;
  @BindView(R.id.tv_user_name) TextView mTvUserName;
  @BindView(R.id.tv_user_id) TextView mTvUserId;
  @BindView(R.id.tv_tomato) TextView mTvTomato;
  @BindView(R.id.tv_get_good) TextView mTvGetGood;
  @BindView(R.id.recyclerView) RecyclerView mRecyclerView;

  @BindView(R.id.tv_lastst_percent_7_k) MyKSpanTextView mTvLaststPercent7K;
  @BindView(R.id.tv_lastst_percent_7) TextView mTvLaststPercent7;
  @BindView(R.id.tv_lastst_percent_30_k) MyKSpanTextView mTvLaststPercent30K;
  @BindView(R.id.tv_lastst_percent_30) TextView mTvLaststPercent30;
  @BindView(R.id.tv_personal_best_k) MyKSpanTextView mTvPersonalBestK;
  @BindView(R.id.tv_personal_best) TextView mTvPersonalBest;

  @BindView(R.id.btn_sign) Button mBtnSign;

  @BindView(R.id.tv_exit_login) TextView mTvLoginOut;

  /**
   * Injected rather than bound. initRecyclerView hands both of these to the list, so injection
   * must finish before initView runs.
   */
  @Inject RecyclerView.LayoutManager mLayoutManager;
  @Inject MeFuncAdapter mFuncAdapter;

  /**
   * Request code for SignActivity. onActivityResult compares against it, so a result with any
   * other code does not refresh the profile.
   */
  private final int mSignRequestCode = 18;

  public static MeFragment newInstance() {
    return new MeFragment();
  }

  @Override
  public void setupFragmentComponent(@NonNull AppComponent appComponent) {
    // MeModule receives this fragment as its view. inject then fills the presenter, adapter and
    // layout manager.
    DaggerMeComponent
        .builder()
        .setAppComponent((com.jess.arms.di.component.AppComponent) appComponent)
        .setModule(new MeModule(this))
        .build()
        .inject(this);
  }

  @Override
  public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_me, container, false);
  }

  @Override
  public void setData(@Nullable Object data) {

  }

  @Override
  public void showLoading() {
    // The loading text is always the fixed loginouting string, whatever operation asked for it.
    LoadingDialogUtils.showLoadingWithResId(activity, R.string.loginouting);
  }

  @Override
  public void hideLoading() {
    LoadingDialogUtils.dismissLoading();
  }

  @Override
  public void showMessage(@NonNull String message) {
    // A null message throws here before anything is forwarded.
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
   * Order matters: the profile is shown first, then the list gets its manager and adapter before
   * buildFunctions is called, and only then do the three step refreshes start.
   */
  @Override
  protected void initView(Bundle savedInstanceState) {
    updateUserInfoView();
    initRecyclerView();
    mPresenter.refreshWeekSteps();
    mPresenter.refreshMonthSteps();
    mPresenter.refreshBestSteps();
  }

  /**
   * getUserInfo is called again for each field. With no user info, only the exit label changes to
   * the login text, and name, id, avatar and counts keep whatever they showed before.
   */
  private void updateUserInfoView() {
    if (mPresenter.getUserInfo() != null) {
      ImageLoader.loadImageUrl(activity, mPresenter.getUserInfo().getAvatar(), mCircleImageView);
      mTvUserId.setText(String.valueOf(mPresenter.getUserInfo().getId()));
      mTvUserName.setText(mPresenter.getUserInfo().getNickname());
      // The tomato and like counts go through format strings, so each resource must take one
      // argument of the type the getter returns.
      mTvTomato.setText(getString(R.string._n_tomato_num, mPresenter.getUserInfo().getTomato_num()));
      mTvGetGood.setText(getString(R.string._n_get_good, mPresenter.getUserInfo().getLike_num()));
    } else {
      mTvLoginOut.setText(R.string.login);
    }
  }

  private void initRecyclerView() {
    mRecyclerView.setLayoutManager(mLayoutManager);
    mRecyclerView.setAdapter(mFuncAdapter);
    mPresenter.buildFunctions();
  }

  @Override
  protected void initData() {
    // Each item's data is cast to FunctionEntity and its function picks the action. A function
    // with no case here makes the tap do nothing.
    mFuncAdapter.setOnItemClickListener((view, viewType, data, position) -> {
      final FunctionEntity functionEntity = (FunctionEntity) data;
      switch (functionEntity.getFunction()) {
        case MODIFY_PASSWD:
          launchActivity(new Intent(activity, ModifyPasswordActivity.class));
          break;
        case ADVICE_CMT:
          launchActivity(new Intent(activity, FeedbackActivity.class));
          break;
        case HEALTH_REPORT:
          launchActivity(new Intent(activity, HealthResportActivity.class));
          break;
        case HEALTH_HABIT:
          launchActivity(new Intent(activity, HealthHabitsActivity.class));
          break;
        case GU_LI:
          mPresenter.openAppMarket();
          break;
        case OFEN_ANSWER:
          launchActivity(new Intent(activity, CommonProblemActivity.class));
          break;
        case UPDATE_VERSION:
          // The host activity must be a MySupportBaseActivity or this cast throws.
          AppUpgrader.getInstance().checkUpgrade((MySupportBaseActivity) getActivity(), false);
          break;
        case UPLOAD_WX: {
          BleManager bleManager = BleManager.getInstance();
          // The upload screen opens only while BleManager reports a connection. Otherwise the tap
          // has no effect.
          boolean isConnected = bleManager.checkConnected();
          if (isConnected) {
            com.blankj.utilcode.util.a_2.a(WxUploadActivity.class);
          }
          break;
        }
        case ABOUT_US:
          launchActivity(new Intent(activity, AboutMeActivity.class));
          break;
      } // switch end
    });
  }

  @Override
  public Activity getActivity3() {
    return getActivity();
  }

  /**
   * getTotalStepsView, getAverageStepsView and getSleepView return the 7-day, 30-day and
   * personal-best K-span views. The three TextView getters below return the plain views of the
   * same three blocks, in that order.
   */
  @Override
  public MyKSpanTextView getTotalStepsView() {
    return mTvLaststPercent7K;
  }

  @Override
  public MyKSpanTextView getAverageStepsView() {
    return mTvLaststPercent30K;
  }

  @Override
  public MyKSpanTextView getSleepView() {
    return mTvPersonalBestK;
  }

  @Override
  public TextView getDateView() {
    return mTvLaststPercent7;
  }

  @Override
  public TextView getHeightView() {
    return mTvLaststPercent30;
  }

  @Override
  public TextView getWeightView() {
    return mTvPersonalBest;
  }

  @Override
  public boolean isStepsEnabled() {
    return isViewDestroyed();
  }

  @OnClick(R.id.btn_sign)
  public void onEnterSignClicked() {
    // Logged-in users go to SignActivity with mSignRequestCode so the profile refreshes on return;
    // everyone else is sent to login.
    if (mPresenter.isLoggedIn()) {
      startActivityForResult(new Intent(activity, SignActivity.class), mSignRequestCode);
    } else {
      launchActivity(new Intent(activity, LoginOfAccountActivity.class));
    }
  }

  @OnClick(R.id.circle_imageView)
  public void onEnterUserInfo() {
    if (mPresenter.isLoggedIn()) {
      // Opened without a request code, so returning from here does not refresh the profile through
      // onActivityResult.
      startActivity(new Intent(activity, PersonalInfoActivity.class));
    } else {
      launchActivity(new Intent(activity, LoginOfAccountActivity.class));
    }
  }

  @OnClick(R.id.tv_exit_login)
  public void onExitLoginClicked() {
    // Login state here comes from SportDataStore, not from the presenter that the other click
    // handlers ask.
    if (SportDataStore.isLoggedIn()) {
      final SweetAlertDialog exitAppDialog = new SweetAlertDialog(activity);
      exitAppDialog.setTitleText(getString(R.string.prompt));
      exitAppDialog.setContentText(getString(R.string.is_exit_app));
      // Confirm logs out through the presenter and then closes the dialog; cancel only closes it.
      exitAppDialog.setConfirmClickListener(sweetAlertDialog -> {
        mPresenter.logout();
        exitAppDialog.dismiss();
      });
      exitAppDialog.setCancelClickListener(sweetAlertDialog -> exitAppDialog.dismiss());
      exitAppDialog.show();
    } else {
      // goto login
      com.blankj.utilcode.util.a_2.a(LoginOfAccountActivity.class);
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result code is not checked, so returning from SignActivity refreshes the profile even
    // with RESULT_CANCELED.
    if (requestCode == mSignRequestCode) {
      updateUserInfoView();
    }
  }

  @Override
  public void onDestroyView() {
    // The best-steps work is cancelled and DefaultAdapter.a gets the list while the view still
    // exists, before super tears the view down.
    mPresenter.cancelBestSteps();
    DefaultAdapter.a(mRecyclerView);
    super.onDestroyView();
    // Nulling the list here means any later use before the next initView hits null.
    mRecyclerView = null;
  }

  /**
   * Called by the event bus for posts with this tag. The event carries nothing used here; it only
   * triggers a profile refresh.
   */
  @Subscriber(tag = "UPGRADE_USRINFO_EVENT")
  private void recvUpdateUsrInfoEvemt(EmptyEventD event) {
    updateUserInfoView();
  }
}
