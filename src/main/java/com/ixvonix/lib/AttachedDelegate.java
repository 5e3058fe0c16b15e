package com.ixvonix.lib;

/**
 * Listener attached to a text field's end icon; holds the end-icon delegate it acts for (Material
 * keeps its own end-icon delegates package-private, so the app's fields hold them like this).
 */
public final class AttachedDelegate {
    public final Object delegate;

    public AttachedDelegate(Object delegate) {
        this.delegate = delegate;
    }
}
