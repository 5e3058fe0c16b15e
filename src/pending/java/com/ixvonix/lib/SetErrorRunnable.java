/*
 * When run, sets an error on owner.b. owner.e is used as a String.format pattern filled with day,
 * formatted by Intrinsics.formatDate. owner.a() is called after the error is set.
 */
package com.ixvonix.lib;

import com.google.android.material.textfield.TextInputLayout;

public final class SetErrorRunnable implements Runnable {
    public final com.google.android.material.datepicker.g owner;
    public final long day;

    public SetErrorRunnable(com.google.android.material.datepicker.g gVar, long j) {
        this.owner = gVar;
        this.day = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.material.datepicker.g gVar = this.owner;
        TextInputLayout textInputLayout = gVar.b;
        Object[] args = {Intrinsics.formatDate(this.day)};
        textInputLayout.setError(String.format(gVar.e, args));
        gVar.a();
    }
}
