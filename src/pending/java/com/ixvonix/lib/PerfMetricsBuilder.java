/*
 * Collects APS performance metric parts into one ApsMetricsPerfModel and turns it into JSON. The
 * setters change that single model in place. buildJsonObject reads whatever has been set so far,
 * so it belongs after the setters.
 */
package com.ixvonix.lib;

import com.amazon.aps.shared.metrics.model.ApsMetricsDataModel;
import com.amazon.aps.shared.metrics.model.ApsMetricsEvent;
import com.amazon.aps.shared.metrics.model.ApsMetricsPerfAaxBidEvent;
import com.amazon.aps.shared.metrics.model.ApsMetricsPerfAdFetchEvent;
import com.amazon.aps.shared.metrics.model.ApsMetricsPerfEventBase;
import com.amazon.aps.shared.metrics.model.ApsMetricsPerfModel;
import com.amazon.aps.shared.metrics.model.ApsMetricsResult;
import com.amazon.aps.shared.metrics.model.ApsMetricsTahoeDataModel;

import org.json.JSONObject;

public final class PerfMetricsBuilder {
    public final ApsMetricsPerfModel perfModel = new ApsMetricsPerfModel(null, 1, null);

    public final JSONObject buildJsonObject() {
        ApsMetricsPerfModel perfModel = this.perfModel;
        try {
            JSONObject eventJson = new ApsMetricsDataModel(
                    new ApsMetricsEvent(perfModel)).toJsonObject();
            String str = "";
            // The tag names only the first present event in this order, so a model holding both a
            // fetch event and a bid event is tagged "fe". With no event present, the tag stays
            // empty.
            if (perfModel.getFetchEvent() != null) {
                str = "fe";
            } else if (perfModel.getAdapterEvent() != null) {
                str = "ae";
            } else if (perfModel.getAdClickEvent() != null) {
                str = "ce";
            } else if (perfModel.getBidEvent() != null) {
                str = "be";
            } else if (perfModel.getImpressionEvent() != null) {
                str = "ie";
            } else if (perfModel.getVideoCompletedEvent() != null) {
                str = "vce";
            }
            return new ApsMetricsTahoeDataModel("funnel", str,
                    eventJson).toJsonObject();
        } catch (RuntimeException e) {
            AdCallback.log(1, 1, "Error building " +
                    "the perf metrics object from builder", e);
            // Callers get null rather than an exception when building fails, so they must check
            // for it.
            return null;
        }
    }

    public final void setBidEvent(ApsMetricsPerfAaxBidEvent bidEvent) {
        this.perfModel.setBidEvent(bidEvent);
    }

    public final void setBidId(String bidId) {
        // A null id keeps any earlier value.
        if (bidId != null) {
            this.perfModel.setBidId(bidId);
        }
    }

    public final void setFetchResult(ApsMetricsResult result, long endTime) {
        e62.t(result, "result");
        ApsMetricsPerfModel perfModel = this.perfModel;
        ApsMetricsPerfAdFetchEvent fetchEvent = perfModel.getFetchEvent();
        // An existing fetch event is reused, so values set on it before are kept. The result and
        // end time are then written onto whichever event is stored.
        if (fetchEvent == null) {
            fetchEvent = new ApsMetricsPerfAdFetchEvent(result);
        }
        perfModel.setFetchEvent(fetchEvent);
        ApsMetricsPerfAdFetchEvent fetchEvent2 = perfModel.getFetchEvent();
        if (fetchEvent2 != null) {
            fetchEvent2.setResult(result);
        }
        ApsMetricsPerfEventBase fetchEvent3 = perfModel.getFetchEvent();
        if (fetchEvent3 != null) {
            fetchEvent3.setEndTime(endTime);
        }
    }
}
