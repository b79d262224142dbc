/*
 * Stand-in for com.bytedance.novel.pangolin.PangolinDocker (Pangle novel SDK), which no registry
 * serves: the holder that attaches the novel SDK to the app with its settings.
 */
package com.bytedance.novel.pangolin;

public class PangolinDocker {
    /** The settings. */
    private final NovelConfig config;

    /** A holder of the given settings. */
    public PangolinDocker(NovelConfig config) {
        this.config = config;
    }

    /** The settings. */
    NovelConfig getConfig() {
        return config;
    }
}
