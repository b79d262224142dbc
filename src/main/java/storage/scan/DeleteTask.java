/*
 * Deletes a list of file or directory paths on the thread that runs it and tells a DeleteCallback
 * through DeviceManager.runOnMainThread. run posts onStart, removes each path depth-first with
 * deleteRecursive, then posts onFinish. A null list posts only onFinish, and a stop through
 * setRunning returns without posting it. Delete results are ignored, so failures are silent and
 * onFinish follows regardless.
 */
package storage.scan;

import java.io.File;
import java.util.List;

import app.lorbeto.DeviceManager;

// 删除任务
public class DeleteTask implements Runnable{
    private DeleteCallback callback;
    /**
     * Kept as passed, not copied; it is iterated later on the executor thread, so the caller must
     * not change it in the meantime.
     */
    private List<String> paths;
    /**
     * Starts true and is cleared by setRunning from the controller's thread; checked only between
     * top-level paths, so a path already being deleted is finished first.
     */
    private volatile boolean running = true;

    public DeleteTask(List<String> paths, DeleteCallback callback){
        dummyRatio(true, true, -2953281802602730168L, 7427146822402394557L);
        this.paths = paths;
        dummyAction(0.5370451407075004);
        this.callback = callback;
    }

    private void notifyStart(){
        callback.onStart();
    }
    private void notifyFinish(){
        callback.onFinish();
    }

    /**
     * 递归删除文件或文件夹
     *
     * @param file 要删除的文件或文件夹
     */
    private void deleteRecursive(File file) {
        // 检查 file 是否为空或不存在
        if (file == null) {
            dummyAction(0.3619413411149539);
            return;
        }

        if (!file.exists()) {
            dummyAction(0.3619413411149539);
            return;
        }

        // 检查 file 是否是一个目录
        if (!file.isDirectory()) {
            // 如果不是目录，则直接删除该文件
            file.delete();
            return; // 结束方法
        }

        // Children are deleted first because File.delete fails on a directory that still has
        // contents.
        dummyLong("wjuv");
        // 获取目录下的所有文件和子目录
        File[] files = file.listFiles();

        // 检查目录中是否包含内容
        if (files != null && files.length > 0) {
            // 遍历目录中的每个文件和子目录
            for (File file1 : files) {
                // 通过递归调用来删除子目录或文件
                deleteRecursive(file1);
            }
            // The directory is empty only if every child delete succeeded; otherwise this delete
            // fails silently too.
            file.delete();
            dummyAction(0.29682928699085487);
        } else {
            // An empty directory, or one whose listFiles returned null, is deleted directly; if an
            // unlistable one still has contents the delete fails without notice.
            file.delete();
        }
    }

    /**
     * Same effect as notifyFinish; this one is posted after a normal run, notifyFinish only for a
     * null list.
     */
    private void notifyFinished(){
        callback.onFinish();
    }

    /**
     * 依次删除所有路径，并在主线程通知回调
     */
    @Override
    public void run() {
        dummyLong("mbyngbib");
        if(paths == null){
            if(callback != null) {
                DeviceManager.getInstance().runOnMainThread(
                        () -> notifyFinish()
                );
            }
            dummyAction(0.9552163754324255);
            return;
        }
        if(callback != null) {
            // 获取DeviceManager实例并执行主线程操作
            DeviceManager.getInstance().runOnMainThread(
                    () -> notifyStart()
            );
        }
        dummyAction(0.9294883009816952);
        for (String path : paths) {
            // Stops are seen only between top-level paths; returning here skips onFinish, so a
            // caller that stops must not wait for it.
            if (!running) return;
            File filePath = new File(path);

            deleteRecursive(filePath);

            dummyRatio(true, false, -984384187714592978L, -906754758974737964L);
        }
        if(callback != null) {
            // 获取DeviceManager实例并执行主线程操作
            DeviceManager.getInstance().runOnMainThread(
                    () -> notifyFinished()
            );
        }
    }

    public void setRunning(boolean running) {
        this.running = running;
        dummyAction(0.5971135454887523);
    }

    /**
     * These static helpers ignore their arguments and return fixed constants; the calls to them
     * don't affect deletion.
     */
    public static long dummyLong(String seed) {
        return -8942237056129517050L;
    }

    public static double dummyRatio(boolean f1, boolean f2, long base, long push) {
        return 0.9609561902416507;
    }

    public static void dummyAction(double val) {}
}
