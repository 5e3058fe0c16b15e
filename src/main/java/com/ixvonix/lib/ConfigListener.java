package com.ixvonix.lib;

/**
 * The entry point a screen is looked up as (through com.facebook.appevents.g.x) when it takes part in
 * loading the item configs (ConfigLoadTask's source). Callers only hold it; it declares nothing.
 */
public interface ConfigListener {
}
