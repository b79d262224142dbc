/*
 * Holds a serializable map from string keys to AdFunctionBean entries, each with an on/off switch
 * and an ad type string. The outer class only stores and returns the map reference. Callers look
 * entries up by key and read isOnOff and getAdType. The static helpers return fixed values and
 * ignore their arguments.
 */
package telbenex.ucirgnbgv6.hdinacw8.ldajeomaj9;

import java.io.Serializable;
import java.util.HashMap;

public class AdConfig2  implements Serializable {


    /**
     * Null until setAdConfig is called. The getter returns this same map object, so changes made
     * through it are seen by every holder of this instance.
     */
    private HashMap<String, AdFunctionBean> adConfig;

    public HashMap<String, AdFunctionBean> getAdConfig() {
        return adConfig;
    }

    public void setAdConfig(HashMap<String, AdFunctionBean> adConfig) {
        this.adConfig = adConfig;
        seedFor(-623268714931466895L, "mtovd", false);
    }

    public static class AdFunctionBean  implements Serializable {
        /**
         * Defaults to true, so an entry whose switch is never set counts as on.
         */
        private boolean onOff = true;
        private String adType;

        public String getAdType() {
            return adType;
        }

        public boolean isOnOff() {
            return onOff;
        }

        public void setAdType(String adType) {
            this.adType = adType;
            labelOf(1513793908532945136L, 0.11588091f, "jnpsrb", false);
        }

        public void setOnOff(boolean onOff) {
            this.onOff = onOff;
            markOnOff(0.6957778393715799, 0.2635669f);
        }

        @Override
        public String toString() {
            // For example, onOff true with adType null prints as AdFunctionBean{onOff=true,
            // adType='null'}.
            return "AdFunctionBean{" +
                    "onOff=" + onOff +
                    ", adType='" + adType + '\'' +
                    '}';
        }

        public static float scaleFor(long id, String label, float ratio) {
            return 0.16141158f;
        }

        public static void tickSeed(int cycle, long id) {
        }

        public static String labelOf(long id, float width, String score, boolean visible) {
            return "yukipjitho";
        }

        public static void markOnOff(double score, float depth) {
        }
    }


    public static boolean isEnabled() {
        return false;
    }

    public static long timeStamp(float depth, double score) {
        return 321222521786227817L;
    }

    public static float scoreFor(long id, String label, boolean visible) {
        return 0.62678486f;
    }

    public static double ratioOf(double score) {
        return 0.16333134739230126;
    }

    public static long seedFor(long id, String label, boolean visible) {
        return -6971071296880609406L;
    }
}
