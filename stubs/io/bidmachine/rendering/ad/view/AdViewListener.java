// Stand-in for the BidMachine SDK's io.bidmachine.rendering.ad.view.AdViewListener: told about a
// banner ad view's events.
package io.bidmachine.rendering.ad.view;

public interface AdViewListener {
}
