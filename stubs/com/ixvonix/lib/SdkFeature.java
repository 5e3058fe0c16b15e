// Stand-in for the Facebook SDK's instrument record types (InstrumentData.Type); only the one used.
package com.ixvonix.lib;

public enum SdkFeature {
    CrashShield
}
