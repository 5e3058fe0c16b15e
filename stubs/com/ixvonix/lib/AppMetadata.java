// Stand-in for Firebase Instance ID's Metadata (an SDK internal): the Play services and app versions
// a token request carries.
package com.ixvonix.lib;

public class AppMetadata {
    public int gmsVersionCode() {
        return 0;
    }

    public String appVersionCode() {
        return null;
    }

    public String appVersionName() {
        return null;
    }
}
