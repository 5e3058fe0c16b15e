/*
 * Holds a head byte array and a body byte array in final fields, storing both arrays exactly as
 * they are passed in.
 */
package com.ixvonix.lib;

public final class ByteArrayPair {
    public final byte[] bodyBytes;
    public final byte[] headBytes;

    /**
     * The head array comes first and the body second, which is the reverse of the order the fields
     * are declared in.
     */
    public ByteArrayPair(byte[] headBytes, byte[] bodyBytes) {
        this.headBytes = headBytes;
        this.bodyBytes = bodyBytes;
    }
}
