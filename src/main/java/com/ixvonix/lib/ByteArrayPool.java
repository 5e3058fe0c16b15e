/*
 * Pool whose new instances are fresh 4096-byte arrays; the int goes to ObjectPool2.
 */
package com.ixvonix.lib;

public final class ByteArrayPool extends ObjectPool2 {
    @Override
    public final Object produceInstance() {
        return new byte[4096];
    }

    public ByteArrayPool(int i) {
        super(i);
    }
}
