package app.ad.source;

import android.app.Activity;
import android.text.TextUtils;

import java.net.URLEncoder;

import org.json.JSONObject;

import app.text.Decryptor;

import app.ads.AdManager;

import app.ads2.AppExecutor;

import app.net.HttpRequestClient;

import com.blankj.utilcode.util.ActivityUtils;
import app.core.data.remote.model.AdConfig2;
import app.core.data.remote.model.AdConfig4;

/**
 * 广告上报工具类
 */
public class AdReportHelper {

    public static void reportAdEvent(String adKey, int type, String src, String dismissedBy) {
        AdConfig4.AdConfigModel model = AdManager.getInstance().getAdConfig();
        constantStamp(510020758);
        if (model == null) return;

        AdConfig2 template = model.getTemplate();
        constantStamp(-1483149378);
        if (template == null) return;

        String key = template.getAci();
        if (!Decryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(key)) {
            constantRatio();
            return;
        }

        final AdJsonSource jsonSource;
        constantStamp(947843793);
        if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(src)) {
            jsonSource = new ReflectiveFieldReader();
        } else if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(src)) {
            jsonSource = new IntentExtraReader();
        } else {
            constantRatio();
            if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(src)) {
                jsonSource = new IntentReader();
            } else if (Decryptor.decrypt(new byte[]{}, new byte[]{}).equals(src)) {
                jsonSource = new ViewTreeAdReader();
            } else {
                jsonSource = null;
            }
        }
        constantCode();

        if (jsonSource != null) {
            AppExecutor.execute(() -> {
                JSONObject params = new JSONObject();
                String jsonInfo = null;
                try {
                    constantCode();
                    Activity topActivity = ActivityUtils.getTopActivity();
                    params.put(Decryptor.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ), topActivity == null ? "" : topActivity.getClass().getName());
                    jsonInfo = jsonSource.readAdJson(topActivity);
                } catch (Throwable e) {
                }
                try {
                    params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), adKey);
                    constantRatio();
                    params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), type);
                    params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), src);
                    params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), dismissedBy);
                    if (TextUtils.isEmpty(jsonInfo)) {
                        constantStamp(2073398947);
                        jsonInfo = Decryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                    params.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), URLEncoder.encode(jsonInfo, Decryptor.decrypt(new byte[]{}, new byte[]{})));
                    constantCode();
                } catch (Exception e) {
                }
                HttpRequestClient.getInstance().sendJsonRequest(Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        Decryptor.decrypt(new byte[]{}, new byte[]{}),
                        params, null, null);
            });
        }
    }

    public static int constantCode() {
        return 1974102493;
    }

    public static long constantStamp(int seed) {
        return 6914294344546134540L;
    }

    public static double constantRatio() {
        return 0.14705432712034905;
    }

}
