/*
 * Handles clicks on the two buttons of a badge event screen. Each click starts a coroutine in the
 * activity's lifecycle scope and then logs an analytics event naming the button and the event id.
 * The share path runs BadgeShareTask on the IO dispatcher. The download path runs
 * BadgeBitmapLoader on the event's bright top image and passes no dispatcher.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.norsalix.art.activity.BadgeEventActivity;
import com.norsalix.art.model.BadgeEventInfo;

import kotlinx.coroutines.Dispatchers;

public final class BadgeEventButtonListener implements View.OnClickListener {

	public final int type;
	public final BadgeEventActivity activity;
	public final BadgeEventInfo eventInfo;

	public BadgeEventButtonListener(BadgeEventActivity activity, BadgeEventInfo eventInfo, int type) {
		this.type = type;
		this.activity = activity;
		this.eventInfo = eventInfo;
	}

	@Override
	public final void onClick(View view) {
		// type 0 is the share button, any other value the download button
		switch (type) {
			case 0: {
				TaskLaunchIntents companion = BadgeEventActivity.Companion;
				NullChecks.checkParameter(activity, "this$0");
				NullChecks.checkParameter(eventInfo, "$eventInfo");
				// The coroutine belongs to the activity's lifecycle scope, so it is cancelled with
				// that scope instead of outliving the screen.
				CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), 0, new BadgeShareTask(activity, eventInfo, null), 2);
				String tag = EventTracker.TAG;
				Bundle bundle = BundleUtils.bundleOf("button", "share");
				// The event id goes under eventKey, so share clicks can be grouped per badge
				// event.
				bundle.putString("eventKey", eventInfo.getId());
				AnalyticsLogger.logEvent(bundle, "BadgeEvent_Button_onClick");
				break;
			}
			default: {
				TaskLaunchIntents companion = BadgeEventActivity.Companion;
				NullChecks.checkParameter(activity, "this$0");
				NullChecks.checkParameter(eventInfo, "$eventInfo");
				CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), null, 0, new BadgeBitmapLoader(activity, eventInfo.getBadgeTopImgBright(), null), 3);
				String tag = EventTracker.TAG;
				Bundle bundle = BundleUtils.bundleOf("button", "download");
				// This is the same key as the share path, so both buttons report under one event
				// name and differ only in the button value.
				bundle.putString("eventKey", eventInfo.getId());
				AnalyticsLogger.logEvent(bundle, "BadgeEvent_Button_onClick");
				break;
			}
		}
	}

}
