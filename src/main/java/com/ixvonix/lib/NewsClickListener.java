/*
 * Implements NewsActionCallback while only holding the NewsFragment it was given; declares no
 * methods of its own.
 */
package com.ixvonix.lib;

public final class NewsClickListener implements NewsActionCallback {
    public final NewsFragment fragment;

    public NewsClickListener(NewsFragment fragment) {
        this.fragment = fragment;
    }
}
