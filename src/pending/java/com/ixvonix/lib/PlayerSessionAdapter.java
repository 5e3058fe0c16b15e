package com.ixvonix.lib;

public final class PlayerSessionAdapter extends JsonFormat {
    /**
     * Adds no behaviour; all configuration comes from the superclass constructor arguments.
     */
    public PlayerSessionAdapter(SerializersModuleBase serializersModule, AppHelper callback) {
        super(serializersModule, callback);
    }
}
