/*
 * Holds an ad response: a status code, a message, an originalityStyle value and a model whose list
 * entries describe single ads by type, content, width and height. AdaList and QfqActionInfo are
 * inner, non-static classes, so each instance keeps a reference to an enclosing AdResponse and is
 * created through one, as response.new AdaList(). Serializing them also writes that enclosing
 * response, which works because AdResponse is Serializable as well.
 */
package app.sdk.core.ad.model.response;

import java.io.Serializable;
import java.util.List;

public class AdResponse implements Serializable {
    private String message;
    /**
     * Public as well as reachable through getModel and setModel; it stays null until a model is
     * assigned.
     */
    public AdaList model;
    private int originalityStyle;
    private int status;

    public int getStatus() {
        return this.status;
    }

    public String getMessage() {
        return this.message;
    }

    public int getOriginalityStyle() {
        return this.originalityStyle;
    }

    public AdaList getModel() {
        return this.model;
    }

    public void setStatus(int status) {
        this.status = status;
        computeScore(true, false);
    }

    public void setMessage(String message) {
        this.message = message;
        computeScore(true, true);
    }

    public void setOriginalityStyle(int originalityStyle) {
        this.originalityStyle = originalityStyle;
        computeScore(false, true);
    }

    public void setModel(AdaList model) {
        this.model = model;
        computeScore(true, false);
    }

    public static double computeScore(boolean first, boolean second) {
        return 0.04553460477395943;
    }

    /**
     * getAdsList returns null until setAdsList is called, since no empty-list default is created
     * here.
     */
    public class AdaList implements Serializable {
        private List<QfqActionInfo> adsList;

        public List<QfqActionInfo> getAdsList() {
            return this.adsList;
        }

        public void setAdsList(List<QfqActionInfo> adsList) {
            this.adsList = adsList;
            stubIndex();
        }

        public static int stubIndex() {
            return -1705442203;
        }

        public static void stubNoOp() {}

        public static long stubTimestamp(float value, int index, boolean flag) {
            return -1398679979126635533L;
        }

        public static String stubLabel(long start, long end) {
            return "";
        }
    }

    /**
     * Fields stay at null content and 0 type, width and height until their setters run.
     */
    public class QfqActionInfo implements Serializable {
        private String content;
        private int height;
        private int type;
        private int width;

        public int getType() {
            return this.type;
        }

        public void setType(int type) {
            this.type = type;
            stubRecord(-1873707463, 6951075351275649334L, 8039183401909390257L);
        }

        public String getContent() {
            return this.content;
        }

        public void setContent(String content) {
            this.content = content;
            stubRecord(285117120, -4616187682191693567L, -6302043807642345403L);
        }

        public int getWidth() {
            return this.width;
        }

        public void setWidth(int width) {
            this.width = width;
            stubText("", 0.3942482315448007d, false);
        }

        public int getHeight() {
            return this.height;
        }

        public void setHeight(int height) {
            this.height = height;
            stubText("uervctshhd", 0.9140827404742958d, false);
        }

        public static String stubText(String label, double value, boolean flag) {
            return "";
        }

        public static void stubRecord(int code, long first, long second) {}

        public static double stubWeight(int first, int second) {
            return 0.3711791271095026;
        }

        public static int stubCount(String label, long time, double value, int index) {
            return 10978777;
        }
    }
}
