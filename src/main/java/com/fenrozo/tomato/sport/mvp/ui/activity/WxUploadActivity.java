/*
 * Shows a QR code that WxUploadPresenter fetches and lets the user save it to the device gallery
 * by tapping it. initData starts the fetch, and the retry text starts it again. The
 * QrcodeContract.QrcodeView callbacks drive the screen: showLoading and hideLoading toggle the
 * progress bar, showQrcodeUrl renders the code, and refreshQrcode reveals the retry text.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import com.blankj.utilcode.util.TimeUtils;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.o;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.QrCodeUtils;
import com.fenrozo.tomato.sport.app.utils.StoragePaths;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.di.DaggerWxUploadComponent;
import com.fenrozo.tomato.sport.mvp.contract.QrcodeContract;
import com.fenrozo.tomato.sport.mvp.presenter.WxUploadPresenter;

import java.io.File;
import java.io.FileNotFoundException;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class WxUploadActivity extends MySupportBaseActivity<WxUploadPresenter> implements QrcodeContract.QrcodeView {

    @BindView(R.id.img_qrcode)
    ImageView mImgQrcode;
    @BindView(R.id.progressBar)
    ProgressBar mProgressBar;
    @BindView(R.id.tv_reget_qrcode)
    TextView mTvRegetQrcode;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerWxUploadComponent.builder()
                .appComponent(appComponent)
                .wxUploadModule(this)
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_wx_upload;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.upload_wx);
        mPresenter.fetchAuthorizedQrcode();
    }

    @Override
    public void showLoading() {
        mProgressBar.setVisibility(View.VISIBLE);
        // Hiding the retry text here means that after a retry tap it stays hidden until
        // refreshQrcode shows it again.
        mTvRegetQrcode.setVisibility(View.GONE);
    }

    @Override
    public void hideLoading() {
        mProgressBar.setVisibility(View.GONE);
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

    /**
     * Left empty; setup happens in initData(Bundle).
     */
    @Override
    protected void initData() {
    }

    @Override
    public void showQrcodeUrl(String url) {
        Bitmap logoBm = o.a(getResources().getDrawable(R.mipmap.tomato_logo));
        // 200 dp converted to pixels for this screen; the URL, this size and the logo bitmap go to
        // QrCodeUtils.createCenterLogoQrBitmap.
        int size = AutoSizeUtils.dp2px(getApplication(),200f);
        mImgQrcode.setImageBitmap(QrCodeUtils.createCenterLogoQrBitmap(url,size,logoBm));
    }

    @Override
    public void refreshQrcode() {
        mTvRegetQrcode.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.tv_reget_qrcode)
    public void onMTvRegetQrcodeClicked() {
        mPresenter.fetchAuthorizedQrcode();
    }

    @OnClick(R.id.img_qrcode)
    public void onMImgQrcodeClicked() {
        // The current time in milliseconds names the file, so a count of 1234 gives <camera
        // dir>/1234.jpg, and taps at different milliseconds write separate files.
        String fileName = StoragePaths.getCameraDir()+"/"+TimeUtils.getNowMills()+".jpg";
        Bitmap bitmap = o.a(mImgQrcode);
        o.a(bitmap,fileName, Bitmap.CompressFormat.JPEG);
        // file may be null, in which case both gallery steps are skipped.
        File file = com.blankj.utilcode.util.m.a(fileName);
        try {
            if (file != null) {
                // Adds the saved file to the MediaStore image collection with fileName as its
                // title; this throws FileNotFoundException if the file cannot be opened.
                MediaStore.Images.Media.insertImage(getContentResolver(),
                        file.getAbsolutePath(),
                        fileName,
                        null);
                Uri uri = Uri.fromFile(file);
                // The scan broadcast also asks the media scanner to index the file at its path.
                sendBroadcast(new Intent
                        (Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        // Shown on every path after the try block, including when file is null or the insert
        // throws.
        ToastUtils.show(R.string.qrcode_saved);
    }
}
