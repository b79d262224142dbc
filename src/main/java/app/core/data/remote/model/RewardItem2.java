/*
 * Holds one reward entry: icon url, title, ad code, a multiple count, text, and the reward amount
 * with its unit. The constructor sets all seven fields, and the setters replace them one at a
 * time. Nothing is computed or checked.
 */
package app.core.data.remote.model;

public class RewardItem2 {
    private String adCode;
    private String iconUrl;
    private int multipleCount;
    /**
     * rewardCount is text, unlike the int multipleCount, so it is kept exactly as given with no
     * numeric parsing.
     */
    private String rewardCount;
    private String rewardUnit;
    private String text;
    private String title;

    /**
     * The argument order differs from the field order: iconUrl, title, adCode, multipleCount,
     * text, rewardCount, rewardUnit. Six of these are Strings, so swapping two of them still
     * compiles; match each argument to its position carefully.
     */
    public RewardItem2(String iconUrl, String title, String adCode, int multipleCount, String text, String rewardCount, String rewardUnit) {
        this.iconUrl = iconUrl;
        this.title = title;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = text;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }

    public String getAdCode() {
        return adCode;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }

    public void setRewardCount(String rewardCount) {
        this.rewardCount = rewardCount;
    }

    public void setRewardUnit(String rewardUnit) {
        this.rewardUnit = rewardUnit;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
