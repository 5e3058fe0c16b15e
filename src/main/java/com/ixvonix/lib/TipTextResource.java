package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

/**
 * The tip text shown with the daily picture, in liveData; the server's text, or the default when
 * the server sends none or the request fails (MultiCallback's last kind).
 */
public interface TipTextResource {
    MutableLiveData getLiveData();

    /** The tip shown when there is no other (the daily list's fallback tip). */
    static String getDefaultText() {
        return "The greatest test of courage on earth is to bear defeat without losing heart.";
    }
}
