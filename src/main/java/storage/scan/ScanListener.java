/*
 * Receives progress percentages, the final total size and per-app items from CacheScanner.
 */
package storage.scan;

// 扫描监听器
public interface ScanListener {
    void onProgress(int progress, String contentPath, long totalSize);
    void onTotalSize(long totalSize);
    void onItemFound(AppItem item);
}
