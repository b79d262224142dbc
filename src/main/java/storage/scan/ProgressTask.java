/*
 * Carries one progress snapshot, the path index, the file and the running total, from the scan
 * thread to the main-thread runner; run only forwards the captured values to publishProgress.
 */
package storage.scan;

import java.io.File;

// 进度任务
public final class ProgressTask implements Runnable {
    public final CacheScanner owner;

    public final int index;
    public final File file;
    public final long totalSize;

    public ProgressTask(CacheScanner owner,
                 int index, File file, long totalSize) {
        this.owner = owner;
        this.index = index;
        this.file = file;
        this.totalSize = totalSize;
    }

    @Override
    public final void run() {
        owner.publishProgress(
                index,
                file,
                totalSize
        );
    }
}
