// Part of the ProgressManager stand-in: a response body that reports each read to the listeners
// of its URL, and once more when the whole body has been read.
package me.jessyan.progressmanager.body;

import java.io.IOException;
import java.util.List;

import me.jessyan.progressmanager.b;
import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

public class ProgressResponseBody extends ResponseBody {
    private final ResponseBody delegate;
    private final List<b> listeners;
    private final ProgressInfo info = new ProgressInfo(System.currentTimeMillis());
    private BufferedSource source;

    public ProgressResponseBody(ResponseBody delegate, List<b> listeners) {
        this.delegate = delegate;
        this.listeners = listeners;
    }

    @Override
    public MediaType contentType() {
        return delegate.contentType();
    }

    @Override
    public long contentLength() {
        return delegate.contentLength();
    }

    @Override
    public BufferedSource source() {
        if (source == null) {
            source = Okio.buffer(new ForwardingSource(delegate.source()) {
                private long total;
                private boolean done;

                @Override
                public long read(Buffer sink, long byteCount) throws IOException {
                    long read;
                    try {
                        read = super.read(sink, byteCount);
                    } catch (IOException e) {
                        for (b l : listeners) {
                            l.a(info.e(), e);
                        }
                        throw e;
                    }
                    if (done) {
                        return read;
                    }
                    if (read != -1) {
                        total += read;
                    }
                    long length = contentLength();
                    done = read == -1 || (length > 0 && total >= length);
                    info.update(total, length, done);
                    // Listeners are told on the reading thread after every read, unlike
                    // ProgressManager, which posts to a handler and throttles by a refresh
                    // interval.
                    for (b l : listeners) {
                        l.a(info);
                    }
                    return read;
                }
            });
        }
        return source;
    }
}
