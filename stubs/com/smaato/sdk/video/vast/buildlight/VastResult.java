// Stand-in for the Smaato SDK's com.smaato.sdk.video.vast.buildlight.VastResult (no VAST is parsed here; no member is called).
package com.smaato.sdk.video.vast.buildlight;

public class VastResult {
}
