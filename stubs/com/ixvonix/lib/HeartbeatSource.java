// Stand-in for Firebase's HeartBeatInfo (an SDK internal): the source of the heartbeat a request
// reports.
package com.ixvonix.lib;

public interface HeartbeatSource {
}
