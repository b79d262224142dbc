package app.callback;

import com.app.identify.error.IdentifyError;

/**
 * Receives the outcome of a recognition request: the parsed result or the error.
 */
public interface RecognitionCallback<T> {

    /**
     * Called with the parsed result of a successful request.
     */
    void onResult(T result);

    /**
     * Called when the request or its parsing failed; the error may be null.
     */
    void onError(IdentifyError error);
}
