package com.ixvonix.lib;

/**
 * Sequential loading of an {@link AdLoadManager}: when the unit at index fails, the next one is
 * loaded; a loaded unit ends the chain.
 */
public final class LoadNextCallback extends AdCallback {
    public final AdLoadManager manager;
    public final int index;
    public final int kind;

    public LoadNextCallback(AdLoadManager manager, int index, int kind) {
        this.manager = manager;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void onAdFailed(String error) {
        manager.loadAt(index + 1);
    }
}
