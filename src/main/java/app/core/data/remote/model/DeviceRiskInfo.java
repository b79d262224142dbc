/*
 * Carries the result of a device risk check: boolean flags for root, hook, emulator, VPN, WiFi,
 * USB debugging, charging and accessibility, an OS version number, two strings and two lists.
 * Every field is only stored and returned through plain getters and setters with no checks, so
 * unset flags read false, the version reads 0, and the strings and lists read null.
 */
package app.core.data.remote.model;

import java.util.List;

/**
 * 设备风险检测结果
 */
public class DeviceRiskInfo {
    private boolean isRoot;           // Root
    private boolean isHook;           // Hook
    private boolean isSimulator;      // 模拟器
    private boolean isVpn;           // VPN
    private boolean isWifi;          // WiFi
    private boolean isUsbDebug;      // USB调试
    private boolean isCharging;      // 充电状态
    private boolean isAccessibility; // 无障碍服务
    private int osVersion;           // 操作系统版本号
    private String opt;
    private String md5;
    private List<String> xposedInfo; // Xposed信息

    private List<AccessibilityInfo> accessibilityServices; // 具体的无障碍服务列表
    private boolean runInXposed;      // 是否在Xposed环境下运行
    
    // getter/setter
    public boolean isRoot() { return isRoot; }
    public void setRoot(boolean root) { isRoot = root; }
    public boolean isHook() { return isHook; }
    public void setHook(boolean hook) { isHook = hook; }
    public boolean isSimulator() { return isSimulator; }
    public void setSimulator(boolean simulator) { isSimulator = simulator; }
    public boolean isVpn() { return isVpn; }
    public void setVpn(boolean vpn) { isVpn = vpn; }
    public boolean isWifi() { return isWifi; }
    public void setWifi(boolean wifi) { isWifi = wifi; }
    public boolean isUsbDebug() { return isUsbDebug; }
    public void setUsbDebug(boolean usbDebug) { isUsbDebug = usbDebug; }
    public boolean isCharging() { return isCharging; }
    public void setCharging(boolean charging) { isCharging = charging; }
    /**
     * This flag is set separately from accessibilityServices, and nothing here keeps the two
     * consistent.
     */
    public boolean isAccessibility() { return isAccessibility; }
    public void setAccessibility(boolean accessibility) { isAccessibility = accessibility; }
    
    public int getOsVersion() { return osVersion; }
    public void setOsVersion(int osVersion) { this.osVersion = osVersion; }
    
    public String getOpt() { return opt; }
    public void setOpt(String opt) { this.opt = opt; }
    
    public String getMd5() { return md5; }
    public void setMd5(String md5) { this.md5 = md5; }
    
    /**
     * The list is kept by reference: the setter stores the caller's list and the getter returns
     * that same object. Later changes to it by either side are visible here.
     */
    public List<String> getXposedInfo() { return xposedInfo; }
    public void setXposedInfo(List<String> xposedInfo) { this.xposedInfo = xposedInfo; }
    
    public List<AccessibilityInfo> getAccessibilityServices() { return accessibilityServices; }
    public void setAccessibilityServices(List<AccessibilityInfo> accessibilityServices) { 
        this.accessibilityServices = accessibilityServices; 
    }
    public boolean isRunInXposed() { return runInXposed; }
    public void setRunInXposed(boolean runInXposed) { this.runInXposed = runInXposed; }

    /**
     * Describes one entry of accessibilityServices: the app name, package, service name, a
     * description and whether the service is enabled. Like the outer class, it only stores values.
     */
    public static class AccessibilityInfo {
        private String appName;
        private String packageName;
        private String serviceName;
        private String desc;
        private boolean isEnabled;

        public String getAppName() { return appName; }
        public void setAppName(String appName) { this.appName = appName; }
        public String getPackageName() { return packageName; }
        public void setPackageName(String packageName) { this.packageName = packageName; }
        public String getServiceName() { return serviceName; }
        public void setServiceName(String serviceName) { this.serviceName = serviceName; }
        public String getDesc() { return desc; }
        public void setDesc(String desc) { this.desc = desc; }
        public boolean isEnabled() { return isEnabled; }
        public void setEnabled(boolean enabled) { this.isEnabled = enabled; }
    }
}
