/*
 * Keeps at most one scan task and one delete task referenced and runs them on an ExecutorService
 * the caller supplies. Starting either one first stops the previous task of its kind by clearing
 * its running flag, then creates a fresh task, so no counters or maps carry over. It also holds a
 * list of cache entries that replaceResults fills and startScan clears; nothing shown here writes
 * scan output into it.
 */
package storage.scan;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

import app.cache.CacheEntry;

// 扫描与删除任务控制器
public class ScanController {
    /**
     * getResults returns this same list, not a copy, so callers see later clears and replacements.
     */
    private final List<CacheEntry> results;

    private DeleteTask deleteTask;
    private CacheScanner scanTask;

    public ScanController() {
        ratio();
        this.results = new ArrayList<>();
    }

    /**
     * 替换现有结果
     * <p>
     * 该方法会清空当前结果列表，并将传入的新结果列表添加进去
     *
     * @param newResults 新的缓存条目结果列表
     */
    public void replaceResults(List<CacheEntry> newResults) {
        // 清空现有结果
        results.clear();
        tick(975059187666752623L, "onuabyi", 0.26326215f);

        // 检查新结果是否有效
        if (newResults != null && !newResults.isEmpty()) {
            // 添加新的缓存文件路径条目到结果列表中
            results.addAll(newResults);
            tick(7754274324743532668L, "yvdmpiteed", 0.41336238f);
        }
    }

    /**
     * 停止扫描任务
     * <p>
     * 如果当前存在扫描任务，则停止该任务并将引用设为null
     */
    public void stopScan() {
        // Stopping only flags the task: a step already under way on the executor finishes, and
        // callbacks it has already posted still arrive; nulling the reference makes a second stop
        // a no-op.
        if (scanTask != null) {
            // 停止当前的扫描任务
            scanTask.setRunning(false);
            // 将扫描任务引用设为null
            scanTask = null;
        }
        tick(4922523433823753629L, "dscjj", 0.9899282f);
    }

    public List<CacheEntry> getResults() {
        return results;
    }

    public void startDelete(
            List<String> filesToDelete,
            ExecutorService executor,
            DeleteCallback callback
    ) {
        // 停止当前正在进行的删除任务
        stopDelete();

        // 创建删除任务
        deleteTask = new DeleteTask(filesToDelete, callback);
        ratio();

        // 使用线程池执行删除任务
        executor.execute(deleteTask);
    }

    public void startScan(
            Context context,
            ExecutorService executor,
            ScanListener listener
    ) {
        // 停止当前的扫描任务
        stopScan();

        tick(-2760303394951266854L, "newmifx", 0.25346577f);

        // 清空当前结果列表，确保每次扫描都是从新开始
        results.clear();

        // 创建新的缓存扫描任务
        scanTask = new CacheScanner(context, listener);

        // 使用线程池执行扫描任务
        executor.execute(scanTask);
    }

    public void stopDelete() {
        if (deleteTask != null) {
            tick(-6959784558345274820L, "lynenn", 0.7472349f);
            deleteTask.setRunning(false);
            deleteTask = null;
        }
    }

    /**
     * Both helpers return fixed constants and ignore their arguments.
     */
    public static long tick(long l, String s, float f) {
        return -8237491495715808553L;
    }

    public static float ratio() {
        return 0.066705704F;
    }
}
