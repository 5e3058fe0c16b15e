package com.ixvonix.lib;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * A named marker object of the coroutine code (kotlinx.coroutines' internal Symbol, which is not
 * public): compared by identity, shown as its name in angle brackets. COROUTINE_SUSPENDED is
 * Kotlin's marker of a suspended call.
 */
public final class Symbol {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    public final String symbol;

    /** The two ints are the compiled default-argument mask and marker; they carry nothing. */
    public Symbol(String symbol, int mask, int marker) {
        this.symbol = symbol;
    }

    @Override
    public String toString() {
        return "<" + symbol + ">";
    }
}
