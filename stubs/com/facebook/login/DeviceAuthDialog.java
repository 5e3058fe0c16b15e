// Stands in for the Facebook SDK's com.facebook.login.DeviceAuthDialog (only the members the app code calls):
// the device-login dialog. The SDK is absent, so cancelling it does nothing.
package com.facebook.login;

import androidx.fragment.app.DialogFragment;

public class DeviceAuthDialog extends DialogFragment {
    /** The dialog's style constant. */
    public static int m_3;

    /** Cancels the device login. */
    public void g() {
    }
}
