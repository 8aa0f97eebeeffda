package com.fenrozo.tomato.sport.app.event;

/**
 * A sync round with the band is over ("DATA_LOAD_FINISH").
 */
public class DataLoadFinishEvent extends LoadFinishEvent {
}
