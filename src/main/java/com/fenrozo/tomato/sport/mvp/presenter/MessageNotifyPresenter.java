/*
 * Keeps eleven message notification toggles in step with stored settings and a connected Bluetooth
 * band. loadNotifyItems builds the injected item list from the stored BleAncsEntity.
 * sendSettingByType rebuilds an entity from every item's status, sends its bytes as a packet and
 * records pendingType, so that a timeout or a failed send can reset that item. Separately, a
 * no-move warning entity is loaded once in the constructor; sendNotifySettings stamps it with the
 * sit reminder interval and sends it. saveNotifySettings and saveNoMoveWarn write the current
 * state to SportDataStore.
 */
package com.fenrozo.tomato.sport.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBasePresenter;
import com.fenrozo.tomato.sport.app.device.BleManager;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.ble.BlePacket;
import com.fenrozo.tomato.sport.ble.PacketFactory;
import com.fenrozo.tomato.sport.db.SportDataStore;
import com.fenrozo.tomato.sport.mvp.model.entity.MessageNotifyEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleAncsEntity;
import com.fenrozo.tomato.sport.mvp.model.entity.ble.BleNoMoveWarnEntity;
import com.fenrozo.tomato.sport.mvp.ui.adapter.MessageNotifyAdapter;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class MessageNotifyPresenter extends MySupportBasePresenter<com.fenrozo.tomato.sport.mvp.contract.ToggleContract.Presenter, com.fenrozo.tomato.sport.mvp.contract.ToggleContract.View2> {
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    Application application;
    @Inject
    ImageLoader imageLoader;
    @Inject
    AppManager appManager;

    @Inject
    MessageNotifyAdapter adapter;
    @Inject
    List<MessageNotifyEntity> notifyItems;
    /**
     * Set by sendSettingByType and read by refreshNotifyItem as a list index.
     */
    private int pendingType;
    /**
     * Cached for the presenter's lifetime; sendNotifySettings edits this object in place before
     * sending it.
     */
    private BleNoMoveWarnEntity noMoveWarn;

    @Inject
    public MessageNotifyPresenter(com.fenrozo.tomato.sport.mvp.contract.ToggleContract.Presenter model, com.fenrozo.tomato.sport.mvp.contract.ToggleContract.View2 rootView) {
        super(model, rootView);
        // Loading here means a missing stored entity is created and saved as soon as the presenter
        // is built.
        noMoveWarn = loadNoMoveWarn();
    }

    /**
     * Every timeout dismisses the loading dialog and shows the timeout toast. Flag 7 also resets
     * the item at pendingType, and flag 3 calls e() on the toggle button, the same call
     * sendNotifySettings makes when it cannot send. Any other flag gets only the toast.
     */
    @Override
    public void onPacketTimeout(BlePacket packet) {
        LoadingDialogUtils.dismissLoading();
        ToastUtils.show(R.string.handle_time_out);
        if (7 == packet.flag) {
            refreshNotifyItem();
        } else if (3 == packet.flag) {
            mRootView.getToggleButton().e();
        }
    }

    /**
     * pendingType is used directly as an index, so it must be below notifyItems.size(). Only that
     * row is reset and redrawn.
     */
    private void refreshNotifyItem() {
        notifyItems.get(pendingType).resetStatus();
        adapter.notifyItemChanged(pendingType);
    }

    public void loadNotifyItems() {
        // Clearing first keeps repeated calls at eleven items. Types 1 to 11 are added in fixed
        // order, so the item at index i has type i + 1.
        notifyItems.clear();
        BleAncsEntity entity = loadAncsEntity();
        notifyItems.add(new MessageNotifyEntity(1, entity.getComeCall()));
        notifyItems.add(new MessageNotifyEntity(2, entity.getSms()));
        notifyItems.add(new MessageNotifyEntity(3, entity.getWeChat()));
        notifyItems.add(new MessageNotifyEntity(4, entity.getQq()));
        notifyItems.add(new MessageNotifyEntity(5, entity.getWeiBo()));
        notifyItems.add(new MessageNotifyEntity(6, entity.getFaceBook()));
        notifyItems.add(new MessageNotifyEntity(7, entity.getTwitter()));
        notifyItems.add(new MessageNotifyEntity(8, entity.getWhatsApp()));
        notifyItems.add(new MessageNotifyEntity(9, entity.getInstagram()));
        notifyItems.add(new MessageNotifyEntity(10, entity.getLine()));
        notifyItems.add(new MessageNotifyEntity(11, entity.getShake()));
        adapter.notifyDataSetChanged();
    }

    /**
     * When nothing is stored, a default entity is saved and then read back from SportDataStore,
     * and the read result is returned.
     */
    private BleNoMoveWarnEntity loadNoMoveWarn() {
        BleNoMoveWarnEntity entity = SportDataStore.getNoMoveWarn();
        if (entity == null) {
            entity = new BleNoMoveWarnEntity();
            SportDataStore.saveNoMoveWarn(entity);
            entity = SportDataStore.getNoMoveWarn();
        }
        return entity;
    }

    /**
     * Uses the same save-then-reread pattern as loadNoMoveWarn, applied to the ANCS settings.
     */
    public BleAncsEntity loadAncsEntity() {
        BleAncsEntity entity = SportDataStore.getAncs();
        if (entity == null) {
            entity = new BleAncsEntity();
            SportDataStore.saveAncs(entity);
            entity = SportDataStore.getAncs();
        }
        return entity;
    }

    @Override
    public void b() {
        // The list is cleared and SportDataStore.resetDaoSession() is called before super.b();
        // afterwards notifyItems and adapter are released along with the injected references.
        this.notifyItems.clear();
        SportDataStore.resetDaoSession();

        super.b();
        this.errorHandler = null;
        this.appManager = null;
        this.imageLoader = null;
        this.application = null;
        this.notifyItems = null;
        this.adapter = null;
    }

    /**
     * Saves an entity rebuilt from the current item statuses, not the one that loadAncsEntity
     * returned.
     */
    public void saveNotifySettings() {
        BleAncsEntity entity = buildAncsEntity();
        SportDataStore.saveAncs(entity);
    }

    /**
     * The loading dialog and sendPacket run only when the band is connected and sendData returns
     * true; every other path calls e() on the toggle button at once. The interval is written into
     * the cached entity before its bytes are taken, so the packet carries the current interval.
     */
    public void sendNotifySettings() {
        if (BleManager.getInstance().isConnected()) {
            getNoMoveWarn().setInternal(getSitRemindInterval());
            BlePacket sendPacket = PacketFactory.createDataThree(getNoMoveWarn().getBytes());
            if (BleManager.getInstance().sendData(sendPacket.toBytes())) {
                LoadingDialogUtils.showLoadingWithResId(mRootView.getHostActivity(), R.string.setting_params);
                sendPacket(sendPacket);
            } else {
                mRootView.getToggleButton().e();
            }
        } else {
            mRootView.getToggleButton().e();
        }
    }

    // Uses the user's saved sit reminder interval when logged in, otherwise 30.
    private int getSitRemindInterval() {
        int remindInterval = 30;
        if (SportDataStore.isLoggedIn()) {
            int setInterval = SportDataStore.getQueryData().getSit_remind();
            // Example: a stored sit_remind of 45 gives 45, while 0 or a negative value keeps 30.
            if (setInterval > 0) {
                remindInterval = setInterval;
            }
        }
        return remindInterval;
    }

    public void saveNoMoveWarn() {
        SportDataStore.saveNoMoveWarn(getNoMoveWarn());
    }

    public void sendSettingByType(int type) {
        // pendingType is recorded before the connection check, so both failure branches and a
        // later timeout reset the same item. The packet encodes the whole list, not just this
        // type.
        pendingType = type;
        boolean sended;
        if (BleManager.getInstance().isConnected()) {
            BlePacket blePacket = PacketFactory.createDataSeven(buildAncsEntity().getBytes());
            sended = BleManager.getInstance().sendData(blePacket.toBytes());
            if (sended) {
                LoadingDialogUtils.showLoadingWithResId(mRootView.getHostActivity(), R.string.setting_params);
                sendPacket(blePacket);
            } else {
                refreshNotifyItem();
            }
        } else {
            refreshNotifyItem();
        }
    }

    /**
     * Items are matched by msgType, not by position. Types outside 1 to 11 are skipped, and a
     * field with no matching item keeps the default of a new BleAncsEntity.
     */
    private BleAncsEntity buildAncsEntity() {
        BleAncsEntity entity = new BleAncsEntity();
        for (MessageNotifyEntity item : notifyItems) {
            switch (item.getMsgType()) {
                case 1:
                    entity.setComeCall(item.getStatus());
                    break;
                case 2:
                    entity.setSms(item.getStatus());
                    break;
                case 3:
                    entity.setWeChat(item.getStatus());
                    break;
                case 4:
                    entity.setQq(item.getStatus());
                    break;
                case 5:
                    entity.setWeiBo(item.getStatus());
                    break;
                case 6:
                    entity.setFaceBook(item.getStatus());
                    break;
                case 7:
                    entity.setTwitter(item.getStatus());
                    break;
                case 8:
                    entity.setWhatsApp(item.getStatus());
                    break;
                case 9:
                    entity.setInstagram(item.getStatus());
                    break;
                case 10:
                    entity.setLine(item.getStatus());
                    break;
                case 11:
                    entity.setShake(item.getStatus());
                    break;
                default:
                    break;
            }
        }
        return entity;
    }

    public BleNoMoveWarnEntity getNoMoveWarn() {
        return noMoveWarn;
    }
}
