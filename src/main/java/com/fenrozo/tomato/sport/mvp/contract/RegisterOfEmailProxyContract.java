package com.fenrozo.tomato.sport.mvp.contract;

/**
 * The same contract as RegisterOfEmailContract: its View2 and Presenter are that contract's.
 */
public interface RegisterOfEmailProxyContract extends RegisterOfEmailContract {
}
