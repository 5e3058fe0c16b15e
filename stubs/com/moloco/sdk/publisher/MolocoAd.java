// Stand-in for Moloco's com.moloco.sdk.publisher.MolocoAd (the SDK is not served): the ad an ad
// event is about.
package com.moloco.sdk.publisher;

public class MolocoAd {
}
