/*
 * Relays measurement events to the owner's listener as bundles. Events with a null origin, or
 * whose name is in AnalyticsEventFilter's excluded set, are dropped.
 */
package com.ixvonix.lib;

import android.os.Bundle;

import com.google.android.gms.measurement.api.AppMeasurementSdk;

public final class AnalyticsEventForwarder2 implements AppMeasurementSdk.OnEventListener {
  public final AnalyticsOwner owner;

  public AnalyticsEventForwarder2(AnalyticsOwner analyticsOwner) {
    owner = analyticsOwner;
  }

  @Override // com.google.android.gms.measurement.api.AppMeasurementSdk.OnEventListener
  public final void onEvent(String origin, String name, Bundle params, long timestampMillis) {
    if (origin != null && !AnalyticsEventFilter.excludedEventNames.contains(name)) {
      Bundle eventBundle = new Bundle();
      eventBundle.putString("name", name);
      eventBundle.putLong("timestampInMillis", timestampMillis);
      eventBundle.putBundle("params", params);
      // The bundle holds the name, the timestamp and the original params under fixed keys, and it
      // is dispatched with code 3.
      owner.listener.dispatch(3, eventBundle);
    }
  }
}
