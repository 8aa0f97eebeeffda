// Stand-in for ProgressManager's ProgressInfo: e() is the transfer's id, f() whether it finished,
// g() the content length in bytes, getCurrentBytes() the bytes read so far.
package me.jessyan.progressmanager.body;

public class ProgressInfo {
    private final long id;
    private long currentBytes;
    private long contentLength;
    private boolean finish;

    public ProgressInfo(long id) {
        this.id = id;
    }

    void update(long currentBytes, long contentLength, boolean finish) {
        this.currentBytes = currentBytes;
        this.contentLength = contentLength;
        this.finish = finish;
    }

    public long e() {
        return id;
    }

    public boolean f() {
        return finish;
    }

    public long g() {
        return contentLength;
    }

    public long getCurrentBytes() {
        return currentBytes;
    }
}
