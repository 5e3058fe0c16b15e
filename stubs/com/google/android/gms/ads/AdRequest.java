// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest and its Builder.
package com.google.android.gms.ads;

public class AdRequest {
    protected AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }

        /**
         * Unlike the SDK, these setters keep nothing.
         */
        public Builder setAdString(String adString) {
            return this;
        }

        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public Builder addNetworkExtrasBundle(Class adapterClass, android.os.Bundle networkExtras) {
            return this;
        }
    }
}
