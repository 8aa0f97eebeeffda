package com.fenrozo.tomato.sport.app.event;

/**
 * Some loading of band data has finished. The finish events below extend it, so a subscriber
 * taking this type hears each of them under its tag.
 */
public class LoadFinishEvent {
}
