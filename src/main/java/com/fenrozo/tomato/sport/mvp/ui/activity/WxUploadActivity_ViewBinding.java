/*
 * Binds WxUploadActivity's image, progress bar and retry text from its layout and attaches click
 * handlers to the image and the text; unbind detaches them and clears the fields. The one-argument
 * constructor looks the views up in the window's decor view, so the content view must be set
 * first.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenrozo.tomato.sport.R;

public class WxUploadActivity_ViewBinding implements Unbinder {
    private WxUploadActivity target;

    private View viewImgQrcode;
    private View viewTvRegetQrcode;

    @UiThread
    public WxUploadActivity_ViewBinding(WxUploadActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WxUploadActivity_ViewBinding(final WxUploadActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is absent or its view has another type, and the message
        // strings name the field and method affected.
        view = Utils.findRequiredView(source, R.id.img_qrcode, "field 'mImgQrcode' and method 'onMImgQrcodeClicked'");
        target.mImgQrcode = Utils.castView(view, R.id.img_qrcode, "field 'mImgQrcode'", ImageView.class);
        // Views that carry listeners are kept in their own fields so unbind can clear each
        // listener after the activity's references are nulled.
        viewImgQrcode = view;
        // The listener is debounced: a tap that arrives before the previous click has been
        // processed is ignored, so a quick double tap saves one image.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMImgQrcodeClicked();
            }
        });
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
        view = Utils.findRequiredView(source, R.id.tv_reget_qrcode, "field 'mTvRegetQrcode' and method 'onMTvRegetQrcodeClicked'");
        target.mTvRegetQrcode = Utils.castView(view, R.id.tv_reget_qrcode, "field 'mTvRegetQrcode'", TextView.class);
        viewTvRegetQrcode = view;
        // Uses the same debouncing, so a quick double tap on the retry text starts one fetch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMTvRegetQrcodeClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        WxUploadActivity target = this.target;
        // Throws on a second unbind, since target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImgQrcode = null;
        target.mProgressBar = null;
        target.mTvRegetQrcode = null;

        viewImgQrcode.setOnClickListener(null);
        viewImgQrcode = null;
        viewTvRegetQrcode.setOnClickListener(null);
        viewTvRegetQrcode = null;
    }
}
