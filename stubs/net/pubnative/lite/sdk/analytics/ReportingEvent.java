// Stand-in for HyBid's (Pubnative) analytics ReportingEvent (HyBid is not served): an event record
// with the fields the project fills; nothing reports it.
package net.pubnative.lite.sdk.analytics;

public class ReportingEvent {
    public String eventType;
    public String impId;
    public String campaignId;
    public String configId;

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setImpId(String impId) {
        this.impId = impId;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setConfigId(String configId) {
        this.configId = configId;
    }
}
