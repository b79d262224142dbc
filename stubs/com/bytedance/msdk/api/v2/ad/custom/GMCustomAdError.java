/*
 * Stand-in for com.bytedance.msdk.api.v2.ad.custom.GMCustomAdError (GroMore mediation SDK), which
 * no registry serves: an error a custom ad adapter reports to the mediation layer.
 */
package com.bytedance.msdk.api.v2.ad.custom;

public class GMCustomAdError {

    /** The error code. */
    final int code;

    /** What went wrong. */
    final String message;

    /** An error with the given code and message. */
    public GMCustomAdError(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
