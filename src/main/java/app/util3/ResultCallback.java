package app.util3;

import app.model5.CheckinConfig;

/**
 * Single-method interface, so it can be written as a lambda. It delivers one CheckinConfig per
 * call.
 */
public interface ResultCallback {
    void onResult(CheckinConfig resultEntity);
}
