/*
 * Interstitial ad listener wrapper that forwards callbacks to the listener it holds and reports
 * metrics alongside. On video completion it passes the event on and then sends a video-completed
 * metrics event for the ad slot. The slot id can be changed through setAdSlotId, and whatever
 * value it holds at completion is the one reported.
 */
package com.ixvonix.lib;

import android.view.View;

import com.amazon.aps.shared.metrics.model.ApsMetricsDeviceInfo;
import com.amazon.aps.shared.metrics.model.ApsMetricsPerfVideoCompletedEvent;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdVideoListener;

public final class VideoMetricsInterstitialListener extends BaseInterstitialListener implements DTBAdInterstitialListener {
    public final DTBAdInterstitialListener listener;
    public String adSlotId;

    public VideoMetricsInterstitialListener(String adSlotId, DTBAdInterstitialListener listener) {
        super(listener);
        this.adSlotId = adSlotId;
        this.listener = listener;
    }

    @Override
    public final String getAdSlotId() {
        return this.adSlotId;
    }

    @Override
    public final DTBAdListener getListener() {
        return this.listener;
    }

    @Override
    public final void setAdSlotId(String adSlotId) {
        this.adSlotId = adSlotId;
    }

    @Override
    public final void onVideoCompleted(View view) {
        // The timestamp is taken before forwarding, so the event records when completion was
        // received, not when the delegate finished.
        long currentTimeMillis = System.currentTimeMillis();
        DTBAdVideoListener listener = this.listener;
        // The wrapped listener may be null; metrics are still sent in that case.
        if (listener != null) {
            listener.onVideoCompleted(view);
        }
        ApsMetricsDeviceInfo apsMetricsDeviceInfo = ApsMetricsHolder.deviceInfo;
        String adSlotId = getAdSlotId();
        PerfMetricsBuilder perfMetricsBuilder = new PerfMetricsBuilder();
        // The slot id also fills the bid id field, so the same value appears twice in the report.
        perfMetricsBuilder.setBidId(getAdSlotId());
        ApsMetricsPerfVideoCompletedEvent apsMetricsPerfVideoCompletedEvent = new ApsMetricsPerfVideoCompletedEvent(currentTimeMillis);
        perfMetricsBuilder.perfModel.setVideoCompletedEvent(apsMetricsPerfVideoCompletedEvent);
        ToastUtils.sendMetricsEvent(adSlotId, perfMetricsBuilder);
    }
}
