package com.fenrozo.tomato.sport.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.UpgradeContract;

import javax.inject.Inject;

/**
 * Model of the Device tab. The band is reached through BleManager and the firmware check through
 * SportCloudSync, so this model only holds the repository manager.
 */
@com.jess.arms.di.scope.FragmentScope
public class DeviceModel extends BaseModel implements UpgradeContract.UpgradeModel {

    /**
     * Unlike the other models, no Gson or Application is injected here, so there is nothing to
     * clear on destroy.
     */
    @Inject
    public DeviceModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
