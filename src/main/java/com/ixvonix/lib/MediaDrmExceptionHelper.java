/*
 * Handles MediaDrm state exceptions: one method tests whether a throwable is one, and the other
 * turns its diagnostic info into a player error code.
 */
package com.ixvonix.lib;

import android.media.MediaDrm;

import androidx.annotation.DoNotInline;
import androidx.annotation.Nullable;

import com.google.android.exoplayer2.util.Util;

public abstract class MediaDrmExceptionHelper {

    /**
     * Because the check uses instanceof, a null argument returns false.
     */
    @DoNotInline
    public static boolean isMediaDrmStateException(@Nullable Throwable th) {
        return th instanceof MediaDrm.MediaDrmStateException;
    }

    /**
     * The caller must check isMediaDrmStateException first, or the cast throws ClassCastException.
     * The platform diagnostic string is parsed into a DRM error code, which is then mapped to
     * ExoPlayer's error code.
     */
    @DoNotInline
    public static int getDiagnosticCode(Throwable th) {
        return Util.getErrorCodeForMediaDrmErrorCode(Util.getErrorCodeFromPlatformDiagnosticsInfo(((MediaDrm.MediaDrmStateException) th).getDiagnosticInfo()));
    }
}
