/*
 * Immutable holder for one DRM scheme's UUID, its data bytes and a secure-decoder flag, plus a
 * static device check.
 */
package com.ixvonix.lib;

import java.util.UUID;

public final
class DrmSchemeData implements Marker7 {
    public final byte[] data;
    public final boolean requiresSecureDecoder;
    public final UUID uuid;

    /**
     * Evaluated once, when the class loads, from Util2's manufacturer and model strings; it is
     * true only for one exact manufacturer paired with either of two exact models.
     */
    public static final boolean isAmazonFireTv = "Amazon".equals(Util2.manufacturer) && ("AFTM".equals(Util2.model) || "AFTB".equals(Util2.model));

    public DrmSchemeData(UUID uuid, byte[] data, boolean requiresSecureDecoder) {
        this.uuid = uuid;
        this.data = data;
        this.requiresSecureDecoder = requiresSecureDecoder;
    }
}
