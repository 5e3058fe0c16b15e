/*
 * Adds the length of each running interval to accumulatedMillis; start works only from none or
 * stop, and stop only from start.
 */
package com.ixvonix.lib;

public final class StopwatchState {
    public String state = "none";
    public long startMillis;
    public long accumulatedMillis;
    
    public final void start() {
        if (Intrinsics.j((Object)this.state, (Object)"none") || Intrinsics.j((Object)this.state, (Object)"stop")) {
            this.state = "start";
            this.startMillis = System.currentTimeMillis();
        }
    }
    
    public final void stop() {
        if (Intrinsics.j((Object)this.state, (Object)"start")) {
            this.state = "stop";
            // For example, a start at 1000 and a stop at 1600 add 600; a repeated stop adds
            // nothing.
            this.accumulatedMillis += System.currentTimeMillis() - this.startMillis;
        }
    }
}
