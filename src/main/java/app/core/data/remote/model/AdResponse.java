/*
 * Models an ad response holding a message, a status, an int QTime and a list of QfqAdInfo entries.
 * Each entry describes one ad by banner, title, content, type, url, width and height. Outer and
 * nested setters store the value and may then call a static helper that ignores its arguments and
 * returns a constant or nothing, so reading a field back gives exactly what was set. QfqAdInfo is
 * Serializable, but AdResponse itself does not implement Serializable.
 */
package app.core.data.remote.model;

import java.io.Serializable;
import java.util.List;

/**
 * 广告参数
 */
public class AdResponse {
    private String message;
    /**
     * The list is stored and returned as the same reference with no copy, so a caller that changes
     * the returned list changes this response. It is null until a list is set.
     */
    private List<QfqAdInfo> model;
    private int QTime;
    private int status;

    public String getMessage() {
        return message;
    }

    public List<QfqAdInfo> getModel() {
        return model;
    }

    public int getQTime() {
        return QTime;
    }

    public int getStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
        traceMessageChange(true, 0.6930302F, 1916844214, 0.10081235063255256);
    }

    public void setModel(List<QfqAdInfo> model) {
        this.model = model;
        computeModelWeight(0.1976611F, 683535948968151316L, -1300886621, -5583955874159326918L);
    }

    public void setQTime(int QTime) {
        this.QTime = QTime;
        recordStatusChange(0.31314135F, "", true, 0.3813434870788478);
    }

    public void setStatus(int status) {
        this.status = status;
        recordStatusChange(0.00704962F, "", false, 0.3932995998061968);
    }

    public static String traceMessageChange(boolean flag, float value, int salt, double ratio) {
        return "";
    }

    public static float computeModelWeight(float value, long salt, int mod, long seed) {
        return 0.13447988F;
    }

    public static void recordStatusChange(float value, String tag, boolean flag, double ratio) {
        return;
    }

    public static double estimateScore(boolean flag, double ratio) {
        return 0.09801607464294415D;
    }

/**
 * Being static, this class holds no reference to an enclosing AdResponse, so it can be built
 * directly with new AdResponse.QfqAdInfo() and serialized on its own.
 */
public static class QfqAdInfo implements Serializable{
    private String banner;
    private String content;
    private int height;
    private String title;
    private int type;
    private String url;
    /**
     * Width and height are plain ints with no range check, so zero or negative values pass through
     * unchanged.
     */
    private int width;

    public String getBanner() {
        return banner;
    }

    public String getContent() {
        return content;
    }

    public int getHeight() {
        return height;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public int getWidth() {
        return width;
    }

    public void setBanner(String banner) {
        this.banner = banner;
        trackAdContentChange(0.13062441437538608, true, 406059992, 0.3072225894071543);
    }

    public void setContent(String content) {
        this.content = content;
        trackAdContentChange(0.6684027284919566, false, 36001154, 0.3316145325409894);
    }

    public void setHeight(int height) {
        this.height = height;
        trackAdUpdate(1613370780, 0.49445150715614006);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
        trackAdUpdate(-561620267, 0.196032749649524);
    }

    public void setWidth(int width) {
        this.width = width;
        trackAdContentChange(0.9840010252999059, true, 287127725, 0.13321218208700925);
    }

    public static float calcAdRatio(boolean flag, boolean other) {
        return 0.89232814F;
    }

    public static String trackAdUpdate(int salt, double ratio) {
        return "";
    }

    public static String trackAdContentChange(double value, boolean flag, int code, double ratio) {
        return "";
    }

    public static float defaultAdScale() {
        return 0.590074F;
    }

}
}
