// Stand-in for the Firebase remote config step after a fetch (obfuscated fj0, kind 15: the fetch
// response to nothing).
package com.ixvonix.lib;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class fj0 implements SuccessContinuation<q80, Void> {
    public final int kind;

    public fj0(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Void> then(q80 result) {
        return Tasks.forResult(null);
    }
}
