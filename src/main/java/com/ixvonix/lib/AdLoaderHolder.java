package com.ixvonix.lib;

/**
 * The ad space that a PollingManager keeps reloading.
 */
public final class AdLoaderHolder {
    public final AdProvider loader;

    public AdLoaderHolder(AdProvider loader) {
        this.loader = loader;
    }
}
