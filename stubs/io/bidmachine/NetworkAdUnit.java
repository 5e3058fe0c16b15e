// Stand-in for the BidMachine SDK's io.bidmachine.NetworkAdUnit: one ad network's ad unit.
package io.bidmachine;

public class NetworkAdUnit {
}
