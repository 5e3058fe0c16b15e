/*
 * Exposes a single static kotlin Lazy, built from CreateStateFactory, alongside a singleton
 * instance.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

public final class AppLazyHolder {

    public static final Lazy lazy = pb2.H(CreateStateFactory.INSTANCE);

    public static final AppLazyHolder INSTANCE = new AppLazyHolder();
}
