/*
 * This config entry's device-cache key is the fixed string below; instance is a static slot for a
 * shared object.
 */
package com.ixvonix.lib;

public final class TraceEventCountBackground extends BaseConfig {
  public static TraceEventCountBackground instance;

  @Override
  public final String getDeviceCacheFlag() {
    return "com.google.firebase.perf.TraceEventCountBackground";
  }
}
