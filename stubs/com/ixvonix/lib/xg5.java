// Stand-in for the Firebase remote config activate step (obfuscated xg5, kind 9: activate): nothing
// was fetched, so nothing new is activated.
package com.ixvonix.lib;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class xg5 implements SuccessContinuation<Void, Boolean> {
    public final ma1 config;
    public final int kind;

    public xg5(ma1 config, int kind) {
        this.config = config;
        this.kind = kind;
    }

    @Override
    public Task<Boolean> then(Void result) {
        return Tasks.forResult(false);
    }
}
