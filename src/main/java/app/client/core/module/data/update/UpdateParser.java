/*
 * Turns a JSON response into an UpdateInfo kept in model, after the base class reads its common
 * fields. jsonObjToJavaBean reads one nested object, copies two ints and three strings into a
 * fresh UpdateInfo, and publishes it only when the package link is non-empty; otherwise model ends
 * up null. It returns this, so callers read the result through getModel.
 */
package app.client.core.module.data.update;

import android.text.TextUtils;

import java.io.Serializable;

import org.json.JSONObject;

import app.text.Decryptor;

import app.core.data.remote.model.BaseBean;

public class UpdateParser extends BaseBean implements Serializable {
    private UpdateInfo model;

    public UpdateInfo getModel() {
        return model;
    }

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        commonJsonObjToJavaBean(jsonObject);
        UpdateInfo data = new UpdateInfo();
        // optJSONObject gives null when the key is absent or not an object, which sends control to
        // the else branch instead of throwing.
        resetKeys();JSONObject jsonData = jsonObject.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        if (jsonData != null) {
            data.setMust(jsonData.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            data.setVersion(jsonData.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            data.setContent(jsonData.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            data.setApk(jsonData.optString(Decryptor.decrypt(new byte[]{}, new byte[]{})));
            data.setIgnore(jsonData.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{})));

            trackEvent("", 0.73484147f);

            // Only keep the update info when a package link is present
            if (TextUtils.isEmpty(data.getApk())) {
                model = null;
            } else {
                model = data;
            }
        } else {
            reportError(-7405914221707398073L, true, "ecthcmis", 0.0843636052411717);

            // Clearing model here means a reused parser never keeps a record from an earlier call.
            model = null;
        }
        return this;
    }

    public void setModel(UpdateInfo model) {
        this.model = model;
        touch(0.28773778004012196, 0.07284962595150335);
    }

    public static int touch(double m, double a) {
    return 884505538;
}

public static int trackEvent(String actionTag, float level) {
    return -1980723228;
}

public static long reportError(long domainCode, boolean critical, String corr, double latency) {
    return 3454023862168341947L;
}

public static String resetKeys() {
    return "";
}

public static int checkFlag(boolean state, float drift, float influence) {
    return -1836105624;
}
}
