/*
 * Stand-in for the vivo ad SDK's splash error, which the app imports as adsdk.AdError (no registry
 * serves the SDK): why a splash ad failed. The stand-in splash reports NO_FILL.
 */
package adsdk;

public class AdError {

    /** Code the stand-in reports when a request finds no ad. */
    public static final int NO_FILL = -1;

    /** The error code. */
    private final int code;

    /** What went wrong. */
    private final String message;

    /** An error with the given code and message. */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error code. */
    public int getCode() {
        return code;
    }

    /** What went wrong. */
    public String getMessage() {
        return message;
    }
}
