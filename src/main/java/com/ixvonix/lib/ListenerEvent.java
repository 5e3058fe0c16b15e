package com.ixvonix.lib;

/** A value a callback asks for when it needs it (the colour filter ValueBinding builds for a Lottie view). */
public interface ListenerEvent {
    Object getValue();
}
