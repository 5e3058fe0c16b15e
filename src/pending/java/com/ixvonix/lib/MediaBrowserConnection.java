/*
 * Sets up a framework MediaBrowser for a service component. Its root hints carry a client version
 * of 1 and the calling process id. The constructor also stores itself in the given indicator's
 * animators field.
 */
package com.ixvonix.lib;

import android.content.ComponentName;
import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;
import android.support.v4.media.session.MediaSessionCompat$Token;

import androidx.collection.ArrayMap;

public abstract class MediaBrowserConnection implements ContentMarker {
    public final MediaBrowser mediaBrowser;
    public final ArrayMap subscriptions;
    public ConnectionCallbacks callbacks;
    public final Context context;
    public Messenger serviceMessenger;
    public final Bundle rootHints;
    public MediaSessionCompat$Token sessionToken;
    public final CallbackHandler callbackHandler;

    public MediaBrowserConnection(Context context, ComponentName serviceComponent, BaseIndicator indicator) {
        this.callbackHandler = new CallbackHandler(this);
        this.subscriptions = new ArrayMap<>(0);
        this.context = context;
        Bundle bundle = new Bundle();
        this.rootHints = bundle;
        bundle.putInt("extra_client_version", 1);
        bundle.putInt("extra_calling_pid", android.os.Process.myPid());
        indicator.animators = this;
        // The indicator's viewRef must already hold a MediaBrowser.ConnectionCallback, or this
        // cast throws ClassCastException before the browser is created.
        this.mediaBrowser = new MediaBrowser(context, serviceComponent, (MediaBrowser.ConnectionCallback) indicator.viewRef, bundle);
    }
}
