// Stand-in for an ad SDK's internal IAB TCF consent store (the consent string and whether GDPR applies), as the project's
// preference listener names it; the SDK is not served. It keeps what it is told.
package com.ixvonix.lib;

public class ConsentStore {
    public String tcString;
    public Boolean gdprApplies;

    public void setTcString(String tcString) {
        this.tcString = tcString;
    }
}
