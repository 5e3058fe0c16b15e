/*
 * Builds one shared encoder at class load, from a builder configured by
 * EncoderConfigHolder.CONFIG.
 */
package com.ixvonix.lib;

public abstract class SerializerHolder {

    public static final BuiltEncoder ENCODER;

    static {
        EncoderBuilder builder = new EncoderBuilder();
        EncoderConfigHolder.CONFIG.configure(builder);
        ENCODER = new BuiltEncoder(builder, 0);
    }

}
