/*
 * Exception type that passes a cause and an int straight to BaseCodedException.
 */
package com.ixvonix.lib;

public final class CodedException2 extends BaseCodedException {
    public CodedException2(Throwable th, int i) {
        super(th, i);
    }
}
