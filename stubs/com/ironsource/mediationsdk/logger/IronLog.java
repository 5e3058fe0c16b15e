// Stand-in for ironSource's IronLog (ironSource SDK is not served): a log channel; the stand-in
// writes nothing.
package com.ironsource.mediationsdk.logger;

public final class IronLog {
    public void verbose(String message) {
    }
}
