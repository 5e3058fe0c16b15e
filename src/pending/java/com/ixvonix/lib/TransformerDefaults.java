/*
 * Holds one plugin key created under the ktor default-transformers name.
 */
package com.ixvonix.lib;

public abstract class TransformerDefaults {
    public static final PluginKey defaultTransformers = CoroutineLauncher.createKey("io.ktor.client.plugins.defaultTransformers");
}
