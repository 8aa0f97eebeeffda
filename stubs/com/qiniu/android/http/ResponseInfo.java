// Stand-in for Qiniu's upload outcome (library not served under the names the app uses): the
// HTTP-like status of an upload; b() tells whether it succeeded.
package com.qiniu.android.http;

public final class ResponseInfo {
    public final int statusCode;
    public final String error;

    public ResponseInfo(int statusCode, String error) {
        this.statusCode = statusCode;
        this.error = error;
    }

    /** True when the upload succeeded. */
    public boolean b() {
        return statusCode == 200 && error == null;
    }

    @Override
    public String toString() {
        return "ResponseInfo{" + statusCode + (error == null ? "" : ", " + error) + "}";
    }
}
