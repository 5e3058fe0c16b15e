// Stand-in for com.facebook.internal.s, the Facebook SDK's FeatureManager.Feature (obfuscated).
package com.facebook.internal;

public enum s {
    OnDevicePostInstallEventProcessing
}
