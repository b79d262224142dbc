package app.ad.source;

import android.app.Activity;

/**
 * 多策略获取广告 JSON
 */
public interface AdJsonSource {
    /**
     * @param activity 当前 Activity
     * @return 广告详情 JSON 字符串；获取失败返回 null 或空串
     */
    String readAdJson(Activity activity);
}
