/*
 * Encodes a PerformanceData value as three named fields, in order: performance and crashlytics as
 * nested objects, then the sampling rate.
 */
package com.ixvonix.lib;

import java.io.IOException;

public final class SessionEventEncoder implements ObjectEncoder {
  public static final SessionEventEncoder INSTANCE = new SessionEventEncoder();

  public static final FieldDescriptor PERFORMANCE = FieldDescriptor.withName("performance");

  public static final FieldDescriptor CRASHLYTICS = FieldDescriptor.withName("crashlytics");

  public static final FieldDescriptor SESSION_SAMPLING_RATE =
      FieldDescriptor.withName("sessionSamplingRate");

  @Override
  public final void encode(
      Object o,
      Object o1)
      throws IOException {
    PerformanceData data = (PerformanceData) o;
    ValueWriter2 encoder = (ValueWriter2) o1;
    encoder.writeObject(PERFORMANCE, data.performance);
    encoder.writeObject(CRASHLYTICS, data.crashlytics);
    // The sampling rate is written with writeDouble rather than writeObject, unlike the two fields
    // above.
    encoder.writeDouble(SESSION_SAMPLING_RATE, data.sessionSamplingRate);
  }
}
