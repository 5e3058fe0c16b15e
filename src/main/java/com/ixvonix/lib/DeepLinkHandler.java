/*
 * Handles an incoming deep-link Uri as a one-argument function. It records the "fb" channel and an
 * open event carrying the link's "key" query parameter. When the event feature flag is on, it then
 * looks for an Event whose key equals that parameter. A matching event's key goes to
 * EventFragment.sharedFromSource; otherwise a non-null key is saved under "fb_list_key". Two
 * Firebase Analytics events are logged last, whatever the outcome.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.net.Uri;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.model.Event;

public final class DeepLinkHandler extends Lambda implements UnaryFunction {
  public final PaintingApplication application;

  public DeepLinkHandler(PaintingApplication application) {
    // The arity given to Lambda is 1 because invoke takes the single Uri.
    super(1);
    this.application = application;
  }

  @Override
  public final Object invoke(Object obj) {
    Uri uri = (Uri) obj;
    Intrinsics.checkNotNullParameter(uri, "targetUri");
    PaintingApplication application = this.application;
    ChannelTracker.setChannel(application, "fb");
    String queryParameter = uri.getQueryParameter("key");
    ChannelTracker.trackOpen(application, "facebook", "fb", queryParameter);
    Boolean enableEvent = FeatureFlags.enableEvent;
    Intrinsics.checkNotNullExpressionValue(enableEvent, "enableEvent");
    boolean booleanValue = enableEvent;

    Event event = null;
    if (booleanValue) {
      Object match = null;
      // Linear scan where the first equal key wins; Intrinsics.areEqual treats two nulls as equal,
      // so a missing key parameter can match only an event whose key is null.
      for (Object candidate : Event.Companion_2.getAll()) {
        if (Intrinsics.areEqual(((Event) candidate).getKey(), queryParameter)) {
          match = candidate;
          break;
        }
      }
      event = (Event) match;
    }
    // The event is null either when the flag is off or when no key matched, and in both cases the
    // raw key, if present, is stored instead.
    if (event != null) {
      String str = EventFragment.TAG;
      EventFragment.sharedFromSource = event.getKey();
    } else if (queryParameter != null) {
      AnalyticsLogger.putString(application, "fb_list_key", queryParameter);
    }
    AppCompanion companion = PaintingApplication.Companion;
    FirebaseAnalytics analytics = application.getAnalytics();
    Bundle bundle = new Bundle();
    bundle.putString("c", "fb");
    // The first event carries the channel under "c"; the second has an empty bundle and its name
    // itself holds the channel.
    analytics.a(bundle, "CHANNEL");
    application.getAnalytics().a(new Bundle(), "CHANNEL_fb");
    return Unit.INSTANCE;
  }
}
