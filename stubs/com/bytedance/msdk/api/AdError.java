/*
 * Stand-in for com.bytedance.msdk.api.AdError (GroMore mediation SDK), which no registry serves:
 * the error the SDK hands to a load or show callback. The stand-ins of this SDK load no ad, so
 * they report NO_FILL with a message saying why.
 */
package com.bytedance.msdk.api;

public class AdError {

    /** Code the stand-ins report when a request finds no ad. */
    public static final int NO_FILL = -1;

    /** The error code. */
    public int code;

    /** What went wrong. */
    public String message;

    /** An error with the given code and message. */
    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** The error the stand-ins report for a request: no ad network is linked, so no fill. */
    public static AdError noFill() {
        return new AdError(NO_FILL, "no ad: no ad network is linked into this build");
    }
}
