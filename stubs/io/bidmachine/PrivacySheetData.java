// Stand-in for the BidMachine SDK's io.bidmachine.PrivacySheetData: the privacy sheet an ad's overlay opens on click.
package io.bidmachine;

public class PrivacySheetData {
}
