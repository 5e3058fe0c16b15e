package com.ixvonix.lib;

public abstract class TimeoutConfig2 {
    public static final int timeoutMillis;
    public static boolean initialized;

    static {
        HotWordMatcher.Companion_2.getClass();
        HotWordMatcher matcher = HotWordMatcher.defaultInstance;
        // The timeout is computed once when the class loads. It takes the matcher's value for
        // 10000, not necessarily 10000 itself.
        timeoutMillis = matcher.nextValue(10000);
    }
}
