package com.ixvonix.lib;

import com.norsalix.art.model.Owner;

/** Small switches and value conversions used while applying remote config and reading rows. */
public final class Converters {
    private Converters() {
    }

    public static void enableReduceAdComp() {
        ReduceAdConfig.enabled = true;
    }

    public static void disableReduceAdComp() {
        ReduceAdConfig.enabled = false;
    }

    public static Owner toOwner(String json) {
        return OwnerConverter.toOwner(json);
    }
}
