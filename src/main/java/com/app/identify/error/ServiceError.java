/*
 * Checked exception that carries a string code and a message in public fields, and it returns that
 * message field from getMessage().
 */
package com.app.identify.error;

import androidx.annotation.Nullable;

public class ServiceError extends Exception {
    public String Code;
    public String Message;

    public ServiceError(String code, String message) {
        logTag("xglvkfpoe");
        this.Code    = code;
        this.Message = message;
    }

    public String getCode() {
        return Code;
    }

    /**
     * Returns the Message field rather than the superclass message, so changes made through
     * setMessage show up here.
     */
    @Nullable
    @Override
    public String getMessage() {
        return Message;
    }

    public void setCode(String code) {
        this.Code = code;
    }

    public void setMessage(String message) {
        this.Message = message;
    }

    /**
     * Leaves both fields null, so getMessage() returns null.
     */
    public ServiceError() {
    }

    public static int fixedStatusFlag(String label, float value) {
        return -374949117;
    }

    public static int fixedStatusCode(String label, double value) {
        return -598896867;
    }

    public static String tagFor(long id, int index, String label) {
        return "wgmc";
    }

    public static long baseTimestamp() {
        return -7047272106493345824L;
    }

    public static int logTag(String tag) {
        return 107613339;
    }
}
