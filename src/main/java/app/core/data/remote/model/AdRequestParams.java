/*
 * Carries the settings for a single ad request, which are put together through the nested Builder.
 * Callers chain the Builder's methods and call build(), which copies its ten values into a new
 * AdRequestParams. After that, most fields can only be read, though errChannel, param and
 * isOtherSplash still have setters. Nothing is validated, so unset strings stay null, unset ints
 * stay 0 and the flag stays false.
 */
package app.core.data.remote.model;

public class AdRequestParams {
    /**
     * 广告id
     */
    private String adCode;
    //广告宽度
    private int adWidth;
    //广告高度
    private int adHeight;
    /**
     * 用户id，区分用户
     */
    private String userId;
    /**
     * 作为特殊参数，记录唯一位置标识
     */
    private String actionId;
    /**
     * 任务id
     */
    private String taskId;
    /**
     * 广告渠道
     */
    private String channel;
    /**
     * errChannel and param have no Builder method. They stay null and 0 until setErrChannel or
     * setParam is called on the built object.
     */
    private String errChannel;
    /**
     * 插屏类型
     */
    private int interactionType;
    /**
     * 视频类广告方向 竖屏：VIDEO_ORIENTATION_VERTICAL  横屏：VIDEO_ORIENTATION_HORIZONTAL
     */
    private int orientation;
    /**
     * 额外参数
     */
    private int param;

    /**
     * 信息流遮罩
     */
    private boolean isOtherSplash;

    /**
     * Because orientation defaults to 0, a Builder with no orientation call produces
     * VIDEO_ORIENTATION_VERTICAL for as long as this field holds 0.
     */
    public static int VIDEO_ORIENTATION_VERTICAL = 0;
    public static int VIDEO_ORIENTATION_HORIZONTAL = 1;

    public String getActionId() {
        return actionId;
    }

    public String getAdCode() {
        return adCode;
    }

    public int getAdHeight() {
        return adHeight;
    }

    public int getAdWidth() {
        return adWidth;
    }

    public String getChannel() {
        return channel;
    }

    public int getInteractionType() {
        return interactionType;
    }

    public int getOrientation() {
        return orientation;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getUserId() {
        return userId;
    }

    public String getErrChannel() {
        return errChannel;
    }

    public void setErrChannel(String errChannel) {
        this.errChannel = errChannel;
    }

    public int getParam() {
        return param;
    }

    public void setParam(int param) {
        this.param = param;
    }

    /**
     * Mutable and reusable. Each method returns this for chaining, and each build() yields a fresh
     * object from the current values. A builder used again after build() therefore carries over
     * everything set before.
     */
    public static class Builder {
        private String adCode;
        private String actionId;
        private int adWidth;
        private int adHeight;
        private String userId;
        private String taskId;
        private String channel;
        private int orientation;
        private int interactionType;
        private boolean isOtherSplash;

        // 用户id，区分用户
        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        // 作为特殊参数，记录唯一位置标识
        public Builder actionId(String actionId) {
            this.actionId = actionId;
            return this;
        }

        // 广告id
        public Builder adCode(String adCode) {
            this.adCode = adCode;
            return this;
        }

        // 广告宽高
        public Builder adViewAcceptedSize(int width, int height) {
            this.adWidth = width;
            this.adHeight = height;
            return this;
        }

        // 任务id
        public Builder taskId(String taskId) {
            this.taskId = taskId;
            return this;
        }

        // 广告渠道
        public Builder channel(String channel) {
            this.channel = channel;
            return this;
        }

        // 视频类广告方向 竖屏：VIDEO_ORIENTATION_VERTICAL  横屏：VIDEO_ORIENTATION_HORIZONTAL
        public Builder orientation(int orientation) {
            this.orientation = orientation;
            return this;
        }

        // 插屏类型
        public Builder interactionType(int interactionType) {
            this.interactionType = interactionType;
            return this;
        }

        // true 信息流遮罩
        public Builder isOtherSplash(boolean status) {
            this.isOtherSplash = status;
            return this;
        }

        /**
         * Copies field by field into a new instance. The result keeps no link to the builder, so
         * later builder calls leave an already built object unchanged.
         */
        public AdRequestParams build() {
            AdRequestParams params = new AdRequestParams();

            params.adCode = adCode;
            params.adWidth = adWidth;
            params.adHeight = adHeight;
            params.userId = userId;
            params.actionId = actionId;
            params.taskId = taskId;
            params.channel = channel;
            params.orientation = orientation;
            params.interactionType = interactionType;
            params.isOtherSplash = isOtherSplash;

            return params;
        }


    }

    public boolean isOtherSplash() {
        return isOtherSplash;
    }

    /**
     * Lets the isOtherSplash value taken from the Builder be overwritten after build().
     */
    public void setOtherSplash(boolean otherSplash) {
        isOtherSplash = otherSplash;
    }
}
