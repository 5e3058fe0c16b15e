/*
 * Wraps a deferred call as a Runnable: run passes the stored owner and map to the owner class's
 * static a when mode is 0, and to static b for any other mode.
 */
package com.ixvonix.lib;

import java.util.Map;

public final class DispatchRunnable9 implements Runnable
{
    public final int mode;
    public final com.inmobi.media.rc owner;
    public final Map params;

    public DispatchRunnable9(com.inmobi.media.rc owner, Map map, int mode)
    {
        this.mode = mode;
        this.owner = owner;
        this.params = map;
    }

    @Override // java.lang.Runnable
    public final void run()
    {
        switch (this.mode)
        {
            case 0:

                com.inmobi.media.rc.a(this.owner, this.params);
                break;

            default:

                com.inmobi.media.rc.b(this.owner, this.params);
                break;
        }
    }
}
