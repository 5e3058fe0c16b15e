// Stand-in for Firebase's HeartBeatInfo.HeartBeat code helper (an SDK internal): the code a
// heartbeat is reported under.
package com.ixvonix.lib;

public final class EnumCodes {
    private EnumCodes() {
    }

    public static int ordinalCode(int heartbeat) {
        return heartbeat;
    }
}
