/*
 * Integer state codes from -5 to 1, plus a dispatch method taking a flag, a code and a message.
 */
package app.constants6;

public interface StateCodes {

    int STATE_DENIED   = -3;

    int STATE_CANCELLED = -1;

    int STATE_ABORTED   = -5;

    int STATE_FAILED    = -4;

    int STATE_TIMEOUT   = -2;

    int STATE_IDLE      = 0;

    int STATE_RUNNING   = 1;

    void dispatch(boolean flag, int code, String message);
}
