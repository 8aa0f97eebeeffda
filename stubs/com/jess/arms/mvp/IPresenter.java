// Stand-in for MVPArms' IPresenter: onStart when made, onDestroy when its screen goes away.
package com.jess.arms.mvp;

public interface IPresenter {
    void onStart();

    void onDestroy();
}
