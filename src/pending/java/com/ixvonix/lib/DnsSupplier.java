/*
 * Supplier whose get returns the result of DiDns.b() on every call.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.dns.DiDns;
import com.smaato.sdk.core.util.fi.Supplier;

public final class DnsSupplier implements Supplier {
    @Override
    public final Object get() {
        return DiDns.b();
    }
}
