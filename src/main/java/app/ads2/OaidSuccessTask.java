/*
 * Posted to the main thread after an OAID request completes, this task passes the received OAID,
 * empty or not, to the callback when one was given; probeDisabled only returns false.
 */
package app.ads2;

public class OaidSuccessTask implements Runnable {

    public final OaidFetchListener listener;
    public final String oaid;

    public OaidSuccessTask(OaidFetchListener listener, String oaid) {
        this.listener = listener;
        this.oaid = oaid;
    }

    @Override
    public void run() {
        if (listener.callback != null) {
            listener.callback.onOaidResult(oaid);
        }
        probeDisabled();
    }

    public static boolean probeDisabled() {
        return false;
    }

    public static float probeRatio() {
        return 0.9951256F;
    }

    public static boolean probeEnabled() {
        return true;
    }
}
