package app.sdk.core.feature.model;

import java.util.List;

/**
 * What the device risk check (app.api.AdLoaderBase.collectInfo) finds out about the device, sent
 * to the server as JSON.
 */
public class DeviceFingerprint {

    private String md5;
    private int osVersion;
    private boolean hook;
    private boolean root;
    private boolean charging;
    private boolean usbDebug;
    private boolean wifi;
    private boolean simulator;
    private boolean accessibility;
    private List<AccessibilityInfo> accessibilityServices;
    private boolean runInXposed;
    private List<String> xposedInfo;

    /**
     * Hash of the app's signing certificate.
     */
    public void setMd5(String md5) {
        this.md5 = md5;
    }

    /**
     * The Android API level.
     */
    public void setOsVersion(int osVersion) {
        this.osVersion = osVersion;
    }

    /**
     * Whether a hooking framework was seen in the call stack.
     */
    public void setHook(boolean hook) {
        this.hook = hook;
    }

    /**
     * Whether the device is rooted.
     */
    public void setRoot(boolean root) {
        this.root = root;
    }

    /**
     * Whether the device is charging.
     */
    public void setCharging(boolean charging) {
        this.charging = charging;
    }

    /**
     * Whether USB debugging is on.
     */
    public void setUsbDebug(boolean usbDebug) {
        this.usbDebug = usbDebug;
    }

    /**
     * Whether the device is on Wi-Fi.
     */
    public void setWifi(boolean wifi) {
        this.wifi = wifi;
    }

    /**
     * Whether the device is an emulator.
     */
    public void setSimulator(boolean simulator) {
        this.simulator = simulator;
    }

    /**
     * Whether accessibility is on.
     */
    public void setAccessibility(boolean accessibility) {
        this.accessibility = accessibility;
    }

    /**
     * The installed third-party accessibility services.
     */
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) {
        this.accessibilityServices = accessibilityServices;
    }

    /**
     * Whether the app runs under Xposed.
     */
    public void setRunInXposed(boolean runInXposed) {
        this.runInXposed = runInXposed;
    }

    /**
     * Names of the Xposed hooks found.
     */
    public void setXposedInfo(List<String> xposedInfo) {
        this.xposedInfo = xposedInfo;
    }

    /**
     * One installed accessibility service.
     */
    public static class AccessibilityInfo {
        private String packageName;
        private String serviceName;
        private String desc;
        private String appName;
        private boolean enabled;

        /**
         * Package of the app that holds the service.
         */
        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        /**
         * Class name of the service.
         */
        public void setServiceName(String serviceName) {
            this.serviceName = serviceName;
        }

        /**
         * The service's description.
         */
        public void setDesc(String desc) {
            this.desc = desc;
        }

        /**
         * Label of the app that holds the service.
         */
        public void setAppName(String appName) {
            this.appName = appName;
        }

        /**
         * Whether the service is switched on.
         */
        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
