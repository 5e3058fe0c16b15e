// Stand-in for a generated Firebase ObjectEncoder (firebase-encoders is not served): the one encoder
// instance registered for the encoded model classes.
package com.ixvonix.lib;

public final class ModelEncoder {
    public static final ModelEncoder INSTANCE = new ModelEncoder();

    private ModelEncoder() {
    }
}
