// Stand-in for MVPArms' IModel: a model is told when its presenter goes away.
package com.jess.arms.mvp;

public interface IModel {
    void onDestroy();
}
