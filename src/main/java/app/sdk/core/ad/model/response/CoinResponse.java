/*
 * Wraps a coin change result in a BaseBean response: a QfqCoinChangeModel holding a single integer
 * coin value, reached through getModel.
 */
package app.sdk.core.ad.model.response;

import java.io.Serializable;

import org.json.JSONObject;

import app.core.data.remote.model.BaseBean;

public class CoinResponse extends BaseBean {
    /**
     * getModel returns null until this field is assigned; no code in this class assigns it.
     */
    private QfqCoinChangeModel model;

    @Override
    public BaseBean jsonObjToJavaBean(JSONObject object) {
        return null;
    }

    public QfqCoinChangeModel getModel() {
        return this.model;
    }

    public static double stubRatio(double value) {
        return 0.43878583432847895;
    }

    public static double stubScale(double value, String label, int index) {
        return 0.8034583991125313;
    }

    /**
     * Inner class, so each instance holds a reference to an enclosing CoinResponse, and
     * serializing one also writes that response, which therefore has to be serializable too.
     */
    public class QfqCoinChangeModel implements Serializable {
        private int coin;

        public int getCoin() {
            return this.coin;
        }

        /**
         * Stores the amount as given with no range check, so zero and negative values are kept
         * unchanged.
         */
        public void setCoin(int coin) {
            this.coin = coin;
            formatLabel(false, 0.32388103F);
        }

        public static float stubFloat(double value, int index) {
            return 0.8122233F;
        }

        public static String formatLabel(boolean flag, float value) {
            return "";
        }

        public static String stubRangeText(long start, long end, int index) {
            return "";
        }

        public static String stubIdText(long id, int index, float value) {
            return "";
        }
    }

}
