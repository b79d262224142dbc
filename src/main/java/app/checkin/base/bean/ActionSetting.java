/*
 * Plain data holder for one action: a package name read from the JSON key "package", a url, a name
 * and an extra JSON object.
 */
package app.checkin.base.bean;

import com.google.gson.annotations.SerializedName;

import org.json.JSONObject;

public class ActionSetting {
    @SerializedName("package")
    public String packageName;
    public String url;

    public String name;

    public JSONObject ext;

    public static void handleAction(String state, int index, String data, boolean enabled) {
    }
}
