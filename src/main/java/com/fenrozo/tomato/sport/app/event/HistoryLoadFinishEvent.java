package com.fenrozo.tomato.sport.app.event;

/**
 * No history days are left to load, posted when the steps or the sleep transfer ends.
 */
public class HistoryLoadFinishEvent extends HistorySleepLoadFinishEvent {
}
