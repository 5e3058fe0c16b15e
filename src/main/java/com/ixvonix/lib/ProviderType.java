/*
 * Enumerates two provider kinds, UNKNOWN and ANDROID_FIREBASE, carrying no extra data.
 */
package com.ixvonix.lib;

public enum ProviderType {

    UNKNOWN,
    ANDROID_FIREBASE;

    ProviderType() {}
}
