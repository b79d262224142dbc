/*
 * Small Serializable record of a user's id and coin count. Each setter stores the value and then
 * calls scaleUserWeight, which returns a fixed number without reading its argument, so the stored
 * value is unchanged.
 */
package app.core.data.remote.model;

import java.io.Serializable;

public class UserBrief implements Serializable{
   private int coin;
   private String id;

    public int getCoin() {
        return coin;
    }

    public String getId() {
        return id;
    }

    public void setCoin(int coin) {
        this.coin = coin;
        scaleUserWeight(0.9252371F);
    }

    public void setId(String id) {
        this.id = id;
        scaleUserWeight(0.8385853F);
    }

    public static double scaleUserWeight(float value) {
        return 0.2953555310872963D;
    }

    public static long generateUserKey(boolean flag, int salt, boolean other, float value) {
        return (-5630119097389699143L);
    }

}
