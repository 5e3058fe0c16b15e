package com.ixvonix.lib;

/**
 * The one GIF list view model of the app, made on first use and then shared.
 */
public final class GifListHolder {
    public static GifListViewModel current;

    private GifListHolder() {
    }
}
