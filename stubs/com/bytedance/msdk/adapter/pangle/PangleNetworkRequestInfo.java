/*
 * Stand-in for com.bytedance.msdk.adapter.pangle.PangleNetworkRequestInfo (GroMore mediation
 * SDK), which no registry serves: the fallback network and code id a splash request names. The
 * stand-in splash requests nothing, so it keeps no more than the two ids.
 */
package com.bytedance.msdk.adapter.pangle;

public class PangleNetworkRequestInfo {

    /** The fallback ad network's id. */
    final String adnId;

    /** The fallback placement's code id. */
    final String codeId;

    /** Names the fallback ad network's id and its placement code id. */
    public PangleNetworkRequestInfo(String adnId, String codeId) {
        this.adnId = adnId;
        this.codeId = codeId;
    }
}
