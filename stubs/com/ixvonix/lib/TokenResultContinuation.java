// Stand-in for Firebase Messaging's continuation that takes the token out of an instance-id
// result (renamed in the app's package); here the result is the token itself.
package com.ixvonix.lib;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class TokenResultContinuation implements Continuation {
    public static final TokenResultContinuation INSTANCE = new TokenResultContinuation();

    @Override
    public Object then(Task task) {
        return task.getResult();
    }
}
