package com.fenrozo.tomato.sport.app.event;

/**
 * Band history has been stored ("HISTORY_SLEEP_LOAD_FINISH").
 */
public class HistorySleepLoadFinishEvent extends LoadFinishEvent {
}
