/*
 * Holds a shared logger tagged EngineCapabilities and an immutable one-element set containing only
 * the default engine feature.
 */
package com.ixvonix.lib;

import java.util.Collections;

import java.util.Set;

public abstract class EngineCapabilities {
    public static final TagLogger2 logger = new TagLogger2("EngineCapabilities");
    public static final Set capabilities = Collections.singleton(EngineFeature.DEFAULT_FEATURE);
}
