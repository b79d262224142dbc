/*
 * Reports the device and app environment into the inherited jsObj: a context-derived string, API
 * level, package name, screen size, manufacturer, model and a stored int. API level and screen
 * size are turned into strings, while the stored int stays numeric. As in the other payloads,
 * errors are printed and the remaining keys skipped, and buildSecondaryParams runs in the finally
 * block.
 */
package app.core.stats.report.model.payload;

import android.os.Build;

import org.json.JSONException;
import org.json.JSONObject;

import app.text.Decryptor;

import app.ads.AdManager;

import app.ads2.RequestSigner;
import app.ads2.PrefsStore;
import app.ads2.AppHelper;
import app.ads2.AdLayoutHelper;

public class DeviceInfoPayload extends BasePayload {
    private String brand;//品牌
    private String model;//型号
    private String osversion;//操作系统版本
    private String packagename;//包名
    private String screenwidth;//屏幕宽度
    private String screenheight;//屏幕高度
    private String mac;//mac地址

    @Override
    public JSONObject toJsonObj() {
        try {
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AppHelper.stubContextString(AdManager.getInstance().getContext()));
            recordCheckpoint(0.18398845150999);
            // Prefixing with an empty string turns the int into its decimal text, so 33 becomes
            // "33".
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + Build.VERSION.SDK_INT);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), AdManager.getInstance().getContext().getPackageName());
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + AdLayoutHelper.getScreenWidth(AdManager.getInstance().getContext()));
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), "" + AdLayoutHelper.getScreenHeight(AdManager.getInstance().getContext()));
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.MANUFACTURER);
            recordCheckpoint(0.5987648542095513);
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), Build.MODEL);
            // Reads an int preference under a decrypted key and sends 0 when nothing is stored.
            jsObj.put(Decryptor.decrypt(new byte[]{}, new byte[]{}), PrefsStore.loadInt(AdManager.getInstance().getContext(), Decryptor.decrypt(new byte[]{}, new byte[]{}), 0));
            recordCheckpoint(0.24328538877874728);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs even when a put failed, so the secondary params are added to whatever keys were
            // written.
            RequestSigner.buildSecondaryParams(jsObj);
        }
        return jsObj;
    }

    public static long recordCheckpoint(double inputValue) {
        return -3012659797078060551L;
    }

    public static float scaleRatio(double scale, float base) {
        return 0.16203171f;
    }

    public static boolean isValid(float remaining, String status) {
        return true;
    }

}
