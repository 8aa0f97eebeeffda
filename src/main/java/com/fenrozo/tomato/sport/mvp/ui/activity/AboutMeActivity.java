/*
 * Shows the about screen: a QR code with a logo at its centre, the version line, and a share
 * panel. When the user picks a platform, an image built from the about-us layout is sent there.
 * initData prepares all three. The share button opens the panel, configuration changes close it,
 * and activity results are forwarded to the share SDK so platform flows can complete.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.o;
import com.jess.arms.di.component.AppComponent;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.QrCodeUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class AboutMeActivity extends MySupportBaseActivity {

    @BindView(R.id.tv_version)
    TextView mTvVersion;
    @BindView(R.id.rl_about_us)
    RelativeLayout mRlAboutUs;
    @BindView(R.id.img_qrcode)
    ImageView mImgQrcode;
    /**
     * Built in initData and set to null in onDestroy; the share button and onConfigurationChanged
     * use it between those points.
     */
    private ShareAction shareAction;

    /**
     * Left empty, so no component is built and nothing is injected into this activity.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_about_me;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(R.string.about_us);
        
        // 二维码中心的 logo 图片
        Bitmap logoQR = o.a(getResources().getDrawable(R.mipmap.tomato_logo));
        // 192 dp converted for this screen, so at a density of 3.0 the QR bitmap is 576 px wide
        // and keeps the same physical size across devices.
        int qrCodeSize = AutoSizeUtils.dp2px(getApplication(), 192);
        String qrUrl = "https://app.example/public/download.html";
        // The fixed address string is encoded with logoQR placed at the centre of the code.
        Bitmap qrCodeBitmap = QrCodeUtils.createCenterLogoQrBitmap(qrUrl, qrCodeSize, logoQR);
        mImgQrcode.setImageBitmap(qrCodeBitmap);
        
        // The version string resource takes two format arguments, filled from AppUtils.h() and
        // AppUtils.i().
        mTvVersion.setText(
                getString(R.string.app_version, AppUtils.h(), AppUtils.i()));
        
        // Seven platforms are offered; a pick runs the callback below instead of a default share.
        shareAction = new ShareAction(this)
                .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.SINA, SHARE_MEDIA.QQ,
                        SHARE_MEDIA.FACEBOOK, SHARE_MEDIA.LINE, SHARE_MEDIA.WHATSAPP)
                .setShareboardclickCallback((view, media) -> new ShareAction(AboutMeActivity.this)
                        .withMedia(new UMImage(context, o.a(mRlAboutUs)))
                        .setPlatform(media)
                        .setCallback(new UMShareListener() {
                            @Override
                            public void onStart(SHARE_MEDIA share_media) {

                            }
                            
                            @Override
                            public void onResult(SHARE_MEDIA share_media) {
                            
                            }
                            
                            @Override
                            public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                            
                            }
                            
                            @Override
                            public void onCancel(SHARE_MEDIA share_media) {
                            
                            }
                            
                        }).share());

    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.frm_share)
    public void onShareClicked() {
        shareAction.open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes each result on to the share SDK after the base handling, so platforms that return
        // through this activity can report back.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the panel when the configuration changes, so it is not left showing on the
        // reconfigured screen.
        shareAction.close();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        shareAction = null;
    }
}
