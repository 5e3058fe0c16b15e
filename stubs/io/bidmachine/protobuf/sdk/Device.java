// Stand-in for the BidMachine SDK's protobuf message io.bidmachine.protobuf.sdk.Device (generated code in no served
// library): only the builder setters the project's setter calls; the builder keeps each value it is given.
package io.bidmachine.protobuf.sdk;

/**
 * A string setter given null stores it here, unlike a generated protobuf builder, which throws
 * NullPointerException; the builder also keeps its values in public fields and has no build()
 * step.
 */
public final class Device {
    public static final class Builder {
        public String ifv;
        public long totalmem;
        public long freemem;
        public String cpuname;
        public String cpuvendor;
        public String gpuname;
        public String gpuvendor;
        public boolean charging;
        public boolean headset;
        public boolean batterysaver;
        public boolean airplane;
        public boolean dnd;
        public String devicename;
        public String headsetname;
        public String timezone;
        public boolean ringmute;

        public Builder setIfv(String value) {
            this.ifv = value;
            return this;
        }

        public Builder setTotalmem(long value) {
            this.totalmem = value;
            return this;
        }

        public Builder setFreemem(long value) {
            this.freemem = value;
            return this;
        }

        public Builder setCpuname(String value) {
            this.cpuname = value;
            return this;
        }

        public Builder setCpuvendor(String value) {
            this.cpuvendor = value;
            return this;
        }

        public Builder setGpuname(String value) {
            this.gpuname = value;
            return this;
        }

        public Builder setGpuvendor(String value) {
            this.gpuvendor = value;
            return this;
        }

        public Builder setCharging(boolean value) {
            this.charging = value;
            return this;
        }

        public Builder setHeadset(boolean value) {
            this.headset = value;
            return this;
        }

        public Builder setBatterysaver(boolean value) {
            this.batterysaver = value;
            return this;
        }

        public Builder setAirplane(boolean value) {
            this.airplane = value;
            return this;
        }

        public Builder setDnd(boolean value) {
            this.dnd = value;
            return this;
        }

        public Builder setDevicename(String value) {
            this.devicename = value;
            return this;
        }

        public Builder setHeadsetname(String value) {
            this.headsetname = value;
            return this;
        }

        public Builder setTimezone(String value) {
            this.timezone = value;
            return this;
        }

        public Builder setRingmute(boolean value) {
            this.ringmute = value;
            return this;
        }
    }
}
