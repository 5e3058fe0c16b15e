/*
 * Mutable record of one render step's flags, source, target, index and callback.
 */
package com.ixvonix.lib;

public final class RenderState {
    public boolean ready;
    public boolean active;

    public RenderSource source;
    public RenderTarget destination;
    public int index;
    public RenderCallback callback;
}
