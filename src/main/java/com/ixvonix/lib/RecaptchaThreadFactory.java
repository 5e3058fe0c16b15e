/*
 * Creates daemon threads named reCaptcha, so these threads never keep the process alive on their
 * own.
 */
package com.ixvonix.lib;

import androidx.annotation.NonNull;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class RecaptchaThreadFactory implements ThreadFactory {
  public final String namePrefix;
  public final AtomicInteger threadCounter;
  public final int useCounter;

  public RecaptchaThreadFactory(AtomicInteger threadCounter) {
    this.useCounter = 1;
    this.namePrefix = "reCaptcha";
    this.threadCounter = threadCounter;
  }

  @NonNull
  @Override
  public final Thread newThread(@NonNull Runnable r) {
    String name;
    // The only constructor fixes useCounter at 1, so every thread gets the bare prefix and
    // threadCounter is never incremented.
    if (useCounter != 1) {
      name = namePrefix + "-" + threadCounter.incrementAndGet();
    } else {
      name = namePrefix;
    }
    Thread thread = new Thread(r, name);
    thread.setDaemon(true);
    return thread;
  }
}
