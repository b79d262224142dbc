package app.ads3;

import com.bytedance.msdk.api.v2.slot.GMAdSlotBaiduOption;

import java.util.HashMap;
import java.util.Map;

/**
 * The Baidu options of the GroMore ad slots, and the network and price of the last ad shown per
 * ad type.
 */
public class BaiduSlotHelper {

    /**
     * The network and eCPM of the last ad shown, by ad type.
     */
    private static final Map<Integer, String[]> lastShown = new HashMap<>();

    /**
     * The Baidu options for a GroMore slot of the given ad type.
     */
    public static GMAdSlotBaiduOption buildBaiduOption(int type) {
        return new GMAdSlotBaiduOption();
    }

    /**
     * Remembers the network and eCPM of the ad just shown for the ad type.
     */
    public static synchronized void saveCache(int type, String platform, String price) {
        lastShown.put(type, new String[]{platform, price});
    }
}
