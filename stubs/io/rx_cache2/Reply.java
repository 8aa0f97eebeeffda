// Stand-in for RxCache's Reply: cached data and whether it came from memory, disk or the cloud.
package io.rx_cache2;

public final class Reply<T> {
    public enum Source { MEMORY, PERSISTENCE, CLOUD }

    private final T data;
    private final Source source;

    public Reply(T data, Source source) {
        this.data = data;
        this.source = source;
    }

    public T getData() {
        return data;
    }

    public Source getSource() {
        return source;
    }
}
