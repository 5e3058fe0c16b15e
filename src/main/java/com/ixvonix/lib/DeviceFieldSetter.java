/*
 * Writes one string into a device protobuf builder when executed; the type chosen at construction
 * decides which field it fills.
 */
package com.ixvonix.lib;

import com.explorestack.protobuf.adcom.Context;

import io.bidmachine.util.Executable;

public final class DeviceFieldSetter implements Executable {
    public final int type;

    public final Context.Device.Builder builder;

    public DeviceFieldSetter(Context.Device.Builder builder, int i) {
        this.type = i;
        this.builder = builder;
    }

    @Override
    public final void execute(Object obj) {
        int i = this.type;
        Context.Device.Builder builder = this.builder;
        String str = (String) obj;
        // 0 sets ua, 1 model, 2 hwv, 3 lang and 4 mccmnc; any other type sets carrier, so a setter
        // built with type 9 writes carrier. The argument is cast to String, so any other object
        // fails with ClassCastException.
        switch (i) {
            case 0:
                builder.setUa(str);
                return;
            case 1:
                builder.setModel(str);
                return;
            case 2:
                builder.setHwv(str);
                return;
            case 3:
                builder.setLang(str);
                return;
            case 4:
                builder.setMccmnc(str);
                return;
            default:
                builder.setCarrier(str);
                return;
        }
    }
}
