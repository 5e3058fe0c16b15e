package com.ixvonix.lib;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

/**
 * Builds a 22-character URL-safe id from a random UUID.
 */
public final class ShortUuidGenerator {
    // Let's make it application specific
    public static final byte VERSION_BITS = Byte.parseByte("01110000",2);
    public static final byte VERSION_MASK = Byte.parseByte("00001111",2);

    public static String generateShortId() {
        UUID uuid = UUID.randomUUID();
        // Get UUID as bytes
        ByteBuffer bb = ByteBuffer.wrap(new byte[17]);
        bb.putLong(uuid.getMostSignificantBits());
        bb.putLong(uuid.getLeastSignificantBits());
        byte[] sourceBytes = bb.array();

        // Keep the original first byte in the extra 17th byte
        sourceBytes[16] = sourceBytes[0];

        // We need to zero the most significant bits
        sourceBytes[0] &= VERSION_MASK; // Reset 4 bits

        // Now we change version for application specific
        sourceBytes[0] |= VERSION_BITS; // We set bits for application specific

        // Encode as URL-safe Base64 without padding or line wrap
        // Then cut to 22 chars of the result
        return new String(Base64.encode(sourceBytes, 11), Charset.defaultCharset())
                .substring(0,22);
    }
}
