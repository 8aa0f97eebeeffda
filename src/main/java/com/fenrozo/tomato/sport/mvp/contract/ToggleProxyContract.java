package com.fenrozo.tomato.sport.mvp.contract;

/**
 * The same switch contract under the name the presenter factory uses.
 */
public interface ToggleProxyContract extends ToggleContract {
}
