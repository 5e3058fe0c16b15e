// Stand-in for the Smaato SDK's VAST model com.smaato.sdk.video.vast.model.Ad and its builder; no VAST is parsed here.
package com.smaato.sdk.video.vast.model;

public class Ad {
    public static class Builder {
    }
}
