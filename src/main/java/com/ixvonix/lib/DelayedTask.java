package com.ixvonix.lib;


/** Runs one of two ironSource calls on the given pair, chosen by mode. */
public final class DelayedTask implements Runnable {
  /**
   * Mode 0 calls the yr path; any other mode calls the zr.a path.
   */
  public final int mode;
  public final com.ironsource.rr target;
  public final com.ironsource.nr payload;

  public DelayedTask(com.ironsource.rr target, com.ironsource.nr payload, int mode) {
    this.mode = mode;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public void run() {
    switch (mode) {
      case 0:
        com.ironsource.yr.c(target, payload);
        break;
      default:
        com.ironsource.zr.a.c(target, payload);
        break;
    }
  }
}
