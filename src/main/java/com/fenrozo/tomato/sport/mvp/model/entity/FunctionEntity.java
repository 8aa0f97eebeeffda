/*
 * Pairs an icon resource id and a title resource id with a Function value; the private fields are
 * set only in the constructor and have getters but no setters, so an instance does not change
 * after creation.
 */
package com.fenrozo.tomato.sport.mvp.model.entity;

import com.fenrozo.tomato.sport.app.Enum.Function;

public class FunctionEntity {

    private int mIconResId;
    private int mTitleResId;
    private Function mFunction;

    public FunctionEntity(int iconResId, int titleResId, Function function) {
        mIconResId = iconResId;
        mTitleResId = titleResId;
        mFunction = function;
    }

    public int getIconResId() {
        return mIconResId;
    }

    public int getTitleResId() {
        return mTitleResId;
    }

    public Function getFunction() {
        return mFunction;
    }
}
