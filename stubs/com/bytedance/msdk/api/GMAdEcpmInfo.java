/*
 * Stand-in for com.bytedance.msdk.api.GMAdEcpmInfo (GroMore / Pangle mediation SDK): the eCPM
 * details the SDK attaches to a loaded ad. No ad network is linked into this build: the loaded
 * ads are placeholders, which carry no such details, so no instance carries values: every detail
 * reads null. Only the members the app calls are here.
 */
package com.bytedance.msdk.api;

public class GMAdEcpmInfo {
    private String adNetworkPlatformName;
    private String customAdNetworkPlatformName;
    private String adNetworkRitId;
    private String preEcpm;
    private String requestId;

    /** Name of the ad network that served the ad. */
    public String getAdNetworkPlatformName() {
        return adNetworkPlatformName;
    }

    /** Name of the custom ad network that served the ad. */
    public String getCustomAdNetworkPlatformName() {
        return customAdNetworkPlatformName;
    }

    /** The network's placement (rit) id. */
    public String getAdNetworkRitId() {
        return adNetworkRitId;
    }

    /** The estimated eCPM, as text. */
    public String getPreEcpm() {
        return preEcpm;
    }

    /** Id of the ad request. */
    public String getRequestId() {
        return requestId;
    }
}
