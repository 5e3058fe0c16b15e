package com.ixvonix.lib;

import com.google.firebase.perf.session.gauges.GaugeManager;

/**
 * Runnable that passes a session ID and a process state to one of two GaugeManager helpers.
 */
public final class GaugeManagerTask implements Runnable {

    /** GaugeManager instance that will handle the call. */
    public final GaugeManager gaugeManager;
    /** Session ID passed to the GaugeManager. */
    public final String sessionId;
    /** Process state passed to the GaugeManager. */
    public final ob collector;
    /**
     * 0 calls GaugeManager.d, and any other value calls GaugeManager.c.
     */
    public final int kind;

    /**
     * Constructs a GaugeManagerTask with the specified arguments and kind.
     *
     * @param gaugeManager The GaugeManager instance to handle the call.
     * @param sessionId The session ID.
     * @param collector The process state.
     * @param kind The task kind for determining execution behavior.
     */
    public GaugeManagerTask(GaugeManager gaugeManager, String sessionId, ob collector, int kind) {
        this.kind = kind;
        this.gaugeManager = gaugeManager;
        this.sessionId = sessionId;
        this.collector = collector;
    }

    /**
     * Executes the task.
     *
     * <p>Based on the kind, calls one of two GaugeManager helpers with the session ID and
     * process state.
     */
    @Override
    public final void run() {
        int kind = this.kind;
        GaugeManager gaugeManager = this.gaugeManager;
        ob collector = this.collector;
        String sessionId = this.sessionId;
        switch (kind) {
            case 0:
                GaugeManager.d(gaugeManager, sessionId, collector);
                return;
            default:
                GaugeManager.c(gaugeManager, sessionId, collector);
        }
    }
}
