/*
 * Exposes a static composition local whose default value comes from DefaultLocalFactory.INSTANCE.
 */
package com.ixvonix.lib;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class CompositionLocals {

    public static final StaticProvidableCompositionLocal defaultLocal = new StaticProvidableCompositionLocal(DefaultLocalFactory.INSTANCE);
}
