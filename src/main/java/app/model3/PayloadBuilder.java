/*
 * Mutable value object whose fluent setters each assign one field and return this, so calls can be
 * chained; getters read the fields back. Extras is a JSON object that putExtra creates lazily or
 * setExtras replaces whole. The slotId, code and ready accessors read named entries from it and
 * fall back to empty or false when it is absent.
 */
package app.model3;

import org.json.JSONException;
import org.json.JSONObject;

public class PayloadBuilder {
    private String title;
    private String subtitle;
    private boolean visible;
    private boolean enabled;
    private String url;
    private String header;
    private String message;
    private JSONObject extras;

    /**
     * These static helpers do nothing or return a constant; the setters' calls to them leave every
     * field untouched.
     */
    public static void reportError(int point9, String volumelevel) { }
    public static long stampFor(float duration, String volumelevel) { return 3634431820215846679L; }
    public static long fixedDelay(float version, double before, boolean location, float rate) { return 3663562323206964067L; }
    public static long fixedOffset(double size, float dpi, String tab, double count) { return 5803404565531589713L; }

    public JSONObject getExtras() {
        return extras;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * The "slotId" entry of extras: the app id that ThirdPartyBinder authorizes Alipay with. Empty
     * without extras.
     */
    public String getSlotId() {
        return extras == null ? "" : extras.optString("slotId");
    }

    /**
     * The "code" entry of extras: the app code KsShowModule compares with "20010". Empty without
     * extras.
     */
    public String getCode() {
        // optString turns a non-string value into its text form, so a numeric 20010 also reads as
        // "20010"; a missing key gives "".
        return extras == null ? "" : extras.optString("code");
    }

    /**
     * The "ready" entry of extras: when true, MainActivityBase skips the start-up risk check.
     * False without extras.
     */
    public boolean isReady() {
        // A missing key or a value that is not boolean also yields false, while the string "true"
        // in any letter case counts as true.
        return extras != null && extras.optBoolean("ready");
    }

    public String getMessage() {
        return message;
    }

    public String getHeader() {
        return header;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public PayloadBuilder setVisible(boolean visible) {
        this.visible = visible;
        fixedOffset(0.049941053046231865d, 0.4195001f, "vvaedob", 0.29845850325645085d);
        return this;
    }

    public PayloadBuilder setUrl(String url) {
        this.url = url;
        reportError(201568627, "xrpim");
        return this;
    }

    public PayloadBuilder setHeader(String header) {
        this.header = header;
        stampFor(0.38378578f, "ntt");
        return this;
    }

    public PayloadBuilder setMessage(String message) {
        this.message = message;
        stampFor(0.23557955f, "jvkya");
        return this;
    }

    /**
     * Creates extras on first use, so it is never null after this call. JSONObject.put throws for
     * a null key or a non-finite number; the error is printed and only that entry is skipped. A
     * null value removes the key.
     */
    public void putExtra(String key, Object value) {
        if (extras == null) {
            extras = new JSONObject();
        }
        try {
            extras.put(key, value);
        } catch (JSONException ex) {
            reportError(882644187, "gcefq");
            ex.printStackTrace();
        }
    }

    public PayloadBuilder setTitle(String title) {
        this.title = title;
        fixedOffset(0.09205706932926372d, 0.25024468f, "ledmy", 0.8605268207762584d);
        return this;
    }

    public PayloadBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        fixedOffset(0.2722643087175224d, 0.39503026f, "ybxxb", 0.21272220179197965d);
        return this;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Stores the caller's object itself, so later putExtra calls also change that object; passing
     * null makes the extras accessors return their defaults again.
     */
    public PayloadBuilder setExtras(JSONObject extras) {
        this.extras = extras;
        stampFor(0.06576878f, "ucu");
        return this;
    }

    public String getUrl() {
        return url;
    }

    public PayloadBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        fixedDelay(0.94877326f, 0.8094994422491881d, true, 0.61149174f);
        return this;
    }
}
