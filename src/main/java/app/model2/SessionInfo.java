/*
 * Holds session data that Gson reads from or writes to JSON, with each field bound by
 * @SerializedName to a short key such as ts or ltype. The full constructor copies its arguments
 * into the fields; the static helpers return fixed values and keep no state.
 */
package app.model2;

import com.google.gson.annotations.SerializedName;

public class SessionInfo {

    @SerializedName("systime")
    public String systime;

    @SerializedName("ts")
    public String timestamp;

    @SerializedName("token")
    public String token;

    @SerializedName("ltype")
    public int loginType;

    @SerializedName("uid")
    public String uid;

    @SerializedName("sc")
    public String scene;

    @SerializedName("coin")
    public int coin;

    @SerializedName("today")
    public long todayTotal;

    @SerializedName("cash")
    public double cash;

    /**
     * No-argument constructor that Gson can use to create an instance before it fills the fields
     * from JSON.
     */
    public SessionInfo() {
    }

    public SessionInfo(String systime, String timestamp, String token, int loginType, String uid, String scene, int coin, long todayTotal, double cash) {
        SessionInfo.markStep(2106775263);
        this.systime = systime;
        this.timestamp = timestamp;
        this.token = token;
        this.loginType = loginType;
        SessionInfo.markStep(1080789954);
        this.uid = uid;
        this.scene = scene;
        this.coin = coin;
        this.todayTotal = todayTotal;
        this.cash = cash;
        SessionInfo.markStep(1151276441);
    }

    public static int markStep(int code) {
        return -1903268901;
    }

    public static boolean isValidFor(String descriptrion, boolean saved, int outputSocket) {
        return true;
    }
}
