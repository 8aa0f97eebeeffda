/*
 * Collects feedback text plus up to three picked images and sends them through the presenter. The
 * image grid's add action opens the picture selector. Its result arrives in onActivityResult,
 * which replaces selectedMedia and refills the pendingMedia queue. Pressing the right toolbar
 * button requires non-empty text, then either submits at once or uploads the queued images one at
 * a time. Each returned path comes back through showFeedbackResult, which stores it and either
 * uploads the next image or copies the paths into feedbackBody and submits. feedbackBody,
 * imagePaths and pendingMedia are the state shared along that callback chain.
 */
package com.fenrozo.tomato.sport.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.Preconditions;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.fenrozo.tomato.sport.app.utils.LoadingDialogUtils;
import com.fenrozo.tomato.sport.app.utils.PictureSelectHelper;
import com.fenrozo.tomato.sport.app.utils.toast.ToastUtils;
import com.fenrozo.tomato.sport.di.DaggerFeedbackComponent;
import com.fenrozo.tomato.sport.di.module.FeedbackModule;
import com.fenrozo.tomato.sport.mvp.contract.FeedbackContract;
import com.fenrozo.tomato.sport.mvp.model.entity.sever.body.FeedbackBody;
import com.fenrozo.tomato.sport.mvp.presenter.FeedbackPresenter;
import com.fenrozo.tomato.sport.mvp.ui.adapter.GridImageAdapter;
import com.fenrozo.tomato.sport.mvp.ui.widget.FullyGridLayoutManager;
import com.luck.picture.lib.c_2;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

/**
 * 反馈界面
 */
public class FeedbackActivity extends MySupportBaseActivity<FeedbackPresenter> implements FeedbackContract.FeedbackView {

    @BindView(R.id.btn_right)
    Button mBtnRight;
    @BindView(R.id.edt_feedback)
    EditText mEdtFeedback;
    @BindView(R.id.recycler)
    RecyclerView mRecycler;
    private GridImageAdapter imageAdapter;
    /**
     * The picker result replaces this list rather than changing it in place, so the adapter must
     * be handed the new list each time.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Images still to upload, in pick order; the head is the one being uploaded, and it is
     * refilled when the picker returns and when a submit starts uploading.
     */
    private Queue<LocalMedia> pendingMedia = new ArrayDeque<>();
    /**
     * Paths returned by the presenter, in the order the upload callbacks arrive; index 0..2 maps
     * to image1..image3.
     */
    private List<String> imagePaths = new ArrayList<>();
    /**
     * Shared by the submit handler, which sets the content, and by the last upload callback, which
     * sets the image fields before submitting.
     */
    FeedbackBody feedbackBody=new FeedbackBody();
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerFeedbackComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .feedbackModule(new FeedbackModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle(getString(R.string.feedback_feedback));
        mBtnRight.setVisibility(View.VISIBLE);
        // Four columns, vertical, not reversed.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager
                .VERTICAL, false);
        mRecycler.setLayoutManager(manager);
        // The adapter's add callback opens the selector with the current selection passed in.
        imageAdapter = new GridImageAdapter(this, () -> {
            PictureSelectHelper.openPictureSelector(this, false, false,
                    selectedMedia, 3, 2);
        });
        imageAdapter.setList(selectedMedia);
        // The grid accepts at most three images.
        imageAdapter.setSelectMax(3);
        mRecycler.setAdapter(imageAdapter);
    }

    @Override
    public void showLoading() {
        LoadingDialogUtils.showLoadingWithText(context, getString(R.string.committing));
    }

    @Override
    public void hideLoading() {
        LoadingDialogUtils.dismissLoading();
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

    @Override
    protected void initData() {
        imageAdapter.setOnItemClickListener((position, v) -> {
            // Guards the get(position) below when nothing has been picked.
            if (selectedMedia.size() > 0) {
                LocalMedia media = selectedMedia.get(position);
                String pictureType = media.a();
                int mediaType = com.luck.picture.lib.config.b.h(pictureType);
                // Only media the picture config classifies as type 1 opens the preview; every
                // other type is ignored.
                switch (mediaType) {
                    case 1:
                        // 预览图片
                        c_2.a(this).c(R.style.picture_default_style).a(position, selectedMedia);
                        break;
                }
            }
        });
    }

    @Override
    public FragmentActivity getFragmentActivity() {
        return this;
    }

    @OnClick(R.id.btn_right)
    public void onViewClicked() {
        // isContentEmpty also shows the toast, so a blank submit just stops here.
        if (!isContentEmpty()) {
            feedbackBody.setContent(mEdtFeedback.getText().toString());
            // pendingMedia is filled only by a picker result, so with nothing picked the feedback
            // goes straight to the presenter without uploads.
            if (!pendingMedia.isEmpty()) {
                // Resetting both lists first makes a repeated submit restart from the first image
                // instead of appending to earlier paths.
                imagePaths.clear();
                pendingMedia.clear();
                pendingMedia.addAll(selectedMedia);
                uploadPendingImage();
            } else {
                mPresenter.submitFeedback(feedbackBody);
            }
        }
    }

    private boolean isContentEmpty() {
        // Only an exactly empty string counts; whitespace-only text passes.
        boolean isEmpty = mEdtFeedback.getText().toString().equals("");
        if (isEmpty) {
            ToastUtils.showToast(R.string.feedback_empty);
        }
        return isEmpty;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Only request code 188 is handled; other results are ignored.
                case 188:
                    // 图片选择结果回调
                    selectedMedia = c_2.a(data);
                    imageAdapter.setList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    // The upload queue is rebuilt to match the new selection in pick order.
                    pendingMedia.clear();
                    pendingMedia.addAll(selectedMedia);
                    break;
            }
        }
    }

    @Override
    public void showFeedbackResult(String path) {
        imagePaths.add(path);
        // The head is removed only after its result arrives, so size > 1 means more remain. With
        // three images, the queue shrinks 3→2→1 across the first two results. The third result
        // sees size 1, clears the queue and submits with all three paths.
        if (pendingMedia.size() > 1) {
            pendingMedia.poll();
            uploadPendingImage();
        } else {
            pendingMedia.clear();
            for (int i = 0; i < imagePaths.size(); i++) {
                String image = imagePaths.get(i);
                // Any index of 2 or more lands in image3, so a fourth path would overwrite the
                // third.
                if (i == 0) {
                    feedbackBody.setImage1(image);
                } else if (i == 1) {
                    feedbackBody.setImage2(image);
                } else {
                    feedbackBody.setImage3(image);
                }
            }
            mPresenter.submitFeedback(feedbackBody);
        }
    }

    @Override
    protected void onDestroy() {
        // Lists are emptied before super.onDestroy and the fields are nulled after it.
        selectedMedia.clear();
        pendingMedia.clear();
        imagePaths.clear();
        super.onDestroy();
        imagePaths = null;
        pendingMedia = null;
        selectedMedia = null;
        feedbackBody=null;
    }

    private void uploadPendingImage() {
        // peek, not poll, keeps the image at the head while its upload is in flight;
        // showFeedbackResult removes it.
        File file = com.blankj.utilcode.util.m.a(pendingMedia.peek().c());
        mPresenter.uploadFeedbackImage(file);
    }
}
