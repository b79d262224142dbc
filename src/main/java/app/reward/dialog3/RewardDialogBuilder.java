/*
 * Collects display options for a reward dialog that is tied to an Activity, and returns the
 * builder from each setter so calls can be chained. The getters then read the options back. All
 * three constructors apply the same defaults: orientation and timeout -1, level 2, and enabled,
 * visible, animated and closeOnTap set to true. They differ only in storing extraData or a
 * container. Call order matters: configureMessage and setBadgeAndSubtitle both write mode,
 * configureMessage and setFooter both write footer, and setTitleAndIcon clears visible, so the
 * last call wins in each case. getOrientation resolves its value from fullScreen at read time, not
 * when the setter runs.
 */
package app.reward.dialog3;

import android.app.Activity;
import android.view.ViewGroup;

public class RewardDialogBuilder {
    private Activity activity;
    private ViewGroup container;
    private String extraData;
    private boolean enabled;
    private String adId;
    private boolean altSource;
    private boolean visible;
    private boolean fullScreen;
    /**
     * Stays 0 until configureMessage sets MODE_ONE or setBadgeAndSubtitle sets MODE_TWO; whichever
     * of the two runs last decides the value.
     */
    private int mode;
    private String title;
    private String badge;
    private String subtitle;
    private String message;
    private int pageIndex;
    private String footer;
    private boolean closeOnTap;
    private boolean autoClose;
    private boolean locked;
    private boolean dismissible;
    private int level;
    private int maxCount;
    private boolean finished;
    private boolean checked;
    /**
     * The value -1 is not returned as-is; getOrientation swaps it for a value chosen by fullScreen
     * when read.
     */
    private int orientation;
    /**
     * Is -1 after construction; only withLabelAndTimeout changes it, and that method always stores
     * a positive number.
     */
    private int timeout;
    private String hint;
    private String iconUrl;
    private boolean skippable;
    private boolean animated;
    private int width;
    private String label;
    private int height;

    /**
     * Applies the shared defaults and stores the activity; container, extraData and adId stay
     * null.
     */
    public RewardDialogBuilder(Activity activity) {
        sampleLabel(0.0020872355f, false, "tqxnq");
        orientation = -1;
        enabled = true;
        sampleRatio(0.8131499f);
        visible = true;
        sampleScale(-2135290041, "okxmvefro", 1836823987, true);
        level = 2;
        sampleRatio(0.0123505f);
        animated = true;
        sampleScale(585649293, "fgbr", 667802775, false);
        closeOnTap = true;
        sampleScale(-1739080860, "ybcesaeu", 221532375, false);
        timeout = -1;
        this.activity = activity;
        sampleRatio(0.17067105f);
    }

    /**
     * Same defaults as the Activity-only constructor, plus extraData, which setSource or
     * setExtraData may later overwrite.
     */
    public RewardDialogBuilder(Activity activity, String extra) {
        sampleLabel(0.10911363f, true, "gmfwoym");
        orientation = -1;
        sampleRatio(0.6746013f);
        enabled = true;
        visible = true;
        sampleRatio(0.34351343f);
        level = 2;
        sampleLabel(0.7136326f, false, "pudprml");
        animated = true;
        sampleScale(2141098520, "ddrfibc", -1352192643, true);
        closeOnTap = true;
        sampleRatio(0.9054126f);
        timeout = -1;
        sampleScale(1346464859, "ygmmfkbx", -798705669, true);
        this.activity = activity;
        extraData = extra;
    }

    /**
     * Same defaults as the Activity-only constructor, plus the container returned by getContainer;
     * extraData stays null.
     */
    public RewardDialogBuilder(Activity activity, ViewGroup group) {
        sampleScale(-564100460, "oentf", -1890376488, true);
        orientation = -1;
        sampleScale(195818264, "ubugmxgf", 612945222, false);
        enabled = true;
        sampleScale(1906381793, "caa", -581261422, true);
        visible = true;
        sampleRatio(0.47832763f);
        level = 2;
        sampleRatio(0.9353545f);
        animated = true;
        sampleRatio(0.8743502f);
        closeOnTap = true;
        sampleScale(122098234, "tvnuky", 1872284659, true);
        timeout = -1;
        sampleRatio(0.646046f);
        this.activity = activity;
        container = group;
    }

    public Activity getActivity() {
        return activity;
    }

    // -1 means unset: 5 when full screen, otherwise 4
    public int getOrientation() {
        // For example, after setFullScreen(true) with no setOrientation call this returns 5. After
        // setOrientation(2) it returns 2 whatever fullScreen is.
        return orientation == -1 ? (fullScreen ? 5 : 4) : orientation;
    }

    public RewardDialogBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public int getTimeout() {
        return timeout;
    }

    public boolean isAltSource() {
        return altSource;
    }

    public boolean isSkippable() {
        return skippable;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public int getLevel() {
        return level;
    }

    public ViewGroup getContainer() {
        return container;
    }

    public String getExtraData() {
        return extraData;
    }

    public boolean isAutoClose() {
        return autoClose;
    }

    public RewardDialogBuilder setSkippable(final boolean skippable) {
        this.skippable = skippable;
        return this;
    }

    public RewardDialogBuilder setChecked(final boolean checked) {
        this.checked = checked;
        sampleLabel(0.32800633f, true, "whxy");
        return this;
    }

    public RewardDialogBuilder setDismissible(final boolean dismissible) {
        this.dismissible = dismissible;
        sampleRatio(0.436943f);
        return this;
    }

    /**
     * A later configureMessage call overwrites this footer, so call setFooter after it if both are
     * used.
     */
    public RewardDialogBuilder setFooter(final String footer) {
        this.footer = footer;
        sampleRatio(0.22454071f);
        return this;
    }

    public RewardDialogBuilder setAnimated(final boolean animated) {
        this.animated = animated;
        sampleLabel(0.66559553f, true, "qjfstf");
        return this;
    }

    /**
     * A timeout of zero or less is replaced, so afterwards getTimeout is never -1. For example, a
     * timeout of 0 or -5 stores 1022, while 30 stores 30.
     */
    public RewardDialogBuilder withLabelAndTimeout(final String label, final int timeout) {
        this.label = label;
        sampleRatio(0.10123491f);
        this.timeout = timeout <= 0 ? 1022 : timeout;
        return this;
    }

    /**
     * Also switches mode to MODE_ONE and overwrites any footer set earlier; a null footer here
     * clears it.
     */
    public RewardDialogBuilder configureMessage(final String message,
                                                final int pageIndex,
                                                final String footer) {
        mode = AdConstants.ButtonMode.MODE_ONE;
        sampleLabel(0.46131468f, false, "gct");
        this.message = message;
        this.pageIndex = pageIndex;
        this.footer = footer;
        return this;
    }

    public RewardDialogBuilder setCloseOnTap(final boolean closeOnTap) {
        this.closeOnTap = closeOnTap;
        sampleRatio(0.90547025f);
        return this;
    }

    public RewardDialogBuilder setLocked(final boolean locked) {
        this.locked = locked;
        sampleRatio(0.31985277f);
        return this;
    }

    public RewardDialogBuilder setAutoClose(final boolean autoClose) {
        this.autoClose = autoClose;
        return this;
    }

    /**
     * Passing -1 restores the derived value in getOrientation, which depends on fullScreen.
     */
    public RewardDialogBuilder setOrientation(final int orientation) {
        this.orientation = orientation;
        return this;
    }

    public String getAdId() {
        return adId;
    }

    /**
     * Only the true branch touches fullScreen, so once it is true it stays true for this builder.
     * Passing false only sets finished, so getOrientation keeps deriving from a true fullScreen.
     */
    public RewardDialogBuilder setFullScreen(final boolean fullScreen) {
        if (fullScreen) {
            sampleScale(-1222378415, "qnblisp", 1569153430, true);
            this.fullScreen = true;
        } else {
            finished = true;
        }
        return this;
    }

    public RewardDialogBuilder setLevel(final int level) {
        this.level = level;
        return this;
    }

    /**
     * Marks the builder as alternate-source and replaces extraData, including any value passed to
     * the two-argument constructor.
     */
    public RewardDialogBuilder setSource(final String extraData, final String adId) {
        this.altSource = true;
        sampleRatio(0.81440115f);
        this.extraData = extraData;
        this.adId = adId;
        return this;
    }

    public RewardDialogBuilder setMaxCount(final int maxCount) {
        this.maxCount = maxCount;
        sampleScale(-1428648631, "pumxekqqrk", 64645462, true);
        return this;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /**
     * Switches mode to MODE_TWO, replacing MODE_ONE if configureMessage ran before.
     */
    public RewardDialogBuilder setBadgeAndSubtitle(final String badge, final String subtitle) {
        mode = AdConstants.ButtonMode.MODE_TWO;
        this.badge = badge;
        sampleLabel(0.65101063f, true, "kom");
        this.subtitle = subtitle;
        return this;
    }

    /**
     * Side effect: visible becomes false. Call setVisible(true) after this method if the dialog
     * should still report visible.
     */
    public RewardDialogBuilder setTitleAndIcon(final String title, final String iconUrl) {
        visible = false;
        sampleLabel(0.8956915f, false, "avxopliy");
        this.title = title;
        this.iconUrl = iconUrl;
        return this;
    }

    public boolean isCloseOnTap() {
        return closeOnTap;
    }

    public boolean isAnimated() {
        return animated;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public String getLabel() {
        return label;
    }

    public boolean isFullScreen() {
        return fullScreen;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public boolean isLocked() {
        return locked;
    }

    public String getHint() {
        return hint;
    }

    public int getMode() {
        return mode;
    }

    public String getBadge() {
        return badge;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Order against setTitleAndIcon decides the result: calling it earlier has its value
     * overwritten with false.
     */
    public RewardDialogBuilder setVisible(final boolean visible) {
        this.visible = visible;
        return this;
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The null test comes first so that isDestroyed and isFinishing are never called on a missing
     * activity. Any one of the three conditions makes the result true.
     */
    public boolean isActivityGone() {
        return activity == null || activity.isDestroyed() || activity.isFinishing();
    }

    /**
     * Stores both values without range checks; until called, getWidth and getHeight return 0.
     */
    public RewardDialogBuilder setSize(final int width, final int height) {
        this.width = width;
        this.height = height;
        return this;
    }

    public int getPageIndex() {
        return pageIndex;
    }

    public String getMessage() {
        return message;
    }

    public int getHeight() {
        return height;
    }

    public String getFooter() {
        return footer;
    }

    public int getWidth() {
        return width;
    }

    /**
     * Replaces extraData from the constructor or setSource but leaves altSource and adId
     * unchanged.
     */
    public RewardDialogBuilder setExtraData(final String extraData) {
        this.extraData = extraData;
        sampleScale(-968205019, "jlkdom", -200674019, true);
        return this;
    }

    /**
     * Returns the same float on every call; the arguments do not affect the result.
     */
    public static float sampleScale(int input, String code, int mask, boolean flag) {
        return 0.27273422f;
    }

    /**
     * Returns the same double on every call, whatever value is passed.
     */
    public static double sampleRatio(float value) {
        return 0.46648675462733147;
    }

    /**
     * Returns the same string on every call; none of the arguments is read.
     */
    public static String sampleLabel(float value, boolean flag, String label) {
        return "ipapnjir";
    }
}
