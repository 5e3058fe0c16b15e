// Stand-in for HyBid's (Pubnative) ad model (HyBid is not served): the ids the project copies into
// its events; without the SDK no ad has any.
package net.pubnative.lite.sdk.models;

public class Ad {
    public String getSessionId() {
        return null;
    }

    public String getCampaignId() {
        return null;
    }

    public String getConfigId() {
        return null;
    }
}
