/*
 * Stand-in for com.anythink.core.api.ATAdInfo (AnyThink ad SDK), which no registry serves: the
 * details of a shown ad that the SDK hands to its callbacks. No ad is ever shown here, so no
 * instance exists.
 */
package com.anythink.core.api;

public interface ATAdInfo {

    /** The ad's eCPM. */
    double getEcpm();

    /** Id of the ad network (firm) that served the ad. */
    int getNetworkFirmId();

    /** The placement id at that network. */
    String getNetworkPlacementId();

    /** Id of this showing of the ad. */
    String getShowId();
}
