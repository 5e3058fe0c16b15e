/*
 * Defers one of five static ironSource SDK calls, chosen by type, and casts target and argument to
 * the types that call expects. Type 4 and any other value fall to the default branch.
 */
package com.ixvonix.lib;

import android.content.Context;

import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.zr;

public final class DispatchRunnable5 implements Runnable {

    /**
     * target and argument must match the casts for their type, or run throws ClassCastException.
     */
    public final int type;
    public final Object target;
    public final Object argument;

    public DispatchRunnable5(int type, Object target, Object argument) {
        this.type = type;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int type = this.type;
        Object argument = this.argument;
        Object target = this.target;
        switch (type) {
            case 0:
                com.ironsource.x5.J((com.ironsource.x5) target, (com.ironsource.sv) argument);
                return;
            case 1:
                com.ironsource.xu.b((com.ironsource.xu) target, (com.ironsource.hp[]) argument);
                return;
            case 2:
                // For this type, target is a Context rather than an SDK object.
                com.ironsource.yr.b.d((Context) target, (com.ironsource.lr) argument);
                return;
            case 3:
                com.ironsource.zl.a((com.ironsource.zl) target, (String) argument);
                return;
            default:
                zr.c((com.ironsource.rr) target, (IronSourceError) argument);
                return;
        }
    }
}
