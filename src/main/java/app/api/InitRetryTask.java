/*
 * Runnable that SecurityInitCallback posts on the loader's main-thread handler after a successful
 * init. run reads the loader, context and callback from the init callback it holds and starts the
 * background device check through AdLoaderBase.startCheckAsync, which returns at once after
 * starting a new thread. The static methods below return fixed values, and run never calls them.
 */
package app.api;

/**
 * Starts the asynchronous device check after the security-device init.
 */
public class InitRetryTask implements Runnable {

    /**
     * Init callback whose loader, context and LoadCallback are forwarded when the task runs.
     */
    public final SecurityInitCallback outer;

    public InitRetryTask(SecurityInitCallback outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        SecurityInitCallback initCallback = outer;
        AdLoaderBase.startCheckAsync(initCallback.outer, initCallback.context, initCallback.callback);
    }

    public static boolean alwaysFalse(float seed, String tag, float noise, String salt) {
        return false;
    }

    public static double constantDouble() {
        return 0.4002334671801362;
    }

    public static int constantInt() {
        return -940949767;
    }

    public static boolean alwaysFalse(long seed, int index, String tag, String salt) {
        return false;
    }

    public static void noop(double seed, boolean flag, int index) {
    }
}
