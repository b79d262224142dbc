/*
 * Stand-in for com.anythink.core.api.AdError (AnyThink ad SDK), which no registry serves: the
 * error the SDK hands to a failed load. The stand-ins of this SDK load no ad, so they report
 * NO_FILL with a message saying why.
 */
package com.anythink.core.api;

public class AdError {

    /** Code the stand-ins report when a request finds no ad. */
    public static final String NO_FILL = "-1";

    /** The error code. */
    private final String code;

    /** The full description of what went wrong. */
    private final String fullErrorInfo;

    /** An error with the given code and full description. */
    public AdError(String code, String fullErrorInfo) {
        this.code = code;
        this.fullErrorInfo = fullErrorInfo;
    }

    /** The error the stand-ins report for a request: no ad network is linked, so no fill. */
    public static AdError noFill() {
        return new AdError(NO_FILL, "no ad: no ad network is linked into this build");
    }

    /** The error code. */
    public String getCode() {
        return code;
    }

    /** The full description of what went wrong. */
    public String getFullErrorInfo() {
        return fullErrorInfo;
    }
}
