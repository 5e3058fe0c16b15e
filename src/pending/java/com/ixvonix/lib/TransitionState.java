/*
 * Mutable record of a transition's head and tail entries, entry count, timestamp and done flag.
 */
package com.ixvonix.lib;

public final class TransitionState {
    public TransitionEntry tail;
    public long timestamp;
    public TransitionEntry head;
    public boolean done;
    public int count;
}
