/*
 * Holds one shared AdCache, created when this class is first initialized.
 */
package com.ixvonix.lib;

public abstract class AdCacheHolder
{
    public static final AdCache INSTANCE;
    
    static {
        INSTANCE = new AdCache();
    }
}
