package app.callbacks;

/**
 * Unified status callback
 */
public interface StatusCallback {
    public static final int CODE_ONE = 1;
    public static final int CODE_ZERO = 0;
    public static final int CODE_NEG1 = -1;
    public static final int CODE_NEG2 = -2;
    public static final int CODE_NEG3 = -3;
    public static final int CODE_NEG4 = -4;

    /**
     * @param success whether the operation succeeded
     * @param status status code of the operation
     * @param msg result message
     */
    void onResult(boolean success, int status, String msg);
}
