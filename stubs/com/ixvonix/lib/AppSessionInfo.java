// Stand-in for the Facebook SDK's SessionInfo (com.facebook.appevents.internal.SessionInfo), renamed
// into this package: the times of one app session, its interruptions and how it was launched.
package com.ixvonix.lib;

public final class AppSessionInfo {
    private Long startTime;
    private Long lastEventTime;
    private Long interruptionDuration;
    private int interruptionCount;
    private Object launchSource;

    public AppSessionInfo(Long startTime, Long lastEventTime) {
        this.startTime = startTime;
        this.lastEventTime = lastEventTime;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Long getLastEventTime() {
        return lastEventTime;
    }

    public Long getInterruptionDuration() {
        return interruptionDuration;
    }

    public int getInterruptionCount() {
        return interruptionCount;
    }

    /** The source application the session was launched from, or null. */
    public Object getLaunchSource() {
        return launchSource;
    }
}
