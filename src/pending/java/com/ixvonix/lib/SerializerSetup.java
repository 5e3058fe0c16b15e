package com.ixvonix.lib;

public abstract class SerializerSetup {
    public static final int INIT_MARKER;

    // Loading this class applies the serializer configuration once.
    static {
        // Reading INIT_MARKER is enough to trigger the one-time static setup below.
        INIT_MARKER = 0;
        SerializerConfiguration configuration = new SerializerConfiguration();
        InputFieldValidator.INSTANCE.configure(configuration);
    }
}
