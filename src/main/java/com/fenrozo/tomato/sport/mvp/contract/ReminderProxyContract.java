package com.fenrozo.tomato.sport.mvp.contract;

/**
 * The same view and model types as ReminderContract, under the name the presenter factory uses.
 */
public interface ReminderProxyContract extends ReminderContract {
}
