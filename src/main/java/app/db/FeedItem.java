/*
 * Mutable holder for one feed entry, with every field a nullable boxed type or String and plain
 * getters and setters. The full constructor and several setters also call the static helpers at
 * the bottom. Each helper returns a constant and touches no fields, and their results are dropped,
 * so those calls never change an item's state or the order in which fields must be set.
 */
package app.db;

public class FeedItem {

    private Long userId;
    private String title;
    private String authorName;
    private String coverUrl;
    private Double score;
    private String category;
    private String channel;
    private String source;
    private Long updateTime;

    /**
     * Stores each argument in its field exactly as passed, without null checks, so any argument
     * may be null and is then returned as null by its getter.
     */
    public FeedItem(Long userId, String title, String authorName, String coverUrl, Double score, String category, String channel, String source, Long updateTime) {
        label();
        this.userId = userId;
        this.title = title;
        this.authorName = authorName;
        this.coverUrl = coverUrl;
        this.score = score;
        revision();
        this.category = category;
        this.channel = channel;
        this.source = source;
        this.updateTime = updateTime;
        revision();
    }

    /**
     * Leaves every field null; the stamp call only yields a constant that is discarded.
     */
    public FeedItem() {
        stamp(2432723091772937832L, false, -987819035, 1706255472);
    }

    public Long getUserId() {
        return userId;
    }

    public String getSource() {
        return source;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getTitle() {
        return title;
    }

    public String getChannel() {
        return channel;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
        revision();
    }

    /**
     * Unlike setUserId and setScore, this setter calls no helper, but since the helpers do nothing
     * that difference has no effect.
     */
    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setScore(Double score) {
        this.score = score;
        revision();
    }

    public void setTitle(String title) {
        this.title = title;
        stamp(-3052319696868582345L, false, 1539427741, -106772267);
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public Double getScore() {
        return score;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
        ratio(-162649499977472277L, 4118819097647565245L, -1907821356, 0.56483436F);
    }

    /**
     * Returns a fixed int and reads no instance state, which is why it can be called from the
     * constructor before any field is assigned.
     */
    public static int revision() {
        return 1690708216;
    }

    /**
     * Ignores all four arguments and returns a fixed float.
     */
    public static float ratio(long first, long second, int count, float factor) {
        return 0.35019505F;
    }

    /**
     * Ignores its seed, flag and bounds and always returns the same negative long.
     */
    public static long stamp(long seed, boolean flag, int low, int high) {
        return -8564456557578878956L;
    }

    public static String label() {
        return "xlqjfws";
    }
}
