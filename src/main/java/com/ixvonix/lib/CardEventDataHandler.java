package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.model.CardEventInfo;

/**
 * Reacts to the load state of one card event on its screen (the event observer, q kind 10): on
 * success it takes the event, hides the loading view, binds the tiles and refreshes the buttons;
 * on failure it reports and closes the screen; while loading it does nothing.
 */
public final class CardEventDataHandler extends Lambda implements UnaryFunction {
    public final CardEventActivity activity;
    public final String eventId;

    public CardEventDataHandler(CardEventActivity activity, String eventId) {
        super(1);
        this.activity = activity;
        this.eventId = eventId;
    }

    @Override
    public final Object invoke(Object o) {
        TaskResult result = (TaskResult) o;
        if (result == null) {
            return Unit.INSTANCE;
        }
        CardEventActivity activity = this.activity;
        if (result.status == LoadState.ERROR) {
            ToastUtils.makeText(activity, StringResources.toast_message_failed_to_fetch_picture, 1).show();
            activity.finish();
            return Unit.INSTANCE;
        }
        if (result.status != LoadState.SUCCESS) {
            return Unit.INSTANCE;
        }
        // The cached event of this key comes first, the loaded value is the fallback; without
        // either the screen closes instead of showing an empty event.
        CardEventInfo info = CardEventInfo.Companion.getEvent(this.eventId);
        if (info == null && result.data instanceof CardEventInfo) {
            info = (CardEventInfo) result.data;
        }
        if (info == null) {
            activity.finish();
            return Unit.INSTANCE;
        }
        activity.cardEventInfo = info;
        CardEventActivity.hideLoading(activity);
        activity.bindTasks(info.getResList());
        activity.refreshUi();
        return Unit.INSTANCE;
    }
}
