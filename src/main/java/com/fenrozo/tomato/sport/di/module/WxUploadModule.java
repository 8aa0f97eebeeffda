/*
 * Binds WxUploadModel as the QrcodeContract model. Because the module is abstract it needs no
 * instance, and the binding carries no scope.
 */
package com.fenrozo.tomato.sport.di.module;

import com.fenrozo.tomato.sport.mvp.contract.QrcodeContract;
import com.fenrozo.tomato.sport.mvp.model.WxUploadModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class WxUploadModule {

    @Binds
    abstract QrcodeContract.QrcodeModel bindModel(WxUploadModel model);

}
