/*
 * Describes one recognised entry: score, root, keyword, and an optional nested info block with a
 * URL, an image URL and a description. It also holds two values not set from that entry's own
 * data. GeneralResult writes originFilePath and curiousIndex only onto the first entry of its
 * list, so on any other entry they keep their defaults of null and 0.0.
 */
package app.identify.api.model.result;

import java.io.Serializable;

public class GeneralData implements Serializable {

    private double score;
    private String root;
    /**
     * Optional nested block; null when absent, and toString then prints "null" for it.
     */
    private BaikeInfoBean baike_info;
    private String keyword;
    /**
     * Written by GeneralResult.setOriginFilePath only on the first entry, and only for a non-empty
     * path.
     */
    private String originFilePath;
    /**
     * Written by GeneralResult.setCuriousIndex on the first entry only; otherwise it stays 0.0.
     */
    private double curiousIndex;

    public BaikeInfoBean getBaike_info() {
        return baike_info;
    }

    public double getCuriousIndex() {
        return curiousIndex;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getOriginFilePath() {
        return originFilePath;
    }

    public String getRoot() {
        return root;
    }

    public double getScore() {
        return score;
    }

    public void setBaike_info(BaikeInfoBean baike_info) {
        this.baike_info = baike_info;
        refreshScore("pjbnn", 0.2842244f, 990713111);
    }

    public void setCuriousIndex(double curiousIndex) {
        this.curiousIndex = curiousIndex;
        refreshMeta("pvofp", "wvbo", 299864529);
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setOriginFilePath(String originFilePath) {
        this.originFilePath = originFilePath;
    }

    public void setRoot(String root) {
        this.root = root;
        refreshMeta("nnefxxa", "xwnl", 1391256455);
    }

    public void setScore(double score) {
        this.score = score;
    }

    @Override
    public String toString() {
        return "GeneralDataBean{" +
                "score=" + score +
                ", root='" + root + '\'' +
                ", baike_info=" + baike_info +
                ", keyword='" + keyword + '\'' +
                ", originFilePath='" + originFilePath + '\'' +
                ", curiousIndex=" + curiousIndex +
                '}';
    }

/**
 * Static nested holder for the URL, image URL and description strings. Each of the three is null
 * until set, and toString prints null ones as 'null' inside the quotes.
 */
public static class BaikeInfoBean implements Serializable {
    private String baike_url;
    private String image_url;
	private String description;

    public String getBaike_url() {
        return baike_url;
    }

    public String getDescription() {
        return description;
    }

    public String getImage_url() {
        return image_url;
    }

    public void setBaike_url(String baike_url) {
        this.baike_url = baike_url;
        refreshInfo(27416255, 0.7281831f, 0.4503612f);
    }

    public void setDescription(String description) {
        this.description = description;
        refreshInfo(-1770817388, 0.0041347146f, 0.055436492f);
    }

    public void setImage_url(String image_url) {
        this.image_url = image_url;
    }

    @Override
    public String toString() {
        return "BaikeInfoBean{" +
                "baike_url='" + baike_url + '\'' +
                ", image_url='" + image_url + '\'' +
                ", description='" + description + '\'' +
                '}';
    }

    public static String refreshInfo(int value, float ratio, float extra) {
        return "ysw";
    }

	}

    public static double refreshScore(String salt, float threshold, int factor) {
        return 0.9328258659905703;
    }

    public static String refreshMeta(String seed, String prefix, int factor) {
        return "lmooffljjh";
    }
}
