package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.event.ota.OTAUpGradeStatusEvent;
import com.fenrozo.tomato.sport.app.event.ota.OtaProgressEvent;
import com.fenrozo.tomato.sport.di.OtaUpgradeComponent;
import com.fenrozo.tomato.sport.di.module.OtaUpgradeModule;
import com.fenrozo.tomato.sport.mvp.contract.OtaUpgradeContract;
import com.fenrozo.tomato.sport.mvp.presenter.OTAUpgradePresenter;

import org.simple.eventbus.Subscriber;

/**
 * Firmware upgrade screen: shows the progress OTAUpgradeService reports while the firmware goes to
 * the band, and closes with result 1 when the upgrade finished, 0 when it failed (the Device tab
 * shows the outcome).
 */
public class OTAUpgradeActivity extends MySupportBaseActivity<OTAUpgradePresenter> implements OtaUpgradeContract.View2 {

    private TextView statusView;
    private ProgressBar progressBar;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        new OtaUpgradeComponent(appComponent, new OtaUpgradeModule(this)).inject(this);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // The view is built in code, and setContentView replaces any content view set before it.
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        statusView = new TextView(this);
        statusView.setText(R.string.ota_upgrade);
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleHorizontal);
        // With a max of 100, each progress event is read as a percentage.
        progressBar.setMax(100);
        root.addView(statusView);
        root.addView(progressBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    /**
     * The tags must match the poster's exactly, spelling included, or no event arrives.
     */
    @Subscriber(tag = "OTA_UPGRADDING_EVENT")
    private void onRecvOtaProgressEvent(OtaProgressEvent event) {
        // The cast drops the fraction: 99.7 shows as 99%, so 100% appears only once progress
        // reaches 100.
        int percent = (int) event.getProgress();
        progressBar.setProgress(percent);
        statusView.setText(getString(R.string.ota_upgrade) + " " + percent + "%");
    }

    @Subscriber(tag = "OTA_UPGRADE_STATUS_EVENT")
    private void onRecvOTAUpgradeEvent(OTAUpGradeStatusEvent event) {
        // Only FINISH and FAILED close the screen; any other status leaves it open. Callers test
        // for 1, since 0 is also RESULT_CANCELED, the result a back press gives.
        if (event.getStatus() == OTAUpGradeStatusEvent.UpgradeStatus.FINISH) {
            setResult(1);
            finish();
        } else if (event.getStatus() == OTAUpGradeStatusEvent.UpgradeStatus.FAILED) {
            setResult(0);
            finish();
        }
    }
}
