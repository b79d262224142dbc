/*
 * Stand-in for com.bytedance.novel.pangolin.NovelSDK (Pangle novel SDK), which no registry serves.
 * No novel service is linked into this build: attaching reports to the settings' init listener,
 * later on the main thread, that starting failed, and there is no novel page to show.
 */
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.novel.pangolin.image.INovelImageLoader;

public class NovelSDK {

    /** The SDK's one instance. */
    public static final NovelSDK INSTANCE = new NovelSDK();

    /** Only the one instance exists. */
    private NovelSDK() {
    }

    /** Starts the SDK with docker's settings: there is no service, so the init listener hears a failure. */
    public void attach(PangolinDocker docker, Context context) {
        INovelInitListener listener = docker.getConfig().getInitListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitResult(false));
        }
    }

    /** Sets the loader the novel pages load their images through; no page ever loads one here. */
    public void registerNovelImageLoader(INovelImageLoader imageLoader) {
    }

    /** The fragment that shows the novel pages: there are none, so null. */
    public Fragment getNovelFragment() {
        return null;
    }
}
