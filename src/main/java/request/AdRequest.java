/*
 * The placement id is fixed at construction and stored as given, with no check, null included.
 */
package request;

/**
 * What an ad load asks for: the placement of the ad.
 */
public class AdRequest {
    public final String placementId;

    public AdRequest(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
