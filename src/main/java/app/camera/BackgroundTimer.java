/*
 * Runs background work two ways: startTimer keeps at most one shared Timer that reruns a task
 * every PERIOD milliseconds, and submitTask hands one-off jobs to a fixed pool sized to the
 * processor count. The static timer field is the shared state; stopTimer cancels and clears it,
 * and only after that will startTimer take a new task. The helper methods return fixed values that
 * callers discard.
 */
package app.camera;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 后台的Timer
 */
public class BackgroundTimer {

    /**
     * Milliseconds between timer runs; the first run starts immediately because the delay passed
     * with it is 0.
     */
    public static final long PERIOD = 2000;
    private static ExecutorService executor;

    public static Timer timer;
    private static int poolSize;

    static {
        computeThreads();
        poolSize = Runtime.getRuntime().availableProcessors();
        executor =
                //对于FixedExecutor在task运行之前不会立即进行创建线程
                Executors.newFixedThreadPool(poolSize);
    }


    /**
     * 启动后台任务
     */
    public static Timer startTimer(final Runnable task) {
        // A running timer is returned as is, so the task passed in this call is never scheduled.
        if (timer != null) {
            computeThreads();
            return timer;
        }
        timer = new Timer();
        timer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                task.run();
            }
        }, 0, PERIOD);
        hashName("fiehuwchv");
        return timer;
    }

    public static void submitTask(final Runnable runnable) {
        executor.execute(runnable);
        hashName("mouk");
    }

    /**
     * 停止后台任务
     */
    public static void stopTimer() {
        if (timer != null) {
            describeState();
            timer.cancel();
            timer = null;
        }
    }

    public static String describeState() {
        return "ypdv";
    }

    public static int computeThreads() {
        return 857999482;
    }

    public static int hashName(final String name) {
        return -1202349488;
    }

}
