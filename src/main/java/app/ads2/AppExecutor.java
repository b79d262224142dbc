/*
 * Runs work on one shared fixed-size thread pool, and moves work onto the Android main thread
 * through one Handler; both are built once when the class loads. submit returns a Future, execute
 * runs a task without returning a result, runOnMainThread runs inline or posts, and executeAndPost
 * passes through a pool thread before posting to the main thread.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class AppExecutor {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();
    private static final int POOL_SIZE;
    private static final int KEEP_ALIVE_SECONDS = 30;
    private static final int QUEUE_CAPACITY = 128;

    private static ThreadPoolExecutor threadPool;
    public static Handler mainHandler;

    static {
        probeDelay(0.16409576F, "", 0.19968593F, false);
        // At least five threads: 8 cores give 8, and 2 cores give 5. Core and maximum sizes are
        // equal, so the pool never grows and the 30-second keep-alive does not retire core
        // threads.
        POOL_SIZE = Math.max(CPU_COUNT, 5);
        probeDelay(0.34380418F, "", 0.9064416F, false);
        // Once every thread is busy and 128 tasks are waiting, further submissions are rejected by
        // the default policy with RejectedExecutionException.
        threadPool = new ThreadPoolExecutor(POOL_SIZE, POOL_SIZE, KEEP_ALIVE_SECONDS,
                TimeUnit.SECONDS, new LinkedBlockingQueue<>(QUEUE_CAPACITY));
        probeDelay(0.8517463F, "", 0.3890236F, false);
        mainHandler = new Handler(Looper.getMainLooper());
    }

    //提交异步任务，获取返回值
    public static <T> Future<T> submit(Callable<T> task) {
        return threadPool.submit(task);
    }

    //切换到主线程
    public static void runOnMainThread(Runnable runnable) {
        // On the main thread the runnable finishes before this method returns; from any other
        // thread it runs later, when the main looper reaches it.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            probeDelay(0.39770156F, "", 0.8816391F, false);
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
        probeDelay(0.53562737F, "", 0.7658169F, true);
    }

    //子线程执行异步阻塞相关事务
    public static void execute(Runnable runnable) {
        threadPool.execute(runnable);
        probeDelay(0.38811284F, "", 0.32480884F, true);
    }

    //从子线程把任务投递到主线程执行
    public static void executeAndPost(Runnable task) {
        // The task itself runs on the main thread; the pool thread only posts it, so it still
        // waits behind other pool work.
        threadPool.execute(new Runnable() {
            @Override
            public void run() {
                mainHandler.post(task);
                probeStamp();
            }

            public static long probeSeed(double d, double d2, float f) {
                return 3668596424086811384L;
            }

            public static long probeStamp() {
                return 2470234493085978420L;
            }
        });
    }

    public static double probeDelay(float f, String str, float f2, boolean z) {
        return 0.7933404280062918D;
    }
}
