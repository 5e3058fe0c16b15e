/*
 * Gates logging under a fixed tag behind the enabled flag. The flag starts false, so every method
 * does nothing until a caller sets it true. The single instance comes from getInstance, and its
 * constructor fetches or creates the shared ToastUtils instance under that class's lock.
 */
package com.ixvonix.lib;

import android.util.Log;

import java.util.Locale;

public final class Init {

  public static volatile Init instance;
  public boolean enabled = false;
  public final ToastUtils logger;

  public Init() {
    ToastUtils sharedLogger;
    synchronized (ToastUtils.class) {
      if (ToastUtils.instance == null) {
        ToastUtils.instance = new ToastUtils();
      }
      sharedLogger = ToastUtils.instance;
    }
    this.logger = sharedLogger;
  }

  public static Init getInstance() {
    // Double-checked locking: the volatile field lets threads skip the lock once an instance
    // exists, and the second check stops two threads that both saw null from creating two.
    if (instance == null) {
      synchronized (Init.class) {
        if (instance == null) {
          instance = new Init();
        }
      }
    }
    return instance;
  }

  public final void debug(String message) {
    if (this.enabled) {
      this.logger.getClass();
      Log.d("FirebasePerformance", message);
    }
  }

  public final void debugFormat(String format, Object... args) {
    if (this.enabled) {
      // Formatting happens only when enabled, and Locale.ENGLISH keeps digits and separators the
      // same whatever the device locale.
      String text = String.format(Locale.ENGLISH, format, args);
      this.logger.getClass();
      Log.d("FirebasePerformance", text);
    }
  }

  public final void errorFormat(String format, Object... args) {
    if (this.enabled) {
      String text = String.format(Locale.ENGLISH, format, args);
      this.logger.getClass();
      Log.e("FirebasePerformance", text);
    }
  }

  public final void infoFormat(String format, Object... args) {
    if (this.enabled) {
      String text = String.format(Locale.ENGLISH, format, args);
      this.logger.getClass();
      Log.i("FirebasePerformance", text);
    }
  }

  public final void warn(String message) {
    if (this.enabled) {
      this.logger.getClass();
      Log.w("FirebasePerformance", message);
    }
  }

  public final void warnFormat(String format, Object... args) {
    if (this.enabled) {
      String text = String.format(Locale.ENGLISH, format, args);
      this.logger.getClass();
      Log.w("FirebasePerformance", text);
    }
  }
}
