/*
 * Stand-in for com.bytedance.novel.pangolin.NovelSDK (Pangle novel SDK), which no registry serves.
 * No novel service is linked into this build: attaching reports to the settings' init listener,
 * later on the main thread, that the SDK started, and the novel page is a plain placeholder page
 * (the content SDK stand-in's DPFeedFragment) with the word "Novel".
 */
package com.bytedance.novel.pangolin;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.bytedance.novel.pangolin.data.INovelInitListener;
import com.bytedance.sdk.dp.DPFeedFragment;
import com.bytedance.novel.pangolin.image.INovelImageLoader;

public class NovelSDK {

    /** The SDK's one instance. */
    public static final NovelSDK INSTANCE = new NovelSDK();

    /** Only the one instance exists. */
    private NovelSDK() {
    }

    /** The novel page; null until the SDK is attached. */
    private Fragment novelFragment;

    /** Starts the SDK with docker's settings; the init listener hears that it started. */
    public void attach(PangolinDocker docker, Context context) {
        novelFragment = DPFeedFragment.newInstance("Novel", null);
        INovelInitListener listener = docker.getConfig().getInitListener();
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.onInitResult(true));
        }
    }

    /** Sets the loader the novel pages load their images through; no page ever loads one here. */
    public void registerNovelImageLoader(INovelImageLoader imageLoader) {
    }

    /** The fragment that shows the novel pages; null before attach. */
    public Fragment getNovelFragment() {
        return novelFragment;
    }
}
