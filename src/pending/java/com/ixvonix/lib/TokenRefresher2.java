/*
 * Runnable that refreshes the token for one named Firebase app. It looks up that app's
 * FirebaseAuth, and if a FirebaseUser is held in field f it passes it to c, logs the start, and
 * attaches a TokenRefreshFailureListener to the returned task.
 */
package com.ixvonix.lib;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;

public final class TokenRefresher2 implements Runnable {
    public final String appName;
    public final TokenRefresher refresher;

    public TokenRefresher2(TokenRefresher tokenRefresher, String str) {
        this.refresher = tokenRefresher;
        // An empty or null name is rejected here, at construction, not later in run.
        this.appName = Preconditions.checkNotEmpty(str);
    }

    @Override
    public final void run() {
        FirebaseAuth auth = FirebaseAuth.getInstance(AppRegistry.getInstance(this.appName));
        FirebaseUser firebaseUser = auth.f;
        if (firebaseUser != null) {
            Task task = auth.c(firebaseUser);
            TokenRefresher.logger.v("Token refreshing started");
            task.addOnFailureListener(new TokenRefreshFailureListener(this));
        }
    }
}
