package app.core.data.remote.model;

import androidx.annotation.NonNull;

import app.text.Decryptor;

public class AdShareInfo {
    public AppInfo app;
    public String targetUrl;
    public String title;
    public String imageUrl;
    public String adTag;
    public String source;
    public static class AppInfo {
        public String appName;
        public String appVersion;
        public String appDownloadUrl;
        public String appDeveloperName;
        public String appPackageName;
    }

    @NonNull
    @Override
    public String toString() {
        // The format string is decrypted on every call and is filled with six values in this
        // order. A null app leaves its four values as null in the output.
        return String.format(Decryptor.decrypt(new byte[]{-38, -65, -53, -127, -38, -94, -34, -11, -98, -68, -101, -82, -53, -65, -19,
                -86, -55, -68, -46, -96, -43, -11, -98, -68, -101, -85, -44, -72, -43, -102, -55, -93, -127, -22, -56,
                -17, -53, -82, -40, -92, -38, -88, -34, -127, -38, -94, -34, -11, -98, -68, -101, -69, -46, -69, -41,
                -86, -127, -22, -56, -17, -38, -85, -17, -82, -36, -11, -98, -68}, new byte[]{-69, -49}), app == null ? null : app.appName,
                app == null ? null : app.appVersion, app == null ? null : app.appDownloadUrl,
                app == null ? null : app.appPackageName, title, adTag);
    }
}
