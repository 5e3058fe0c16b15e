/*
 * Thread subclass that only passes a runnable and a name to Thread.
 */
package com.ixvonix.lib;

public final class NamedThread extends Thread {
    public NamedThread(Runnable runnable, String name) {
        super(runnable, name);
    }
}
