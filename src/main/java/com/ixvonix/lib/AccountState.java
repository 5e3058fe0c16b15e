package com.ixvonix.lib;

/** Whether an account is logged in: login is offered and a Google account is signed in. */
public final class AccountState {

    private AccountState() {
    }

    public static boolean isLoggedIn() {
        return Analytics.isLogInEnabled() && GoogleSignInHelper.isLoggedIn(AppContext.get());
    }
}
