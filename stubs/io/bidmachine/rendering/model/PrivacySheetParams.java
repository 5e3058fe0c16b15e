// Stand-in for the BidMachine SDK's io.bidmachine.rendering.model.PrivacySheetParams: what the
// privacy sheet of an ad shows.
package io.bidmachine.rendering.model;

public class PrivacySheetParams {
}
