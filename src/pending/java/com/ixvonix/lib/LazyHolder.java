/*
 * Holds one static value, built once at class load by pb2.G from qc2.NONE and n01.e.
 */
package com.ixvonix.lib;

public abstract class LazyHolder {
    public static final ec2 lazyValue;

    static {
        n01 getter = n01.e;
        lazyValue = pb2.G(qc2.NONE, getter);
    }
}
