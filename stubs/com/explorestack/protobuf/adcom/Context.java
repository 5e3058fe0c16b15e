// Stand-in for the AdCOM protobuf message com.explorestack.protobuf.adcom.Context (generated code bundled in the ad
// SDK, in no served library): only the Device builder setters the project's setter calls; the builder keeps each value.
package com.explorestack.protobuf.adcom;

public final class Context {
    public static final class Device {
        public static final class Builder {
            public String ua;
            public String model;
            public String hwv;
            public String lang;
            public String mccmnc;
            public String carrier;

            public Builder setUa(String value) {
                this.ua = value;
                return this;
            }

            public Builder setModel(String value) {
                this.model = value;
                return this;
            }

            public Builder setHwv(String value) {
                this.hwv = value;
                return this;
            }

            public Builder setLang(String value) {
                this.lang = value;
                return this;
            }

            public Builder setMccmnc(String value) {
                this.mccmnc = value;
                return this;
            }

            public Builder setCarrier(String value) {
                this.carrier = value;
                return this;
            }
        }
    }
}
