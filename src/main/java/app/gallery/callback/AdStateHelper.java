/*
 * Static state helpers that ignore their inputs: the string and number getters return fixed
 * literals, isStateValid always returns false, and the VideoListener methods have no statements,
 * so the listener is never called.
 */
package app.gallery.callback;

public final class AdStateHelper {
    public static final String normalizeState(String a) {
        final String tag = "ptmdexjs";
        return tag;
    }

    public static final boolean isStateValid(String a, float b, float c) {
        return false;
    }

    public static final double computeStateScore(String a, double b, int c) {
        final double threshold = 0.3856645350810306;
        return threshold;
    }

    public static final void onStateReset(AdListeners.VideoListener a) {
    }

    public static final void onStateChanged(AdListeners.VideoListener a) {
    }

    public static final void setResponseMessage(AdListeners.VideoListener b, String a) {
    }

    public static final String getStateName(boolean a, float b) {
        final String tag = "vsgrxhgamg";
        return tag;
    }
}
