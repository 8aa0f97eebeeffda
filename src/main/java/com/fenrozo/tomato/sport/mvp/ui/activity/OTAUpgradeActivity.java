package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.jess.arms.mvp.IPresenter;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.event.ota.OTAUpGradeStatusEvent;

import org.simple.eventbus.Subscriber;

/**
 * Firmware upgrade screen as the Device tab uses it: it stays open while the upgrade runs and
 * closes with result 1 when the upgrade finished, 0 when it failed. (The upgrade itself and its
 * progress belong to the OTA job.)
 */
public class OTAUpgradeActivity extends MySupportBaseActivity<IPresenter> {

    private TextView statusView;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        statusView = new TextView(this);
        statusView.setText(R.string.upgrade);
        setContentView(statusView);
    }

    @Subscriber(tag = "OTA_UPGRADE_STATUS_EVENT")
    private void onRecvOTAUpgradeEvent(OTAUpGradeStatusEvent event) {
        if (event.getStatus() == OTAUpGradeStatusEvent.UpgradeStatus.FINISH) {
            setResult(1);
            finish();
        } else if (event.getStatus() == OTAUpGradeStatusEvent.UpgradeStatus.FAILED) {
            setResult(0);
            finish();
        }
    }
}
