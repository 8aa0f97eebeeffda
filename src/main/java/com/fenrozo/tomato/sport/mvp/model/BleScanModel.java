package com.fenrozo.tomato.sport.mvp.model;

import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;
import com.fenrozo.tomato.sport.mvp.contract.ToolbarContract;

import javax.inject.Inject;

/**
 * Model of the scan screen. Scanning and connecting go through BleManager, so it asks no server.
 */
@com.jess.arms.di.scope.ActivityScope
public class BleScanModel extends BaseModel implements ToolbarContract.ToolbarModel {

    /**
     * Only the repository manager is injected; this model has no injected fields and nothing to
     * clear on destroy.
     */
    @Inject
    public BleScanModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }
}
