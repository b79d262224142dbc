package api;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.stubs.ContentCallback;

/**
 * The novel SDK's entry point: starts it and hands out its page.
 */
public interface NovelManagerApi {

    /**
     * The fragment that shows the novel pages.
     */
    Fragment getFragment();

    /**
     * Starts the novel SDK; callback hears the outcome.
     */
    void start(Context context, ContentCallback callback);
}
