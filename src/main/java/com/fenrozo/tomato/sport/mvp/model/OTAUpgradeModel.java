package com.fenrozo.tomato.sport.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.OtaUpgradeContract;

import javax.inject.Inject;

/**
 * Model of the firmware upgrade screen; the firmware goes to the band through OTAUpgradeService,
 * so it makes no requests of its own.
 */
@com.jess.arms.di.scope.ActivityScope
public class OTAUpgradeModel extends BaseModel implements OtaUpgradeContract.Presenter {

    /**
     * Only passes the repository manager to BaseModel. There are no injected fields to clear.
     */
    @Inject
    public OTAUpgradeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
