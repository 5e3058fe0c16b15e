package com.ixvonix.lib;

/**
 * Told by the settings dialogs (log out, clear cache) when their action is done, so the settings
 * screen can show the log-out row only while an account is signed in.
 */
public interface SettingsActionListener {
    void updateLogoutVisibility();
}
