// Stand-in for Qiniu's upload completion handler (com.qiniu.android.d.h, obfuscated name, not
// served under this name): told the key, the outcome and the server's JSON answer (null on failure).
package com.qiniu.android.d;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONObject;

public interface h {
    void a(String key, ResponseInfo info, JSONObject response);
}
