/*
 * Steps a view backward or forward, one move per call.
 */
package com.ldf.calendar.interfaces;

public interface Navigation {
    void previous();

    void next();
}
