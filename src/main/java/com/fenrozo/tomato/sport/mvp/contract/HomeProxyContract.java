package com.fenrozo.tomato.sport.mvp.contract;

/**
 * The same contract as HomeContract: its View2 and Presenter are that contract's.
 */
public interface HomeProxyContract extends HomeContract {
}
