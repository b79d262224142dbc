/*
 * Stand-in for the vivo ad SDK's splash request settings, which the app imports as
 * adsdk.SplashAdParams (no registry serves the SDK). The stand-in splash checks only the placement
 * id, so the builder keeps only that.
 */
package adsdk;

import com.vivo.mobilead.model.BackUrlInfo;

public class SplashAdParams {

    /** The placement's id. */
    final String positionId;

    /** Settings of a request for the placement positionId. */
    private SplashAdParams(String positionId) {
        this.positionId = positionId;
    }

    /** The placement's id. */
    public String getPositionId() {
        return positionId;
    }

    /** Collects the request's settings. */
    public static class Builder {
        /** The placement's id. */
        private final String positionId;

        /** Starts the settings of a request for the placement positionId. */
        public Builder(String positionId) {
            this.positionId = positionId;
        }

        /** Sets the load timeout in milliseconds. */
        public Builder setTimeout(int timeoutMillis) {
            return this;
        }

        /** Sets the name of the network the device is on. */
        public Builder setNetworkName(String networkName) {
            return this;
        }

        /** Sets the type of the network the device is on. */
        public Builder setNetworkType(String networkType) {
            return this;
        }

        /** Sets where the ad's landing app sends the user back to. */
        public Builder setBackUrlInfo(BackUrlInfo backUrlInfo) {
            return this;
        }

        /** Sets how the ad is loaded. */
        public Builder setLoadType(int loadType) {
            return this;
        }

        /** The settings. */
        public SplashAdParams build() {
            return new SplashAdParams(positionId);
        }
    }
}
