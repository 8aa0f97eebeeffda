/*
 * Binds a user row: the login name goes into a text view and the avatar URL into an image view
 * through the app's shared image loader. The avatar load is cancelled when the holder is released.
 */
package com.fenrozo.tomato.sport.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.jess.arms.base.BaseHolder;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.http.imageloader.glide.ImageConfigImpl;
import com.jess.arms.utils.ArmsUtils;
import com.fenrozo.tomato.sport.R;
import com.fenrozo.tomato.sport.mvp.model.entity.User;

import io.reactivex.Observable;

public class UserItemHolder extends BaseHolder<User> {

    @BindView(R.id.iv_avatar)
    ImageView mAvatar;
    @BindView(R.id.tv_name)
    TextView mName;

    private AppComponent mAppComponent;
    private ImageLoader mImageLoader;//用于加载图片的管理类

    /**
     * The app component and its image loader are looked up once per holder and reused by every
     * bind and by onRelease.
     */
    public UserItemHolder(View itemView) {
        super(itemView);
        mAppComponent = ArmsUtils.obtainAppComponentFromContext(itemView.getContext());
        mImageLoader = mAppComponent.imageLoader();
    }

    @Override
    public void setData(User data, int position) {
        // Observable.just emits at once on the calling thread, so the name is set synchronously
        // during the bind.
        Observable.just(data.getLogin())
                .subscribe(s -> mName.setText(s));

        //使用ImageLoader加载网络图片
        mImageLoader.loadImage(itemView.getContext(), ImageConfigImpl.builder()
                .url(data.getAvatarUrl())//图片网址
                .imageView(mAvatar)
                .build()
        );
    }

    @Override
    protected void onRelease() {
        // 当此 Item 类内部持有一些如 Http 请求时可使用此方法释放资源
        //取消头像的图片加载
        mImageLoader.clear(mAppComponent.application(), ImageConfigImpl.builder().imageViews(new ImageView[]{mAvatar}).build());
    }

}
