package com.ixvonix.lib;

public abstract class KeyHolder {
    /**
     * A shared key set built once from four short names, in this order.
     */
    public static final EventBatchBuilder KEYS = EventBatchBuilder.of("nm", "ind", "ks", "hd");
}
