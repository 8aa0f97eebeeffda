// Stand-in for FastBLE's com.clj.fastble.exception.TimeoutException (library not served).
package com.clj.fastble.exception;

public class TimeoutException extends BleException {
    public TimeoutException() {
        super(ERROR_CODE_TIMER, "Timeout Exception Occurred!");
    }
}
