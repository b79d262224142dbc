package app.listener;

import app.ad.model.AdInfo;

/**
 * Outcome callbacks for an action: result, warning, a script to run, cancel and done.
 */
public interface ActionCallback {
    void onResult(AdInfo adInfo);

    void onWarning(String warningMessage);

    void runScript(String script);

    void onCancel();

    void onDone();
}
