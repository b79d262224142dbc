/*
 * Part of the ad SDK stand-ins: the AnyThink SDK's details of a shown ad (com.anythink.core.api.
 * ATAdInfo) for a placeholder ad. It has no price and no network; its ids are the placement's.
 */
package adstandin;

import com.anythink.core.api.ATAdInfo;

public class PlaceholderAtAdInfo implements ATAdInfo {

    /** The placement the ad was loaded for. */
    private final String placementId;

    /** The details of a placeholder ad loaded for placementId. */
    public PlaceholderAtAdInfo(String placementId) {
        this.placementId = placementId;
    }

    @Override
    public double getEcpm() {
        return 0;
    }

    @Override
    public int getNetworkFirmId() {
        return 0;
    }

    @Override
    public String getNetworkPlacementId() {
        return placementId;
    }

    @Override
    public String getShowId() {
        return placementId;
    }
}
