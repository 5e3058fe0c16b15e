// Stand-in for the Smaato SDK's VAST model com.smaato.sdk.video.vast.model.Icon and its builder; no VAST
// is parsed here.
package com.smaato.sdk.video.vast.model;

public class Icon {
    public static class Builder {
    }
}
