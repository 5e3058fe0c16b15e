/*
 * Records a preferred output device on an audio sink and, if the sink currently has an AudioTrack,
 * applies the device to that track straight away.
 */
package com.ixvonix.lib;

import android.media.AudioDeviceInfo;
import android.media.AudioTrack;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class AudioRoutingHelper {

    @DoNotInline
    public static void setPreferredDevice(AudioOutput output, @Nullable Object obj) {
        AudioDeviceHolder device;
        AudioDeviceInfo audioDeviceInfo = (AudioDeviceInfo) obj;
        AudioTrackSink audioSink = (AudioTrackSink) output;
        // A null device clears the preference, and a non-null one is wrapped in a holder.
        if (audioDeviceInfo == null) {
            device = null;
        } else {
            device = new AudioDeviceHolder(audioDeviceInfo);
        }
        // The preference is stored even when no track exists yet, so it is not lost.
        audioSink.preferredDevice = device;
        AudioTrack audioTrack = audioSink.audioTrack;
        if (audioTrack != null) {
            AudioTrackRouting.setPreferredDevice(audioTrack, device);
        }
    }
}
