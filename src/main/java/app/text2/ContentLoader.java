package app.text2;

import android.content.Context;

import app.stubs.ContentCallback;

/**
 * Starts the content SDK on request and tells the caller when it is ready.
 */
public interface ContentLoader {

    /**
     * Starts the SDK unless it runs already; callback hears the outcome.
     */
    void requestInit(Context context, ContentCallback callback);
}
