/*
 * Connects a ShareActivity to its layout. Each annotated field of the activity is looked up by
 * resource id in a source view and cast to its declared widget type. Seven share buttons get click
 * listeners that call the matching onMFrm...Clicked method on the activity. Every lookup is
 * required, so the constructor must run once the layout is in place, and a missing view throws
 * instead of leaving a null field. The binding keeps the activity and the seven clickable views so
 * that unbind can later null the fields and remove the listeners, and unbind may run only once.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.MyKSpanTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and null afterwards; that null is how a second unbind is detected.
   */
  private ShareActivity target;

  /**
   * The seven clickable views, from circle through whatsApp, are kept only so unbind can detach
   * their listeners; none of them is exposed to the activity as a field.
   */
  private View circleView;

  private View wechatView;

  private View qqView;

  private View sinaView;

  private View facebookView;

  private View lineView;

  private View whatsAppView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Binds against the whole window, so every id below is searched in the activity's full view
    // tree; the two-argument form allows a narrower root.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Fields are assigned first, then listeners are attached. A missing id or a view of the wrong
   * class throws at once, and the quoted string names the field or method in that error.
   */
  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    this.target = target;

    View view;
    target.mCircleImageView = Utils.findRequiredViewAsType(source, R.id.circle_imageView, "field 'mCircleImageView'", CircleImageView.class);
    target.mTvNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mTvNickname'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mTvTodaySlp = Utils.findRequiredViewAsType(source, R.id.tv_today_slp, "field 'mTvTodaySlp'", TextView.class);
    // The content views are MyKSpanTextView while their headings are plain TextView; the class
    // passed here must match the widget in the layout or the cast fails.
    target.mTvTodaySlpContent = Utils.findRequiredViewAsType(source, R.id.tv_today_slp_content, "field 'mTvTodaySlpContent'", MyKSpanTextView.class);
    target.mTvTodayHeart = Utils.findRequiredViewAsType(source, R.id.tv_today_heart, "field 'mTvTodayHeart'", TextView.class);
    target.mTvTodayHeartContent = Utils.findRequiredViewAsType(source, R.id.tv_today_heart_content, "field 'mTvTodayHeartContent'", MyKSpanTextView.class);
    target.mTvTodayBlood = Utils.findRequiredViewAsType(source, R.id.tv_today_blood, "field 'mTvTodayBlood'", TextView.class);
    target.mTvTodayBloodContent = Utils.findRequiredViewAsType(source, R.id.tv_today_blood_content, "field 'mTvTodayBloodContent'", MyKSpanTextView.class);
    target.mRlBlood = Utils.findRequiredViewAsType(source, R.id.rl_blood, "field 'mRlBlood'", RelativeLayout.class);
    target.mTvTodayStepsContent = Utils.findRequiredViewAsType(source, R.id.tv_today_steps_content, "field 'mTvTodayStepsContent'", MyKSpanTextView.class);
    target.mTvTodaySteps = Utils.findRequiredViewAsType(source, R.id.tv_today_steps, "field 'mTvTodaySteps'", TextView.class);
    target.mRlSteps = Utils.findRequiredViewAsType(source, R.id.rl_steps, "field 'mRlSteps'", RelativeLayout.class);
    target.mRlHeart = Utils.findRequiredViewAsType(source, R.id.rl_heart, "field 'mRlHeart'", RelativeLayout.class);
    target.mRlSleep = Utils.findRequiredViewAsType(source, R.id.rl_sleep, "field 'mRlSleep'", RelativeLayout.class);
    target.mFrmShareContent = Utils.findRequiredViewAsType(source, R.id.frm_share_content, "field 'mFrmShareContent'", FrameLayout.class);
    target.mTvStepsKcal = Utils.findRequiredViewAsType(source, R.id.tv_steps_kcal, "field 'mTvStepsKcal'", MyKSpanTextView.class);
    target.mTvStepsKm = Utils.findRequiredViewAsType(source, R.id.tv_steps_km, "field 'mTvStepsKm'", MyKSpanTextView.class);
    target.mTvSleepDeep = Utils.findRequiredViewAsType(source, R.id.tv_sleep_deep, "field 'mTvSleepDeep'", MyKSpanTextView.class);
    target.mTvSleepShadow = Utils.findRequiredViewAsType(source, R.id.tv_sleep_shadow, "field 'mTvSleepShadow'", MyKSpanTextView.class);
    target.mTvSleepQuality = Utils.findRequiredViewAsType(source, R.id.tv_sleep_quality, "field 'mTvSleepQuality'", TextView.class);
    // Click-only views are not stored on the activity, so the description string names the method
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.frm_circle, "method 'onMFrmCircleClicked'");
    circleView = view;
    // DebouncingOnClickListener ignores clicks that arrive before its re-enable step has run on
    // the main thread, so a rapid double tap normally reaches onMFrmCircleClicked once; each share
    // button below behaves the same way.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Uses the constructor's target parameter, so this listener holds the activity until
        // unbind detaches it.
        target.onMFrmCircleClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frm_wechat, "method 'onMFrmWechatClicked'");
    wechatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMFrmWechatClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frm_qq, "method 'onMFrmQqClicked'");
    qqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMFrmQqClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frm_sina, "method 'onMFrmSinaClicked'");
    sinaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMFrmSinaClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frm_facebook, "method 'onMFrmFacebookClicked'");
    facebookView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMFrmFacebookClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frm_line, "method 'onMFrmLineClicked'");
    lineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMFrmLineClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.frm_whatsapp, "method 'onMFrmWhatsAppClicked'");
    whatsAppView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMFrmWhatsAppClicked();
      }
    });
  }

  /**
   * Clears references in both directions: the activity's view fields, and the click listeners that
   * hold the activity.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Reading the field into a local and nulling it before anything else makes a second call fail
    // fast with IllegalStateException instead of touching views that were already released.
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the activity's view fields are null, so any ShareActivity code that runs after
    // unbind must not use them.
    target.mCircleImageView = null;
    target.mTvNickname = null;
    target.mTvDate = null;
    target.mTvTodaySlp = null;
    target.mTvTodaySlpContent = null;
    target.mTvTodayHeart = null;
    target.mTvTodayHeartContent = null;
    target.mTvTodayBlood = null;
    target.mTvTodayBloodContent = null;
    target.mRlBlood = null;
    target.mTvTodayStepsContent = null;
    target.mTvTodaySteps = null;
    target.mRlSteps = null;
    target.mRlHeart = null;
    target.mRlSleep = null;
    target.mFrmShareContent = null;
    target.mTvStepsKcal = null;
    target.mTvStepsKm = null;
    target.mTvSleepDeep = null;
    target.mTvSleepShadow = null;
    target.mTvSleepQuality = null;

    // Each listener is detached before its view reference is dropped, which needs no lookup
    // because the view is still held here.
    circleView.setOnClickListener(null);
    circleView = null;
    wechatView.setOnClickListener(null);
    wechatView = null;
    qqView.setOnClickListener(null);
    qqView = null;
    sinaView.setOnClickListener(null);
    sinaView = null;
    facebookView.setOnClickListener(null);
    facebookView = null;
    lineView.setOnClickListener(null);
    lineView = null;
    whatsAppView.setOnClickListener(null);
    whatsAppView = null;
  }
}
