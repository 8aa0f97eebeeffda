// Stand-in for FastBLE's com.clj.fastble.exception.BleException (library not served):
// an error of a BLE operation, told by code and description.
package com.clj.fastble.exception;

/**
 * Unlike FastBLE's abstract, Serializable BleException, this one is concrete.
 */
public class BleException {
    /** The operation got no answer in time. */
    public static final int ERROR_CODE_TIMER = 100;
    /** The GATT link failed (the app then checks a stale bond, BleManager). */
    public static final int ERROR_CODE_GATT = 101;
    /** Anything else: Bluetooth off, not connected, unknown characteristic ... */
    public static final int ERROR_CODE_OTHER = 102;

    private final int code;
    private final String description;

    public BleException(int code, String description) {
        this.code = code;
        this.description = description;
    }

    public int getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        return "BleException { code=" + code + ", description='" + description + "'}";
    }
}
