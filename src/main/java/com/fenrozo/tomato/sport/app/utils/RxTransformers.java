/*
 * Builds RxJava transformers that run an observable's source on the io scheduler, run a
 * subscribe-time callback and a final callback on the main thread, deliver results on the main
 * thread, and finally compose in the transformer returned by j.a for the given view or activity.
 */
package com.fenrozo.tomato.sport.app.utils;

import com.jess.arms.b.j;
import com.jess.arms.mvp.c;
import com.fenrozo.tomato.sport.app.base.FragmentView;
import com.fenrozo.tomato.sport.app.base.MySupportBaseActivity;
import com.trello.rxlifecycle2.LifecycleTransformer;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class RxTransformers {

    private RxTransformers() {
    }

    public static <T> ObservableTransformer<T, T> loadingTransformer(c iView) {
        // The first subscribeOn, nearest the source, picks the thread the source runs on. The
        // second only moves the doOnSubscribe callback placed between them onto the main thread.
        // doFinally runs after completion, error or disposal.
        return source -> source.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> iView.a_())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> iView.c())
                .compose(j.a(iView));
    }

    public static <T> ObservableTransformer<T, T> loadingTransformerWithText(FragmentView fragmentView, String text) {
        return source -> source.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogUtils.showLoadingWithText(fragmentView.getFragmentActivity(), text))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingDialogUtils.dismissLoading())
                .compose(j.a(fragmentView));
    }

    public static <T> ObservableTransformer<T, T> activityLoadingTransformer(MySupportBaseActivity activity, String text) {
        return source -> source.subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> LoadingDialogUtils.showLoadingWithText(activity, text))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> LoadingDialogUtils.dismissLoading())
                .compose(j.a(activity));
    }

    /**
     * Returns only the transformer that the loading variants compose in as their last step.
     */
    @Deprecated
    public static <T> LifecycleTransformer<T> bindLifecycle(c iView) {
        return j.a(iView);
    }
}
