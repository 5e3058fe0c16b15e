package com.ixvonix.lib;

import android.os.Bundle;

/** Builds the log-out dialog for a screen; source is sent as "from" with its click events. */
public final class LogOutDialogFactory {

    private LogOutDialogFactory() {
    }

    public static LogoutDialog create(String source) {
        LogoutDialog dialog = new LogoutDialog();
        Bundle arguments = new Bundle();
        arguments.putString("from", source);
        dialog.setArguments(arguments);
        return dialog;
    }
}
