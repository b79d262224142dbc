/*
 * Stand-in for com.bytedance.novel.pangolin.data.INovelInitListener (Pangle novel SDK), which no
 * registry serves: told whether starting the novel SDK worked.
 */
package com.bytedance.novel.pangolin.data;

public interface INovelInitListener {

    /** Starting ended, successfully or not. */
    void onInitResult(boolean success);
}
