/*
 * Holds four string settings (channel, media id, reward, splash), which can be filled either
 * through the setters or through the nested Builder. The Builder collects values with chainable
 * setters, and build() copies them into a new AdConfig3, so any field that was never set stays
 * null.
 */
package app.core.data.remote.model;

public class AdConfig3 {
    private String channel;
    private String mediaId;
    private String reward;
    private String splash;

    public String getChannel() { return channel; }
    public String getMediaId() { return mediaId; }
    public String getReward() { return reward; }
    public String getSplash() { return splash; }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMediaId(String mediaId) {
        this.mediaId = mediaId;
    }

    public void setReward(String reward) {
        this.reward = reward;
    }

    public void setSplash(String splash) {
        this.splash = splash;
    }

    // Builder class to allow method chaining
    public static class Builder {
        private String channel;
        private String mediaId;
        private String reward;
        private String splash;

        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public Builder setMediaId(String mediaId) {
            this.mediaId = mediaId;
            return this;
        }

        public Builder setReward(String reward) {
            this.reward = reward;
            return this;
        }

        public Builder setSplash(String splash) {
            this.splash = splash;
            return this;
        }

        /**
         * Each call creates a new instance and copies the builder's current values field by field.
         * One builder can therefore produce several configs, and setters called after build() do
         * not change configs already returned.
         */
        public AdConfig3 build() {
            AdConfig3 config = new AdConfig3();
            config.channel = this.channel;
            config.mediaId = this.mediaId;
            config.reward = this.reward;
            config.splash = this.splash;
            return config;
        }
    }
}
