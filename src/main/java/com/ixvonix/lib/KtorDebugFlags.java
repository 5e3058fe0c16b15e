package com.ixvonix.lib;

public abstract class KtorDebugFlags {
    // True when the system property io.ktor.internal.disable.sfg equals "true".
    public static final boolean SFG_DISABLED = Intrinsics.areEqual(System.getProperty("io.ktor.internal.disable.sfg"), "true");
}
