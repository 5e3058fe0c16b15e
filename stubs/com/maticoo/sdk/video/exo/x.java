// Stand-in for Maticoo's internal class com.maticoo.sdk.video.exo.x (obfuscated name, in no served
// library): the player events it hands to a listener. The stand-in listener has no such event, so
// nothing is told.
package com.maticoo.sdk.video.exo;

public final class x {
    private x() {
    }

    /** A player switch (shuffle or skip-silence) changed. */
    public static void a(boolean enabled, A0 listener) {
    }

    /** The player's current cues (subtitle lines) changed. */
    public static void a(java.util.List cues, A0 listener) {
    }
}
