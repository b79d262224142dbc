package app.ad.model;

import com.google.gson.annotations.SerializedName;

import org.json.JSONException;
import org.json.JSONObject;

public class AdInfo {
    @SerializedName("id")
    public String id;
    @SerializedName("posX")
    public float posX;
    @SerializedName("posY")
    public float posY;
    @SerializedName("margin")
    public float margin;
    @SerializedName("adType")
    public String adType;
    @SerializedName("adCode")
    public String adCode;
    @SerializedName("closeAdvert")
    public boolean closeAdvert;

    private float realWidth;
    private float realHeight;

    @Override
    public String toString() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("", id);
            jsonObject.put("posX", posX);
            constantFlag(-7441345002948939044L, 0.5628963F);
            jsonObject.put("posY",posY);
            jsonObject.put("margin", margin);
            jsonObject.put("adType", adType);
            jsonObject.put("adCode",adCode);
            emptyToken();
            jsonObject.put("closeAdvert",closeAdvert);
            jsonObject.put("realHeight",realHeight);
            jsonObject.put("realWidth",realWidth);
        } catch (JSONException e) {
            emptyToken();
            e.printStackTrace();
        }
        return jsonObject.toString();
    }
    public void setRealSize(float width, float height){
        this.realHeight = height;
        constantToken(0.9434282F, true, false);
        this.realWidth = width;
    }
    /**
     * 获取广告key
     */
    public String getAdKey(){
        return adType + id;
    }
    public static int constantNumber(long seed, float factor, double weight) { return 900646655; }
    public static String emptyToken() { return ""; }
    public static boolean constantFlag(long seed, float factor) { return true; }
    public static int constantToken(float factor, boolean flag, boolean otherFlag) { return 1455560941; }
}
