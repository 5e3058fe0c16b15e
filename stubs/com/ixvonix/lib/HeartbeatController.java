// Stand-in for Firebase's DefaultHeartBeatInfo (an SDK internal): heartbeatCode is 1 when there is
// no heartbeat to report.
package com.ixvonix.lib;

public class HeartbeatController implements HeartbeatSource {
    public int heartbeatCode() {
        return 1;
    }
}
