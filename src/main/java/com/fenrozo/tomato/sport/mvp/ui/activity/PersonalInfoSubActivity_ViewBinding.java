/*
 * Connects PersonalInfoSubActivity to its layout. The constructor looks up each required view by
 * id in source, stores it in the activity's package-visible field, and wires the four buttons to
 * their handler methods. The single-argument form searches the window's decor view, so it can find
 * views only after the content view is set. The four clicked views are also kept here so that
 * unbind can detach their listeners. unbind then nulls every field, and it may run only once.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jdqm.tapelibrary.TapeView;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.ui.widget.XEditText;

public class PersonalInfoSubActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind. A null value afterwards marks the binding as cleared.
   */
  private PersonalInfoSubActivity target;

  /**
   * Kept only so that unbind can remove the listener set in the constructor.
   */
  private View viewBtnRight;

  private View viewBtnBirthNext;

  private View viewBtnNext;

  private View viewBtnFinish;

  @UiThread
  public PersonalInfoSubActivity_ViewBinding(PersonalInfoSubActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalInfoSubActivity_ViewBinding(final PersonalInfoSubActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field from the description string when the id is
    // missing or the view has another type.
    target.mPickerView = Utils.findRequiredViewAsType(source, R.id.pickerView, "field 'mPickerView'", FrameLayout.class);
    target.mToolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'mToolbarTitle'", TextView.class);
    // btn_right is both a field and a click target, so it is found once, cast for the field, and
    // given a listener.
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'mBtnRight' and method 'onMBtnRightClicked'");
    target.mBtnRight = Utils.castView(view, R.id.btn_right, "field 'mBtnRight'", Button.class);
    viewBtnRight = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances. After any bound
    // button is clicked, further clicks on any of them are dropped until the posted re-enable
    // runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnRightClicked();
      }
    });
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", XEditText.class);
    target.mEdtNickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'mEdtNickname'", XEditText.class);
    target.mEdtSign = Utils.findRequiredViewAsType(source, R.id.edt_sign, "field 'mEdtSign'", EditText.class);
    target.mLlSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'mRadioGroup'", RadioGroup.class);
    target.mTvHeight = Utils.findRequiredViewAsType(source, R.id.tvHeight, "field 'mTvHeight'", TextView.class);
    target.mTapeHeight = Utils.findRequiredViewAsType(source, R.id.tapeHeight, "field 'mTapeHeight'", TapeView.class);
    target.mLlHeight = Utils.findRequiredViewAsType(source, R.id.ll_height, "field 'mLlHeight'", LinearLayout.class);
    target.mTvWeight = Utils.findRequiredViewAsType(source, R.id.tvWeight, "field 'mTvWeight'", TextView.class);
    target.mTapeWeight = Utils.findRequiredViewAsType(source, R.id.tapeWeight, "field 'mTapeWeight'", TapeView.class);
    target.mLlWeight = Utils.findRequiredViewAsType(source, R.id.ll_weight, "field 'mLlWeight'", LinearLayout.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mLlBirthday = Utils.findRequiredViewAsType(source, R.id.ll_birthday, "field 'mLlBirthday'", LinearLayout.class);
    target.mRadiobtnMan = Utils.findRequiredViewAsType(source, R.id.radiobtn_man, "field 'mRadiobtnMan'", RadioButton.class);
    target.mRadiobtnWman = Utils.findRequiredViewAsType(source, R.id.radiobtn_wman, "field 'mRadiobtnWman'", RadioButton.class);
    // btn_next, btn_birth_next and btn_finish need no field, only a listener.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onMBtnNextClicked'");
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_birth_next, "method 'onMBtnBirthNextClicked'");
    viewBtnBirthNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnBirthNextClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_finish, "method 'onMBtnFinishClicked'");
    viewBtnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onMBtnFinishClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalInfoSubActivity target = this.target;
    // A second unbind throws here instead of failing later on null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a later call is detected.
    this.target = null;

    target.mPickerView = null;
    target.mToolbarTitle = null;
    target.mBtnRight = null;
    target.mEdtPhone = null;
    target.mEdtNickname = null;
    target.mEdtSign = null;
    target.mLlSign = null;
    target.mTvSex = null;
    target.mRadioGroup = null;
    target.mTvHeight = null;
    target.mTapeHeight = null;
    target.mLlHeight = null;
    target.mTvWeight = null;
    target.mTapeWeight = null;
    target.mLlWeight = null;
    target.mTvDate = null;
    target.mLlBirthday = null;
    target.mRadiobtnMan = null;
    target.mRadiobtnWman = null;

    // Removing the listeners stops the buttons from calling into the activity after unbind.
    viewBtnRight.setOnClickListener(null);
    viewBtnRight = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnBirthNext.setOnClickListener(null);
    viewBtnBirthNext = null;
    viewBtnFinish.setOnClickListener(null);
    viewBtnFinish = null;
  }
}
