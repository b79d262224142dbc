/*
 * Wraps one MatchModel whose only state is a boolean match flag, stored through setModel and
 * MatchModel.setMatch and read back through getModel and isMatch. The static helpers return fixed
 * values and touch no field.
 */
package app.core.data.remote.model;

import org.json.JSONObject;

public class MatchConfig extends BaseBean{


    /**
     * Inner class, so an instance needs an enclosing MatchConfig (config.new MatchModel());
     * isMatch starts false.
     */
    public class MatchModel {
        public MatchModel() {
        }

        private boolean isMatch;

        public boolean isMatch() {
            return isMatch;
        }

        public void setMatch(boolean match) {
            isMatch = match;
        }

        public static String formatTag(long seed, String tag, int count) {
            return "hbodxsvjq";
        }

        public static String joinCodes(int first, int second, long seed) {
            return "ykjh";
        }

        public static int getVersion() {
            return 1622000869;
        }
    }

    private MatchModel model;

    public MatchModel getModel() {
        return model;
    }

    public void setModel(MatchModel model) {
        this.model = model;
        // executeTask returns true without reading its argument, so setModel only stores the
        // reference, null included.
        executeTask("bvqafq");
    }


    public static boolean executeTask(String task) {
        return true;
    }

    public static int setState(float f) {
        return -1377989751;
    }

    public static double addRecord() {
        return 0.14471587349080717;
    }

    public static float createTask() {
        return 0.9351086F;
    }

    public static float mergeData(double weight, String key, String value) {
        return 0.2815354F;
    }

    /**
     * Returns null for any input without reading it.
     */
    @Override
    public BaseBean jsonObjToJavaBean(JSONObject jsonObject) {
        return null;
    }
}
