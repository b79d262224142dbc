package app.listener;

import app.ad.model.AdInfo;

/**
 * Outcome callbacks for an action: result, warning, failure, cancel and done.
 */
public interface ActionCallback {
    void onResult(AdInfo adInfo);

    void onWarning(String warningMessage);

    void onFailure(String errorMessage);

    void onCancel();

    void onDone();
}
