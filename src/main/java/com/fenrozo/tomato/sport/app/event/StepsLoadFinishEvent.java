package com.fenrozo.tomato.sport.app.event;

/**
 * Every history-steps day the band reported has been stored.
 */
public class StepsLoadFinishEvent extends LoadFinishEvent {
}
