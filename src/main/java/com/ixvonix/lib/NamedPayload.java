/*
 * Pairs a string with a byte array in final fields; neither value is copied.
 */
package com.ixvonix.lib;

public final class NamedPayload {

    public final String text;

    public final byte[] bytes;

    public NamedPayload(String str, byte[] bArr) {
        this.text = str;
        this.bytes = bArr;
    }
}
