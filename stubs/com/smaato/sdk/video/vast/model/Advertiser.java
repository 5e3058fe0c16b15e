// Stand-in for the Smaato SDK's VAST model com.smaato.sdk.video.vast.model.Advertiser and its builder; no VAST
// is parsed here.
package com.smaato.sdk.video.vast.model;

public class Advertiser {
    public static class Builder {
        public String id;
        public String name;

        public Builder setId(String id) {
            this.id = id;
            return this;
        }

        public Builder setName(String name) {
            this.name = name;
            return this;
        }
    }
}
