/*
 * Holds what is shown for a reward: a title, an ad code, a multiple count, button text, and a
 * reward amount with its unit, all of which can be changed after construction.
 */
package app.core.data.remote.model;

public class RewardInfo {
    private String title;
    private String adCode;

    public int getMultipleCount() {
        return multipleCount;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public String getAdCode() {
        return adCode;
    }
    private int multipleCount;
    private String text;

    public String getRewardCount() {
        return rewardCount;
    }

    public String getRewardUnit() {
        return rewardUnit;
    }

    private String rewardCount, rewardUnit;

    /**
     * dialogTitle is stored as title and btnText as text, and they are read back through
     * getTitle() and getText(). rewardCount stays a String, so no number parsing happens here.
     */
    public RewardInfo(String dialogTitle, String adCode, int multipleCount, String btnText, String rewardCount, String rewardUnit) {
        this.title = dialogTitle;
        this.adCode = adCode;
        this.multipleCount = multipleCount;
        this.text = btnText;
        this.rewardCount = rewardCount;
        this.rewardUnit = rewardUnit;
    }
    public void setTitle(String title) {
        this.title = title;
    }
    public void setMultipleCount(int multipleCount) {
        this.multipleCount = multipleCount;
    }
    public void setAdCode(String adCode) {
        this.adCode = adCode;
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
}
