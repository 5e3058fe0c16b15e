// Stands in for the Facebook SDK's web dialog class com.facebook.internal.a1 (only the members the app code calls).
package com.facebook.internal;

import android.app.Dialog;
import android.content.Context;

public class a1 extends Dialog {
    /** The dialog's default theme id (0: the platform default). */
    public static int n;

    public a1(Context context) {
        super(context);
    }
}
