/*
 * A binder callback stub with no overrides; its final weak reference starts empty and so always
 * returns null.
 */
package com.ixvonix.lib;

import android.support.v4.media.session.IMediaControllerCallback;

import java.lang.ref.WeakReference;

public final class MediaControllerCallback extends IMediaControllerCallback.Stub {
    public final WeakReference callbackRef = new WeakReference(null);
}
