// Stand-in for the Smaato SDK's VAST model com.smaato.sdk.video.vast.model.VastBeacon and its builder; no VAST
// is parsed here.
package com.smaato.sdk.video.vast.model;

public class VastBeacon {
    public static class Builder {
        public String id;
        public String uri;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
