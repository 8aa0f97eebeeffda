package com.fenrozo.tomato.sport.app.Enum;

/**
 * Connection states of the Bluetooth link; BleSyncManager only reacts to BLE_DISCONNECTED.
 */
public enum BleStatus {
    // 开始连接
    BLE_START_CONNECT,
    // 已连接
    BLE_CONNECTD,
    // 连接失败
    BLE_CONNCT_FAILD,
    // 断开连接
    BLE_DISCONNECTED,
    // 连接建立失败
    CONNECTION_SETUP_FAILED

}
