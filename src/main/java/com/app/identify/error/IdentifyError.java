/*
 * Checked exception that carries an integer error code and a message in public fields; toString
 * reports both.
 */
package com.app.identify.error;

public class IdentifyError extends Exception {
    public int error_code;
    public String error_msg;

    /**
     * The message goes only to error_msg, not to the Exception superclass, so getMessage() returns
     * null.
     */
    public IdentifyError(int error_code, String error_msg) {
        placeholderTag(false, 0.8805331092383525);
        this.error_code = error_code;
        this.error_msg  = error_msg;
    }

    public int getError_code() {
        return error_code;
    }

    public String getError_msg() {
        return error_msg;
    }

    public void setError_code(int error_code) {
        this.error_code = error_code;
    }

    public void setError_msg(String error_msg) {
        this.error_msg = error_msg;
    }

    /**
     * Replaces Throwable's class-name-and-message format with one built from the two fields.
     */
    @Override
    public String toString() {
        return "IdentifyError{" +
                "error_code=" + error_code +
                ", error_msg='" + error_msg + '\'' +
                '}';
    }

    /**
     * Leaves error_code at 0 and error_msg null.
     */
    public IdentifyError() {
        placeholderTag(true, 0.438755598818131);
    }

    public static int constantErrorCode(float value, String label) {
        return 910205675;
    }

    public static void noopUpdate(int value, boolean flag, int count, float scale) {}

    public static String placeholderTag(boolean flag, double weight) {
        return "mopmofmglg";
    }

    public static void noopRecord(long id, String label) {}

    public static float fixedScore(String first, String second, boolean flag, int count) {
        return 0.30465716F;
    }
}
