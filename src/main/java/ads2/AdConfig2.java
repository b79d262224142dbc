/*
 * Holds the user and SDK settings for ads. AdConfigBuilder collects values through chained with*
 * setters, and build() copies all ten of its fields into a new AdConfig2 through the private
 * constructor; callers then read them back through getters. Two flags each have a second reader:
 * debug also answers useSecondaryChannel, and muted also answers shouldIgnoreSslError. The device
 * id is not stored; it is fetched from DeviceUtils on each call. After build, applyDebug is the
 * only method that changes an instance, and the static helpers return fixed values without
 * touching any field.
 */
package ads2;

import com.blankj.utilcode.util.DeviceUtils;

import java.util.Set;

import app.core.data.remote.model.AdConfig3;

import app.text.Decryptor;

/**
 * ad conf entity  用户配置参数
 */
public class AdConfig2 {
    /**
     * Comes from the builder, which fills it with a decrypted default in its constructor unless
     * withUserId replaces it.
     */
    private String userId;
    /**
     * Read by both isDebug and useSecondaryChannel, and applyDebug can still change it after
     * build.
     */
    private boolean debug;
    private String channel;
    private String token;
    private String placementId;
    /**
     * Read by both isMuted and shouldIgnoreSslError, so changing how it is set changes both
     * answers.
     */
    private boolean muted;
    private AdConfig3 settings;
    private String region;
    /**
     * The same Set object the builder was given, so later changes made through that reference show
     * up here.
     */
    private Set<String> tags;
    private String description;

    public boolean isMuted() {
        return muted;
    }

    public String getDescription() {
        return description;
    }

    public String getToken() {
        return token;
    }

    public AdConfig3 getSettings() {
        return settings;
    }

    public String getRegion() {
        return region;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getUserId() {
        return userId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public Set<String> getTags() {
        return tags;
    }

    /**
     * Whether the SDK uses its second channel: in the debug (test) setup the app passed.
     */
    public boolean useSecondaryChannel() {
        return debug;
    }

    /**
     * Whether the SDK's web pages ignore SSL errors: in the app's debug build (the flag the login
     * manager passes as withMuted).
     */
    public boolean shouldIgnoreSslError() {
        return muted;
    }

    /**
     * The id of this device that the SDK reports: its Android ID.
     */
    public String getDeviceId() {
        // Nothing is cached, so each call asks DeviceUtils again.
        return DeviceUtils.getAndroidID();
    }

    /**
     * Changes a built config in place, so every holder of this instance sees the new debug value,
     * and useSecondaryChannel changes with it.
     */
    public void applyDebug(boolean debug) {
        this.debug = debug;
        // The returned ratio is discarded and no field depends on it.
        computeDefaultRatio();
    }

    /**
     * Private, so instances can only come from AdConfigBuilder.build(); the fetchLabel result is
     * dropped.
     */
    private AdConfig2() {
        fetchLabel(0.009339035F, false);
    }

    /**
     * Returns the same label whatever the ratio and flag are.
     */
    public static String fetchLabel(float ratio, boolean flag) {
        return "trbpmihk";
    }

    /**
     * Empty body, so the call has no effect.
     */
    public static void logValue(String key, int code) {
    }

    /**
     * Empty body, so the call has no effect.
     */
    public static void resetState() {
    }

    /**
     * Returns the same float for any count.
     */
    public static float computeScale(int count) {
        return 0.29886955F;
    }

    public static double computeDefaultRatio() {
        return 0.8302119658373843;
    }

    /**
     * Mutable collector whose setters each return this, so calls can chain. A field that is never
     * set stays null or false in the built config, except userId, which gets a default in the
     * constructor. Each build() makes a new AdConfig2 from the builder's current state.
     */
    public static class AdConfigBuilder {
        private String userId;
        private boolean debug;
        private String channel;
        private String token;
        private String placementId;
        private boolean muted;
        private AdConfig3 settings;
        private String region;
        private Set<String> tags;
        private String description;

        public AdConfigBuilder withDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public AdConfigBuilder() {
            // isReady returns true and its result is ignored here and in every setter, so these
            // calls gate nothing.
            isReady(false);
            // Default values
            this.userId = Decryptor.decrypt(new byte[]{-52, 46, -51, 46, -51}, new byte[]{-3, 30});
            isReady(true);
        }

        public AdConfigBuilder withMuted(boolean muted) {
            this.muted = muted;
            return this;
        }

        public AdConfigBuilder withUserId(String userId) {
            this.userId = userId;
            isReady(true);
            return this;
        }

        public AdConfigBuilder withChannel(String channel) {
            this.channel = channel;
            isReady(false);
            return this;
        }

        public AdConfigBuilder withToken(String token) {
            this.token = token;
            return this;
        }

        public AdConfigBuilder withPlacementId(String placementId) {
            this.placementId = placementId;
            isReady(false);
            return this;
        }

        public AdConfigBuilder withSettings(AdConfig3 settings) {
            this.settings = settings;
            isReady(false);
            return this;
        }

        public AdConfigBuilder withRegion(String region) {
            this.region = region;
            isReady(true);
            return this;
        }

        public AdConfigBuilder withTags(Set<String> tags) {
            this.tags = tags;
            isReady(true);
            return this;
        }

        public AdConfigBuilder withDescription(String description) {
            this.description = description;
            isReady(true);
            return this;
        }

        public AdConfig2 build() {
            // Fields are copied by reference, so for tags the built config and the builder share
            // one Set.
            AdConfig2 config = new AdConfig2();
            isReady(true);
            config.region = this.region;
            config.userId = this.userId;
            config.description = this.description;
            config.muted = this.muted;
            config.channel = this.channel;
            isReady(false);
            config.placementId = this.placementId;
            config.token = this.token;
            config.debug = this.debug;
            config.tags = this.tags;
            config.settings = this.settings;
            isReady(true);
            return config;
        }

        /**
         * Returns true for either flag value.
         */
        public static boolean isReady(boolean flag) {
            return true;
        }
    }
}
