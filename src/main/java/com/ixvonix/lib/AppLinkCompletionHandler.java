/*
 * Receives deferred app-link data from the Facebook SDK and hands the link's target URI to a
 * callback, but only when the URI's scheme equals the fixed scheme set in the constructor.
 */
package com.ixvonix.lib;

import android.net.Uri;
import android.text.TextUtils;

import com.facebook.applinks.AppLinkData;

public final class AppLinkCompletionHandler implements AppLinkData.CompletionHandler {

  public final String scheme;
  public final UnaryFunction callback;

  public AppLinkCompletionHandler(DeepLinkHandler uriHandler) {
    this.scheme = "PaintingApp";
    this.callback = uriHandler;
  }

  @Override
  public final void onDeferredAppLinkDataFetched(AppLinkData paramAppLinkData) {
    if (paramAppLinkData == null) {
      return;
    }
    Uri targetUri = paramAppLinkData.getTargetUri();
    // TextUtils.equals compares case-sensitively and tolerates null, so a URI with scheme
    // "paintingapp" or with no scheme is dropped without calling back.
    if (targetUri != null && TextUtils.equals(this.scheme, targetUri.getScheme())) {
      this.callback.invoke(targetUri);
    }
  }
}
