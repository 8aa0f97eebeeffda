/*
 * Thin static wrappers that register, unregister and post tagged events on the default
 * org.simple.eventbus instance, so every caller shares one bus.
 */
package com.fenrozo.tomato.sport.app.utils;

public class EventBusUtils extends BaseUtils {

    public static void unregister2(Object object) {
        org.simple.eventbus.EventBus.getDefault().unregister(object);
    }

    public static void register2(Object object) {
        org.simple.eventbus.EventBus.getDefault().register(object);
    }

    public static void post2(Object object, String tag) {
        org.simple.eventbus.EventBus.getDefault().post(object, tag);
    }

}
