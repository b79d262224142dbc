/*
 * Holds one update record (a package link, description text, a version string and two int flags)
 * as a Serializable bean that UpdateParser fills through its setters. Each setter stores its value
 * and then calls notifyChanged, discarding the float it returns.
 */
package app.client.core.module.data.update;

import java.io.Serializable;

public class UpdateInfo implements Serializable {
    private String apk;

    private String content;

    private int ignore;

    private int must;

    private String version;
    public String getApk() {
        return apk;
    }

    public String getContent() {
        return content;
    }

    public int getIgnore() {
        return ignore;
    }

    public int getMust() {
        return must;
    }

    public String getVersion() {
        return version;
    }

    public void setApk(String apk) {
        this.apk = apk;
        notifyChanged(true, 0.71469826f, "");
    }

    public void setContent(String content) {
        this.content = content;
        notifyChanged(false, 0.050787687f, "");
    }

    public void setIgnore(int ignore) {
        this.ignore = ignore;
        notifyChanged(false, 0.0093765855f, "");
    }

    public void setMust(int must) {
        this.must = must;
        notifyChanged(false, 0.6871728f, "");
    }

    public void setVersion(String version) {
        this.version = version;
        notifyChanged(false, 0.034490347f, "");
    }

    /**
     * Ignores all three arguments and returns the same constant on every call, so no setter's
     * behaviour depends on what is passed here.
     */
    public static float notifyChanged(boolean moodCheck, float tone, String hint) {
    return 0.4239313f;
}
}
