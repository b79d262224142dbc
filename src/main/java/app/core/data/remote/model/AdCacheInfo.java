/*
 * Holds two pairs of ad settings: a code and type for the ad being cached, and a code id and type
 * for the ad actually shown. Each setter stores its argument and then calls one of the static
 * helpers. Those helpers have empty bodies or return a fixed value without reading their
 * arguments, so the calls do not change what the getters return.
 */
package app.core.data.remote.model;

public class AdCacheInfo {
    private String cacheAdCode;
    private int cacheAdType;
    private String realShowAdCodeId;
    private int showAdType;

    public String getCacheAdCode() {
        return cacheAdCode;
    }

    public int getCacheAdType() {
        return cacheAdType;
    }

    public String getRealShowAdCodeId() {
        return realShowAdCodeId;
    }

    public int getShowAdType() {
        return showAdType;
    }

    public void setCacheAdCode(String cacheAdCode) {
        this.cacheAdCode = cacheAdCode;
        recordAdCodeChange(false, 0.44515107593625913, "");
    }

    public void setCacheAdType(int cacheAdType) {
        this.cacheAdType = cacheAdType;
        recordCacheAdType(-317528480);
    }

    public void setRealShowAdCodeId(String realShowAdCodeId) {
        this.realShowAdCodeId = realShowAdCodeId;
        recordAdCodeChange(true, 0.9728126433003803, "");
    }

    public void setShowAdType(int showAdType) {
        this.showAdType = showAdType;
        recordAdCodeChange(false, 0.11924481972689238, "");
    }

    public static void recordCacheAdType(int salt) {
    }

    public static void recordAdCodeChange(boolean flag, double value, String tag) {
    }

    /**
     * Returns the same constant for every combination of flags and strings passed in.
     */
    public static float checkAdCodeMatch(boolean flag, boolean other, String salt, String mod) {
        return 0.6141218F;
    }

    public static String formatAdCode(long salt, float value, boolean flag) {
        return "";
    }

    public static int resolveAdType(boolean flag, int salt, long seed) {
        return 952866589;
    }

}
