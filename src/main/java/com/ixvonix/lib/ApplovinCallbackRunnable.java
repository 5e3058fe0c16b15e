/*
 * Holds a receiver, a string and a kind code, and when run passes the receiver and string to one
 * of two static r1 methods, chosen by the kind.
 */
package com.ixvonix.lib;

public final class ApplovinCallbackRunnable implements Runnable {

  public final com.applovin.impl.r1 target;
  
  public final String payload;
  
  public final int kind;
  
  public ApplovinCallbackRunnable(com.applovin.impl.r1 paramTarget, String paramString, int paramInt) {
    this.kind = paramInt;
    this.target = paramTarget;
    this.payload = paramString;
  }
  
  @Override
  public final void run() {
    int i = this.kind;
    String str = this.payload;
    com.applovin.impl.r1 receiver = this.target;
    // Kind 0 breaks out and calls k; every other value, negatives included, falls to default and
    // calls m instead.
    switch (i) {
      default:
        com.applovin.impl.r1.m(receiver, str);
        return;
      case 0:
        break;
    } 
    com.applovin.impl.r1.k(receiver, str);
  }
}
