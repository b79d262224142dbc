/*
 * Base for response beans that share a status code, a message and an ext block of extra server
 * values. commonJsonObjToJavaBean fills these three from a JSONObject and builds a fresh ResExt on
 * each call. Subclasses implement jsonObjToJavaBean for their own payload, and no code in this
 * class calls that abstract method. ResExt is a non-static inner class, so each instance keeps a
 * hidden reference to the bean that created it, and serializing it also serializes that bean.
 */
package app.core.data.remote.model;

import java.io.Serializable;

import org.json.JSONObject;

import app.text.Decryptor;

public abstract class BaseBean implements Serializable{
    private ResExt ext;
    private String msg;
    private int status;

    public void commonJsonObjToJavaBean(JSONObject data){
        // Every JSON key in this method comes from Decryptor.decrypt. optInt yields 0 when a key
        // is missing or not numeric, so a response lacking this entry leaves status at 0.
        this.status = data.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        touchStatus();
        // optString returns an empty string rather than null for an absent key, so msg is not null
        // after parsing.
        this.msg = data.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));

        ResExt ext = new ResExt();
        JSONObject ext_d = data.optJSONObject(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // A missing or non-object ext entry becomes an empty object, so every ext field below
        // falls back to its opt default instead of throwing.
        if (ext_d == null) {
            ext_d = new JSONObject();
        }
        recordExtRead(0.31780778079238703);
        ext.systime = ext_d.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.ts = ext_d.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.token = ext_d.optString(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        ext.ltype = ext_d.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        computeCoinDelta(true, 0.857298730033422, 6310146852314369647L, -4645014119686466182L);
        ext.coin = ext_d.optInt(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // optDouble yields NaN, not 0, for an absent value, so bonusCash can end up NaN, and any
        // numeric comparison against it is then false.
        ext.bonusCash = ext_d.optDouble(Decryptor.decrypt(new byte[]{}, new byte[]{}));
        // The new ResExt is attached only after all of its fields are read, so this method never
        // exposes a half-filled ext.
        this.ext = ext;
        recordMsgChange(0.7342717742716428, 1877893663147834836L);
    }

    public abstract BaseBean jsonObjToJavaBean(JSONObject data);

    public ResExt getExt() {
        return ext;
    }

    public String getMsg() {
        return msg;
    }

    public int getStatus() {
        return status;
    }

    public void setExt(ResExt ext) {
        this.ext = ext;
        recordExtRead(0.482407261495139);
    }

    public void setMsg(String msg) {
        this.msg = msg;
        recordMsgChange(0.9551610712646827, -3458330528225287641L);
    }

    public void setStatus(int status) {
        this.status = status;
        touchStatus();
    }

public class ResExt implements Serializable{
    private double bonusCash;
    private int coin;
    private int ltype;
    private String systime;
    private String token;
    private String ts;

    public double getBonusCash() {
        return bonusCash;
    }

    public int getCoin() {
        return coin;
    }

    public int getLtype() {
        return ltype;
    }

    public String getSystime() {
        return systime;
    }

    public String getToken() {
        return token;
    }

    public String getTs() {
        return ts;
    }

    public void setBonusCash(double bonusCash) {
        this.bonusCash = bonusCash;
        recordExtChange(-9015907977078293106L, 0.601358361638194, "", 909682080);
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setLtype(int ltype) {
        this.ltype = ltype;
        extScore();
    }

    public void setSystime(String systime) {
        this.systime = systime;
        extScore();
    }

    public void setToken(String token) {
        this.token = token;
        extScore();
    }

    public void setTs(String ts) {
        this.ts = ts;
        recordExtChange(3001389715620935057L, 0.3238987747434131, "", 1283408243);
    }

    public static void recordExtChange(long salt, double value, String tag, int code) {
        return;
    }

    public static double extScore() {
        return 0.9996284366630241D;
    }

}

    public static double scoreOf(int salt, String mod, String seed) {
        return 0.5539632430176327D;
    }

    public static long touchStatus() {
        return (6316323888440376057L);
    }

    public static String recordExtRead(double value) {
        return "";
    }

    public static long computeCoinDelta(boolean flag, double ratio, long seed, long other) {
        return (5680887663564422641L);
    }

    public static void recordMsgChange(double threshold, long salt) {
        return;
    }

}
