/*
 * Fixed ConfigProvider defaults: disabled, a reset that does nothing, a 4500 ms delay, a 1000 ms
 * interval and a pre-Oreo check. Of the static fields, only sharedLock is set here.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Build;

public class AppConfigDefaults implements ConfigProvider
{

    public static final OwnerConverter              sharedLock;

    /**
     * volatile makes a write from one thread visible to the others.
     */
    public static volatile AppConfigDefaults instance;

    public static Context appContext;

    public AppConfigDefaults()
    {
    }


    @Override
    public boolean isEnabled()
    {
        return false;
    }


    @Override
    public boolean isPreOreo()
    {
        // API level 26 is Android 8.0 Oreo.
        return Build.VERSION.SDK_INT < 26;
    }


    @Override
    public void reset()
    {
    }


    @Override
    public long getDelayMillis()
    {
        return 4500L;
    }


    @Override
    public long getIntervalMillis()
    {
        return 1000L;
    }

    static {
        sharedLock = new OwnerConverter();
    }
}
