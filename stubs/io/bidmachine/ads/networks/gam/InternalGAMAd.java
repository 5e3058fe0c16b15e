// Stand-in for the BidMachine SDK's Google Ad Manager ad (io.bidmachine.ads.networks.gam.InternalGAMAd).
package io.bidmachine.ads.networks.gam;

public class InternalGAMAd {
}
