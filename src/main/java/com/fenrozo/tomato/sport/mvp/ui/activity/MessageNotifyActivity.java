/*
 * Shows the notification settings screen. It has a list of notification items from the injected
 * adapter and a toggle for the no-move warning, both backed by MessageNotifyPresenter. initData
 * fills the list and toggle, then asks for notification-listener access if it is not granted.
 * Changing the toggle updates the presenter's no-move warning value and sends the settings.
 * Replies arrive as EventBus events tagged with protocol names: set responses make the presenter
 * save and stop its timer, and query responses refresh the list or toggle from presenter state.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.jess.arms.base.DefaultAdapter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.event.SportDataEvent;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.NotificationPermissionUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.di.DaggerMessageNotifyComponent;
import com.fenrozo.tomato.sport.di.module.MessageNotifyModule;
import com.fenrozo.tomato.sport.mvp.contract.ToggleContract;
import com.fenrozo.tomato.sport.mvp.presenter.MessageNotifyPresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MessageNotifyAdapter;
import com.fenrozo.tomato.sport.mvp.ui.widget.sweetalert.SweetAlertDialog;
import com.fenrozo.tomato.sport.mvp.ui.widget.toggle.togglebutton.ToggleButton;

import javax.inject.Inject;

import org.simple.eventbus.Subscriber;

public class MessageNotifyActivity extends MySupportBaseActivity<MessageNotifyPresenter> implements ToggleContract.View {

    /**
     * Both are injected by the Dagger component built in setupActivityComponent and attached to
     * the list in initData.
     */
    @Inject
    RecyclerView.LayoutManager layoutManager;
    @Inject
    MessageNotifyAdapter adapter;
    @BindView(R.id.RecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.tg_no_move_warn)
    ToggleButton mTgNoMoveWarn;
    /**
     * Request code for the notification-listener settings screen. onActivityResult rechecks access
     * only for results carrying this value.
     */
    private final int notifyRequestCode = 18;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerMessageNotifyComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .messageNotifyModule(new MessageNotifyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_message_notify;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.message_notify);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);

        // The list and toggle are filled before the permission check, so the screen already has
        // its data while the dialog is open.
        mPresenter.loadNotifyItems();
        updateToggleState();
        checkNotificationPermission();
    }

    /**
     * Reads the switch from the presenter's no-move warning object each time, so the toggle
     * reflects whatever the presenter last loaded or set.
     */
    private void updateToggleState() {
        // A value of 1 turns the toggle on, and any other value turns it off.
        if (mPresenter.getNoMoveWarn().get_switch() == 1) {
            mTgNoMoveWarn.setToggleOn();
        } else {
            mTgNoMoveWarn.setToggleOff();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void checkNotificationPermission() {
        // When access is missing the dialog appears. After returning from the settings screen this
        // runs again, so the dialog keeps reappearing until access is granted.
        if (!NotificationPermissionUtils.isNotificationListenerEnabled(context)) {
            showPermissionDialog();
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoading();
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killActivity() {
        finish();
    }

    @Override
    public FragmentActivity getActivity() {
        return this;
    }


    @Subscriber(tag = "PROTCOL_TYPE_D_SET_ANCS")
    private void onRecvAncsResponse(SportDataEvent sportDataEvent) {
        hideLoading();
        mPresenter.saveNotifySettings();
        ToastUtils.show(R.string.setting_success);
        mPresenter.stopTimer();
    }

    @Subscriber(tag = "PROTCOL_TYPE_D_SET_NO_MOVE_WARN")
    private void onRecvNoMoveWarnResponse(SportDataEvent sportDataEvent) {
        hideLoading();
        mPresenter.saveNoMoveWarn();
        ToastUtils.show(R.string.setting_success);
        mPresenter.stopTimer();
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_NO_MOVE_WARN")
    private void noMoveWarnEvent(SportDataEvent event) {
        updateToggleState();
    }

    @Subscriber(tag = "PROTCOL_TYPE_E_QUERY_ANCS")
    private void ancsEvent(SportDataEvent event) {
        mPresenter.loadNotifyItems();
    }

    @Override
    protected void initListener() {
        // The toggle writes 1 for on and 0 for off, the same encoding updateToggleState reads. It
        // sends at once, while saving waits for a response event.
        mTgNoMoveWarn.setOnToggleChanged(on -> {
            if (on) {
                mPresenter.getNoMoveWarn().set_switch(1);
            } else {
                mPresenter.getNoMoveWarn().set_switch(0);
            }
            mPresenter.sendNotifySettings();
        });
    }

    @Override
    protected void onDestroy() {
        // Holders are released while the RecyclerView is still attached to the adapter. The
        // adapter's item list is then emptied and its reference dropped.
        DefaultAdapter.releaseAllHolder(mRecyclerView);
        super.onDestroy();
        adapter.getInfos().clear();
        adapter = null;
    }


    private void showPermissionDialog() {
        // The dialog cannot be dismissed by touching outside it, so the user has to press confirm
        // or cancel.
        final SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(context);
        sweetAlertDialog.setTitleText(getString(R.string.notificationlistener_prompt_title));
        sweetAlertDialog.setContentText(getString(R.string.notificationlistener_prompt_content));
        sweetAlertDialog.setCancelText(getString(R.string.cancel));
        sweetAlertDialog.setConfirmText(getString(R.string.ok));
        sweetAlertDialog.setCanceledOnTouchOutside(false);
        sweetAlertDialog.setCancelClickListener((SweetAlertDialog sweetAlertDialog1) -> sweetAlertDialog.dismiss());
        sweetAlertDialog.setConfirmClickListener((SweetAlertDialog sweetAlertDialog1) -> {
            // Started for a result so that onActivityResult can recheck access once the user comes
            // back.
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");
            startActivityForResult(intent, notifyRequestCode);
            sweetAlertDialog.dismissWithAnimation();
        });
        // This listener closes the dialog with its animation and then finishes the activity.
        sweetAlertDialog.setCancelClickListener((SweetAlertDialog sweetAlertDialog1) -> {
            sweetAlertDialog.dismissWithAnimation();
            killActivity();
        });
        sweetAlertDialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == notifyRequestCode) {
            checkNotificationPermission();
        }
    }

    @OnClick(R.id.ll_open_msg_notify)
    public void onViewClicked() {
        // A row click opens the notification-listener settings through
        // NotificationPermissionUtils.
        NotificationPermissionUtils.openNotificationListenerSettings(context);
    }

    public MessageNotifyPresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public ToggleButton getToggleButton() {
        return mTgNoMoveWarn;
    }
}
