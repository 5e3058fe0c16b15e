/*
 * Holds two shared static maps that keep their entries in insertion order.
 */
package com.ixvonix.lib;

import java.util.LinkedHashMap;

public abstract class CacheRegistry {
   public static final LinkedHashMap primaryRegistry = new LinkedHashMap<>();
   public static final LinkedHashMap secondaryRegistry = new LinkedHashMap<>();
}
