// Stand-in for Smaato's internal class com.smaato.sdk.core.util.Threads (in no served library): the members the project's runnable calls.
// The ad SDK is absent, so the stand-in has no state to act on and each step does nothing.
package com.smaato.sdk.core.util;

import com.smaato.sdk.core.util.fi.NullableSupplier;
import com.smaato.sdk.core.util.fi.Supplier;

public final class Threads {
    public static void d(java.util.concurrent.atomic.AtomicReference result, NullableSupplier supplier, java.util.concurrent.CountDownLatch latch) {
    }

    public static void a(java.util.concurrent.atomic.AtomicReference result, Supplier supplier, java.util.concurrent.atomic.AtomicBoolean done) {
    }

    public static void b(Runnable task, java.util.concurrent.atomic.AtomicBoolean cancelled) {
    }

    public static void c(Runnable task, java.util.concurrent.atomic.AtomicBoolean cancelled) {
    }
}
