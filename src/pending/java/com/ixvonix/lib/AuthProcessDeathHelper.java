package com.ixvonix.lib;

import android.content.Context;

import com.google.android.gms.common.internal.Preconditions;

/**
 * Singleton that hands the auth process-death preferences to the auth state store.
 */
public final class AuthProcessDeathHelper {

    /**
     * Singleton; building it also creates the shared cached TaskDetailDialogFactory instance if none exists.
     */
    public static final AuthProcessDeathHelper INSTANCE = new AuthProcessDeathHelper();

    public final AuthStateStore authHelper;

    public AuthProcessDeathHelper() {
        AuthStateStore authHelperGetInstance = AuthStateStore.INSTANCE;
        if (TaskDetailDialogFactory.cachedInstanceAlt == null) {
            TaskDetailDialogFactory.cachedInstanceAlt = new TaskDetailDialogFactory();
        }
        this.authHelper = authHelperGetInstance;
    }

    public final void clearProcessDeathFlag(Context context) {
        // Throws on a null context before any preferences are touched.
        Preconditions.checkNotNull(context);
        AuthStateStore.applyPreferences(context.getSharedPreferences("com.google.firebase.auth.internal.ProcessDeathHelper", 0));
    }
}
