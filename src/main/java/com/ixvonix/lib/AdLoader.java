package com.ixvonix.lib;

/**
 * The ad source an AdLoadController loads from; null while no source is set, and then the
 * controller loads nothing.
 */
public class AdLoader {
    public AdSource source;
}
