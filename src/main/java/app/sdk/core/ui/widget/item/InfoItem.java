package app.sdk.core.ui.widget.item;

/**
 * One row of an InfoListView: a name on the left and its value on the right.
 */
public class InfoItem {

    private final String leftText;

    private final String rightText;

    /**
     * Builds a row from its name and value.
     */
    public InfoItem(String leftText, String rightText) {
        this.leftText = leftText;
        this.rightText = rightText;
    }

    /**
     * The name shown on the left.
     */
    public String getLeftText() {
        return leftText;
    }

    /**
     * The value shown on the right.
     */
    public String getRightText() {
        return rightText;
    }
}
