package com.ixvonix.lib;

/**
 * Called by GoogleSignInHelper.refreshCurrentUser once the signed-in user has been reloaded.
 */
public interface UserRefreshCallback {
    void onUserRefreshed(boolean success);
}
