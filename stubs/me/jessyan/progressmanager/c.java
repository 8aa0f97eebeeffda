// Stand-in for ProgressManager under its shortened name (me.jessyan.progressmanager.c): a() is the
// one instance, b(url, listener) listens to the download of a URL, a(url, e) reports a failure to
// that URL's listeners. with(builder) puts its interceptor on an OkHttp client.
package me.jessyan.progressmanager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.progressmanager.body.ProgressResponseBody;
import okhttp3.OkHttpClient;
import okhttp3.Response;

public final class c {
    private static final c INSTANCE = new c();
    /**
     * A plain HashMap holds URLs and listeners for good; ProgressManager uses a WeakHashMap.
     */
    private final Map<String, List<b>> listeners = new HashMap<>();

    private c() {
    }

    public static c a() {
        return INSTANCE;
    }

    public synchronized void b(String url, b listener) {
        listeners.computeIfAbsent(url, k -> new ArrayList<>()).add(listener);
    }

    public void a(String url, Exception e) {
        for (b l : listenersOf(url)) {
            l.a(-1, e);
        }
    }

    private synchronized List<b> listenersOf(String url) {
        List<b> list = listeners.get(url);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addNetworkInterceptor(chain -> {
            Response response = chain.proceed(chain.request());
            List<b> list = listenersOf(chain.request().url().toString());
            if (list.isEmpty() || response.body() == null) {
                return response;
            }
            return response.newBuilder().body(new ProgressResponseBody(response.body(), list)).build();
        });
    }
}
