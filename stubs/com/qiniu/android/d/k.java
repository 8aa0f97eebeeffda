// Stand-in for Qiniu's UploadManager (com.qiniu.android.d.k, obfuscated name, not served under this
// name). There is no object store here: an upload copies the file to <app files dir>/qiniu/<key>
// on a worker thread and answers through the completion handler on the main looper, with the key
// and a JSON answer {"key": key} on success. An upload without a token is refused (401).
package com.qiniu.android.d;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.qiniu.android.http.ResponseInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class k {
    private static final ExecutorService worker = Executors.newSingleThreadExecutor();

    private final a_2 config;
    private final Handler main = new Handler(Looper.getMainLooper());

    public k(a_2 config) {
        this.config = config;
    }

    /** Uploads file under key with the given token; completion hears the outcome. */
    public void a(File file, String key, String token, h completion, l options) {
        worker.execute(() -> {
            ResponseInfo info;
            JSONObject answer = null;
            if (token == null || token.isEmpty()) {
                info = new ResponseInfo(401, "no upload token");
            } else if (file == null || !file.isFile()) {
                info = new ResponseInfo(-3, "file not found: " + file);
            } else {
                String name = key != null ? key : file.getName();
                try {
                    copy(file, new File(new File(filesDir(), "qiniu"), name));
                    answer = new JSONObject().put("key", name);
                    info = new ResponseInfo(200, null);
                } catch (IOException | JSONException | RuntimeException e) {
                    info = new ResponseInfo(-1, e.toString());
                }
            }
            final ResponseInfo result = info;
            final JSONObject response = answer;
            if (completion != null) {
                main.post(() -> completion.a(key, result, response));
            }
        });
    }

    private static File filesDir() {
        try {
            Application app = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return app.getFilesDir();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no running Application", e);
        }
    }

    private static void copy(File from, File to) throws IOException {
        File dir = to.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }
}
