/*
 * A BaseVerifier whose execute does nothing, plus static helpers that return fixed values without
 * reading their arguments.
 */
package app.floatwindow;

import ad.sdk.callback.BaseVerifier;

public class FloatWebHook extends BaseVerifier {
    @Override
    public void execute() {
    }

    public static int getMaxRetry() { return -1601859708; }

    public static float getAlpha(double value, int index) { return 0.2414015f; }

    public static double getRatio() { return 0.8938709787080459d; }

}
