/*
 * Wires the debug activity's buttons to its click handlers. The constructor finds each button by
 * id under the given root view, keeps it in a field, and attaches a debouncing listener that calls
 * the matching on…Clicked method on the activity. unbind must run after construction and at most
 * once. It drops the activity reference and removes every listener, so the views stop calling into
 * the activity. The View fields exist only so unbind can reach the same buttons again.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;

/**
 * Implements Unbinder, so whoever creates it can release all the click bindings later with one
 * call to unbind.
 */
public class ApiDebugActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, which also uses it as its already-cleared marker.
   */
  private ApiDebugActivity target;

  /**
   * Each View field holds the button found for one id. The activity gets no field for these
   * buttons, so this object is the only place that can later remove their listeners.
   */
  private View btnExit;

  private View btnSendYanzm;

  private View btnGetUserInfo;

  private View btnQueryUserInfo;

  private View btnUpdateUserInfo;

  private View btnUpdateMobileNu;

  private View btnUpdateUserPwd;

  private View btnFindPwd;

  private View btnUserSign;

  private View btnQuerySign;

  private View btnQueryGlobal;

  private View btnQueryUserGlobal;

  private View btnEmailRegister;

  private View btnEmailLogin;

  private View btnEmailResetPsd;

  private View btnEmailActive;

  private View btnUploadSteps;

  private View btnQuerySteps;

  private View btnUploadHeartRate;

  private View btnQueryHeartRate;

  private View btnUploadPressure;

  private View btnQueryBloodPressure;

  private View btnUploadSleep;

  private View btnQuerySleep;

  private View btnQueryAverageStep;

  private View btnQueryStepsRank;

  private View btnGetQiliu;

  /**
   * Uses the window's decor view as the search root, so a button anywhere in the activity's
   * content can be found. The content must already be set, or the first lookup fails.
   */
  @UiThread
  public ApiDebugActivity_ViewBinding(ApiDebugActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups run in field order. If an id is missing, findRequiredView throws
   * IllegalStateException, and the buttons bound before it keep their listeners because no
   * Unbinder is returned.
   */
  @UiThread
  public ApiDebugActivity_ViewBinding(final ApiDebugActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the error message when R.id.btn_exit is absent; it does
    // not pick the handler, which is the call inside doClick.
    view = Utils.findRequiredView(source, R.id.btn_exit, "method 'onMBtnExitClicked'");
    btnExit = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being handled, so a quick double tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The listener captures the constructor's target parameter, not the field. Nulling the
        // field in unbind therefore does not stop it; only removing the listener does.
        target.onMBtnExitClicked();
      }
    });
    // Every button below follows the same three steps: look it up, store it, attach a listener
    // that forwards to one no-argument handler on the activity. The method named in each
    // description string is the one called.
    view = Utils.findRequiredView(source, R.id.btn_send_yanzm, "method 'onMBtnSendYanzmClicked'");
    btnSendYanzm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnSendYanzmClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_getUserInfo, "method 'onMBtnGetUserInfoClicked'");
    btnGetUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnGetUserInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query_userInfo, "method 'onMBtnQueryUserInfoClicked'");
    btnQueryUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnQueryUserInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_user_info, "method 'onMBtnUpdateUserInfoClicked'");
    btnUpdateUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnUpdateUserInfoClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_mobile_nu, "method 'onMBtnUpdateMobileNuClicked'");
    btnUpdateMobileNu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnUpdateMobileNuClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_update_user_pwd, "method 'onMBtnUpdateUserPwdClicked'");
    btnUpdateUserPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnUpdateUserPwdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_find_pwd, "method 'onMBtnFindPwdClicked'");
    btnFindPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnFindPwdClicked();
      }
    });
    // Each lookup is independent, so reordering these blocks only changes which missing id is
    // reported first; it does not change any handler.
    view = Utils.findRequiredView(source, R.id.btn_user_sign, "method 'onMBtnUserSignClicked'");
    btnUserSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnUserSignClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query_sign, "method 'onMBtnQuerySignClicked'");
    btnQuerySign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnQuerySignClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query_global, "method 'onMBtnQueryGlobalClicked'");
    btnQueryGlobal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnQueryGlobalClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query_user_global, "method 'onMBtnQueryUserGlobalClicked'");
    btnQueryUserGlobal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnQueryUserGlobalClicked();
      }
    });
    // Adding a button means adding a field, a block here with a handler that exists on the
    // activity, and a matching pair of lines in unbind.
    view = Utils.findRequiredView(source, R.id.btn_email_register, "method 'onMBtnEmailRegisterClicked'");
    btnEmailRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnEmailRegisterClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_email_login, "method 'onMBtnEmailLoginClicked'");
    btnEmailLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnEmailLoginClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_email_reset_psd, "method 'onMBtnEmailResetPsdClicked'");
    btnEmailResetPsd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnEmailResetPsdClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_email_active, "method 'onMBtnEmailActiveClicked'");
    btnEmailActive = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnEmailActiveClicked();
      }
    });
    // The upload and query buttons for each metric are separate views with separate handlers; no
    // block here shares a listener with another.
    view = Utils.findRequiredView(source, R.id.btn_upload_steps, "method 'onMBtnUploadStepsClicked'");
    btnUploadSteps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnUploadStepsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query_steps, "method 'onMBtnQueryStepsClicked'");
    btnQuerySteps = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnQueryStepsClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_heart_rate, "method 'onMBtnUploadHeartRateClicked'");
    btnUploadHeartRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnUploadHeartRateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query_heartRate, "method 'onMBtnQueryHeartRateClicked'");
    btnQueryHeartRate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnQueryHeartRateClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_pressure, "method 'onMBtnUploadPressureClicked'");
    btnUploadPressure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnUploadPressureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query_blood_pressure, "method 'onMBtnQueryBloodPressureClicked'");
    btnQueryBloodPressure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnQueryBloodPressureClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload_sleep, "method 'onMBtnUploadSleepClicked'");
    btnUploadSleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnUploadSleepClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query_sleep, "method 'onMBtnQuerySleepClicked'");
    btnQuerySleep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnQuerySleepClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query_average_step, "method 'onMBtnQueryAverageStepClicked'");
    btnQueryAverageStep = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnQueryAverageStepClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query_steps_rank, "method 'onMBtnQueryStepsRankClicked'");
    btnQueryStepsRank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnQueryStepsRankClicked();
      }
    });
    // The field btnGetQiliu and the handler onMBtnGetQiLiuYunClicked are spelled differently, so
    // searching for one name does not find the other.
    view = Utils.findRequiredView(source, R.id.btn_get_qiliu, "method 'onMBtnGetQiLiuYunClicked'");
    btnGetQiliu = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMBtnGetQiLiuYunClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A repeated call finds target already null and throws; for example, unbind() followed by
    // unbind() fails on the second call with "Bindings already cleared."
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so the guard above trips on any later call.
    target = null;

    // Each button loses its listener before its field is nulled, because the field is this
    // object's only way to reach that view.
    btnExit.setOnClickListener(null);
    btnExit = null;
    btnSendYanzm.setOnClickListener(null);
    btnSendYanzm = null;
    btnGetUserInfo.setOnClickListener(null);
    btnGetUserInfo = null;
    btnQueryUserInfo.setOnClickListener(null);
    btnQueryUserInfo = null;
    btnUpdateUserInfo.setOnClickListener(null);
    btnUpdateUserInfo = null;
    btnUpdateMobileNu.setOnClickListener(null);
    btnUpdateMobileNu = null;
    btnUpdateUserPwd.setOnClickListener(null);
    btnUpdateUserPwd = null;
    btnFindPwd.setOnClickListener(null);
    btnFindPwd = null;
    btnUserSign.setOnClickListener(null);
    btnUserSign = null;
    btnQuerySign.setOnClickListener(null);
    btnQuerySign = null;
    btnQueryGlobal.setOnClickListener(null);
    btnQueryGlobal = null;
    btnQueryUserGlobal.setOnClickListener(null);
    btnQueryUserGlobal = null;
    btnEmailRegister.setOnClickListener(null);
    btnEmailRegister = null;
    btnEmailLogin.setOnClickListener(null);
    btnEmailLogin = null;
    btnEmailResetPsd.setOnClickListener(null);
    btnEmailResetPsd = null;
    btnEmailActive.setOnClickListener(null);
    btnEmailActive = null;
    btnUploadSteps.setOnClickListener(null);
    btnUploadSteps = null;
    btnQuerySteps.setOnClickListener(null);
    btnQuerySteps = null;
    btnUploadHeartRate.setOnClickListener(null);
    btnUploadHeartRate = null;
    btnQueryHeartRate.setOnClickListener(null);
    btnQueryHeartRate = null;
    btnUploadPressure.setOnClickListener(null);
    btnUploadPressure = null;
    btnQueryBloodPressure.setOnClickListener(null);
    btnQueryBloodPressure = null;
    btnUploadSleep.setOnClickListener(null);
    btnUploadSleep = null;
    btnQuerySleep.setOnClickListener(null);
    btnQuerySleep = null;
    btnQueryAverageStep.setOnClickListener(null);
    btnQueryAverageStep = null;
    btnQueryStepsRank.setOnClickListener(null);
    btnQueryStepsRank = null;
    // Last pair. Every button set in the constructor has a pair in this method, so the two lists
    // must stay in step.
    btnGetQiliu.setOnClickListener(null);
    btnGetQiliu = null;
  }
}
