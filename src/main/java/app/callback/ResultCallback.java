package app.callback;

import com.app.identify.error.ServiceError;

/**
 * Receives the parsed answer of a signed cloud request, or the service error.
 */
public interface ResultCallback<T> {

    /**
     * Called with the parsed answer.
     */
    void onResult(T result);

    /**
     * Called when the answer reports an error or cannot be parsed.
     */
    void onError(ServiceError error);
}
