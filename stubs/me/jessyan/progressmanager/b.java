// Stand-in for ProgressManager's ProgressListener under its shortened name (me.jessyan.progressmanager.b):
// a(ProgressInfo) reports download progress, a(id, e) reports a failure.
package me.jessyan.progressmanager;

import me.jessyan.progressmanager.body.ProgressInfo;

public interface b {
    void a(ProgressInfo progressInfo);

    void a(long id, Exception e);
}
