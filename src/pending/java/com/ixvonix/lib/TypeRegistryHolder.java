/*
 * Builds one shared ToStringNode encoder when the class loads. AnalyticsUtils.ENCODER_CONFIG fills
 * a RegistryBuilder. Its type and value encoder maps are copied into new HashMaps and passed in
 * with its fallback encoder.
 */
package com.ixvonix.lib;

import java.util.HashMap;

public abstract class TypeRegistryHolder {
    public static final ToStringNode ENCODER;

    static {
        RegistryBuilder registryBuilder = new RegistryBuilder();
        AnalyticsUtils.ENCODER_CONFIG.configure(registryBuilder);
        ENCODER = new ToStringNode(new HashMap(registryBuilder.typeEncoders), new HashMap(registryBuilder.valueEncoders), registryBuilder.fallbackEncoder);
    }
}
