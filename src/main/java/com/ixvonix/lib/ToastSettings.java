package com.ixvonix.lib;

/** How the app's toasts look: style 0 is the system's plain toast. */
public final class ToastSettings {
    public static final int style = 0;

    private ToastSettings() {
    }
}
