/*
 * Consumer that receives a Handler and passes it, together with the held ProcessLifecycleOwner, to
 * ProcessLifecycleOwner.b or c according to kind.
 */
package com.ixvonix.lib;

import android.os.Handler;

import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ProcessLifecycleConsumer implements Consumer {
    public final int kind;
    public final ProcessLifecycleOwner owner;

    public ProcessLifecycleConsumer(ProcessLifecycleOwner processLifecycleOwner, int i) {
        this.kind = i;
        this.owner = processLifecycleOwner;
    }

    @Override // com.smaato.sdk.core.util.fi.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        ProcessLifecycleOwner processLifecycleOwner = this.owner;
        // The argument must be a Handler, or the cast throws; kind 0 selects b and any other value
        // selects c.
        Handler handler = (Handler) obj;
        switch (i) {
            case 0:
                ProcessLifecycleOwner.b(processLifecycleOwner, handler);
                return;
            default:
                ProcessLifecycleOwner.c(processLifecycleOwner, handler);
                return;
        }
    }
}
