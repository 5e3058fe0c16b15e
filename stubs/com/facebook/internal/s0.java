// Stand-in for the Facebook SDK's obfuscated com.facebook.internal.s0 (a dialog cancel listener); only the members the app calls.
package com.facebook.internal;

import android.content.DialogInterface;

public final class s0 implements DialogInterface.OnCancelListener {
    public final Object owner;
    public final int kind;

    public s0(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
