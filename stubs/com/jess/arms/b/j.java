// Stand-in for MVPArms' RxLifecycleUtils under its shortened name (com.jess.arms.b.j): a(view)
// ends a subscription when the view's activity or fragment (a BaseActivity or BaseFragment) is
// destroyed.
package com.jess.arms.b;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.base.BaseFragment;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;

public class j {
    public static <T> LifecycleTransformer<T> a(Object view) {
        if (view instanceof BaseActivity) {
            // Ends only at "destroy", while MVPArms ends at the event matching the one where the
            // subscription began.
            return RxLifecycle.bindUntilEvent(((BaseActivity<?>) view).provideLifecycleSubject(), "destroy");
        }
        if (view instanceof BaseFragment) {
            return RxLifecycle.bindUntilEvent(((BaseFragment<?>) view).provideLifecycleSubject(), "destroy");
        }
        throw new IllegalArgumentException("view is neither a BaseActivity nor a BaseFragment");
    }
}
