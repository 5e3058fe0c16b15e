/*
 * Adapts one field setter of a protobuf Device.Builder to the Executable callback shape, so a
 * value produced later can be written into the builder. The fieldIndex fixed at construction picks
 * which setter execute calls, and execute casts the incoming Object to that field's type.
 */
package com.ixvonix.lib;

import io.bidmachine.util.Executable;
import io.bidmachine.protobuf.sdk.Device;

public final class DeviceBuilderSetter implements Executable {

    /**
     * Values 0 to 14 select named fields; any other value, including a negative one, selects
     * setRingmute.
     */
    public final int fieldIndex;
    public final Device.Builder builder;

    public DeviceBuilderSetter(Device.Builder builder, int fieldIndex) {
        this.fieldIndex = fieldIndex;
        this.builder = builder;
    }

    @Override
    public void execute(Object param) {
        int index = this.fieldIndex;
        Device.Builder deviceBuilder = this.builder;
        // The argument's type must match the field: indices 1 and 2 expect Long, indices 0, 3 to 6
        // and 12 to 14 expect String, and 7 to 11 and the default expect Boolean. A mismatched
        // argument throws ClassCastException before the builder changes.
        switch (index) {
            case 0:
                deviceBuilder.setIfv((String) param);
                return;
            case 1:
                deviceBuilder.setTotalmem((Long) param);
                return;
            case 2:
                deviceBuilder.setFreemem((Long) param);
                return;
            case 3:
                deviceBuilder.setCpuname((String) param);
                return;
            case 4:
                deviceBuilder.setCpuvendor((String) param);
                return;
            case 5:
                deviceBuilder.setGpuname((String) param);
                return;
            case 6:
                deviceBuilder.setGpuvendor((String) param);
                return;
            case 7:
                deviceBuilder.setCharging((Boolean) param);
                return;
            case 8:
                deviceBuilder.setHeadset((Boolean) param);
                return;
            case 9:
                deviceBuilder.setBatterysaver((Boolean) param);
                return;
            case 10:
                deviceBuilder.setAirplane((Boolean) param);
                return;
            case 11:
                deviceBuilder.setDnd((Boolean) param);
                return;
            case 12:
                deviceBuilder.setDevicename((String) param);
                return;
            case 13:
                deviceBuilder.setHeadsetname((String) param);
                return;
            case 14:
                deviceBuilder.setTimezone((String) param);
                return;
            default:
                deviceBuilder.setRingmute((Boolean) param);
        }
    }
}
