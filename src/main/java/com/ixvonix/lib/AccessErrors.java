/*
 * Reports true only when the throwable is an ErrnoException whose errno equals OsConstants.EACCES
 * (permission denied); null and any other type give false.
 */
package com.ixvonix.lib;

import android.system.ErrnoException;
import android.system.OsConstants;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

public abstract class AccessErrors {
    public static boolean isAccessDenied(Throwable th) {
        return isEaccesError(th);
    }

    @DoNotInline
    private static boolean isEaccesError(@Nullable Throwable th) {
        return (th instanceof ErrnoException) && ((ErrnoException) th).errno == OsConstants.EACCES;
    }
}
