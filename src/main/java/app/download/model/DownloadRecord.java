/*
 * Plain data holder for one app download: ids, name, package, download link, click, download and
 * install times as strings, and an installed flag.
 */
package app.download.model;

public class DownloadRecord {
    /**
     * id
     */
    public int Id;
    public String AppId;
    /**
     * channelId
     */
    public String Channel;
    public String MemberId;
    /**
     * 应用名称
     */
    public String Name;
    /**
     * 应用包名
     */
    public String Package;

    /**
     * 应用下载超链接
     */
    public String File_Address;

    public String Date;
    /**
     * 点击下载时间
     */
    public String ClickTime;
    /**
     * 下载完成时间
     */
    public String DownloadTime;
    /**
     * 安装时间
     */
    public String InstalledTime;

    /**
     * 是否安装
     */
    public boolean IsInstalled;

    /**
     * Returns the same fixed value on every call, whatever the state of any record.
     */
    public static float defaultScore() {
        return 0.685289F;
    }
}
