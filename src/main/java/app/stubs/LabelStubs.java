/*
 * Two static helpers that return fixed strings; wrapName ignores its argument.
 */
package app.stubs;

public final class LabelStubs {
    public static String defaultLabel() {
        return "kuai";
    }

    public static String wrapName(String name) {
        return "jcnlulplmu";
    }
}
