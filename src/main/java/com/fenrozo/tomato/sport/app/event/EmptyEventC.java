package com.fenrozo.tomato.sport.app.event;

/**
 * 用于发送空事件 C
 */
public class EmptyEventC {
}
