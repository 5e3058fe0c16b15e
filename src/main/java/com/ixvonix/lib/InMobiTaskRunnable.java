/*
 * Runnable that passes its stored string to one of three static methods on a D5 target. Type code
 * 0, type code 1 and any other value each select a different method.
 */
package com.ixvonix.lib;

import com.inmobi.media.D5;

public final class InMobiTaskRunnable implements Runnable {
    /**
     * Fixed at construction, so one instance always makes the same call.
     */
    public final int type;
    public final D5 target;
    public final String value;

    public InMobiTaskRunnable(D5 d5, String str, int i) {
        this.type = i;
        this.target = d5;
        this.value = str;
    }

    @Override
    public final void run() {
        int i = this.type;
        String str = this.value;
        D5 d5 = this.target;
        switch (i) {
            case 0:
                D5.b(d5, str);
                return;
            case 1:
                D5.a(d5, str);
                return;
            default:
                D5.c(d5, str);
                return;
        }
    }
}
