/*
 * Runs one of two static operations on an ExpirationBasedDnsResourceCache on whichever thread
 * executes it, and the mode fixed at construction picks which one.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.dnsbasedresource.ExpirationBasedDnsResourceCache;

public final class DnsCacheTask implements Runnable {
  public final ExpirationBasedDnsResourceCache cache;
  public final int mode;

  public DnsCacheTask(ExpirationBasedDnsResourceCache cache, int mode) {
    this.mode = mode;
    this.cache = cache;
  }

  @Override
  public final void run() {
    ExpirationBasedDnsResourceCache cache = this.cache;
    // Mode 0 selects b; every other value, not only 1, selects a.
    switch (mode) {
      case 0:
        ExpirationBasedDnsResourceCache.b(cache);
        return;
      default:
        ExpirationBasedDnsResourceCache.a(cache);
        return;
    }
  }
}
