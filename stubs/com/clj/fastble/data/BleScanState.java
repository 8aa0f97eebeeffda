// Stand-in for FastBLE's com.clj.fastble.data.BleScanState (library not served).
package com.clj.fastble.data;

/**
 * FastBLE's states also carry a numeric code. These carry none.
 */
public enum BleScanState {
    STATE_IDLE,
    STATE_SCANNING
}
