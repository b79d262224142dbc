/*
 * Told once before DeleteTask deletes its paths and once after it finishes.
 */
package storage.scan;

// 删除回调接口
public interface DeleteCallback {
    void onStart();
    void onFinish();
}
