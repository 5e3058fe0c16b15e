package com.ixvonix.lib;

import android.media.AudioDeviceInfo;

/**
 * Immutable holder for one audio device.
 */
public final class AudioDeviceHolder {
    /** The held audio device information. */
    public final AudioDeviceInfo deviceInfo;

    /**
     * Constructs an AudioDeviceHolder with the given device information.
     *
     * @param deviceInfo the audio device info to hold
     */
    public AudioDeviceHolder(AudioDeviceInfo deviceInfo) {
        // Null is accepted without a check.
        this.deviceInfo = deviceInfo;
    }
}
