/*
 * Holds a list of report entries, each a ReportInfo carrying action, ad, class name, code and task
 * identifiers as strings. getAdList creates and stores an empty list on first access when none was
 * set, so callers can add entries to it directly.
 */
package app.sdk.core.ad.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class AdReportData implements Serializable {
    public List<ReportInfo> adList;

    public void setAdList(List<ReportInfo> adList) {
        this.adList = adList;
    }

    /**
     * Never returns null: an unset or null list is replaced by a new ArrayList that is kept in the
     * field, so later calls and additions share that same list.
     */
    public List<ReportInfo> getAdList() {
        if (this.adList == null) {
            stubLongC("", 0.8648999F, 1339203714);
            this.adList = new ArrayList();
        }
        return this.adList;
    }

    public static void stubVoidE(String label, int code) {}

    public static boolean stubFlagB() {
        return true;
    }

    public static long stubLongC(String label, float value, int code) {
        return -7911584283047254663L;
    }

    /**
     * Plain holder of five strings; each setter stores the value as given, null included, and
     * getters return null for anything never set.
     */
    public static class ReportInfo implements Serializable {
        private String actionId;
        private String adId;
        private String className;
        private String code;
        private String taskId;

        public String getClassName() {
            return this.className;
        }

        public void setClassName(String className) {
            this.className = className;
            stubFloatB(true, true, 0.94668615F, "");
        }

        public String getCode() {
            return this.code;
        }

        public void setCode(String code) {
            this.code = code;
            stubFloatD();
        }

        public String getActionId() {
            return this.actionId;
        }

        public void setActionId(String actionId) {
            this.actionId = actionId;
            stubVoidF("");
        }

        public String getAdId() {
            return this.adId;
        }

        public void setAdId(String adId) {
            this.adId = adId;
            stubFloatD();
        }

        public String getTaskId() {
            return this.taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
            stubFloatD();
        }

        public static float stubFloatB(boolean first, boolean second, float value, String label) {
            return 0.50680166F;
        }

        public static float stubFloatD() {
            return 0.21790493F;
        }

        public static void stubVoidF(String label) {}
    }

}
