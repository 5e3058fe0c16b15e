package com.ixvonix.lib;

public final class AppLazyHolder {

    public static final LazyValue2 lazy = pb2.H(CreateStateFactory.INSTANCE);

    public static final AppLazyHolder INSTANCE = new AppLazyHolder();
}
