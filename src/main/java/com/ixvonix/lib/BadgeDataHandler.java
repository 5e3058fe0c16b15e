package com.ixvonix.lib;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import com.norsalix.art.activity.BadgeEventActivity;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.BadgeEventTaskView;

import java.util.List;

/**
 * Reacts to the load state of one badge event on its screen: on success it takes the event, hands
 * each bound task view the event and its task, and refreshes the buttons; on failure it reports and
 * closes the screen; while loading it does nothing.
 */
public final class BadgeDataHandler extends Lambda implements UnaryFunction {
    public final BadgeEventActivity activity;
    public final String eventId;

    public BadgeDataHandler(BadgeEventActivity activity, String eventId) {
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
        BadgeEventActivity activity = this.activity;
        if (result.status == LoadState.ERROR) {
            ToastUtils.makeText(activity, StringResources.toast_message_failed_to_fetch_picture, 1).show();
            activity.finish();
            return Unit.INSTANCE;
        }
        if (result.status != LoadState.SUCCESS) {
            return Unit.INSTANCE;
        }
        // The event is looked up again by id, as the other event screens do; the loaded value is
        // the fallback. Without either the screen closes instead of showing an empty event.
        BadgeEventInfo info = BadgeEventInfo.Companion.getEvent(this.eventId);
        if (info == null && result.data instanceof BadgeEventInfo) {
            info = (BadgeEventInfo) result.data;
        }
        if (info == null) {
            activity.finish();
            return Unit.INSTANCE;
        }
        activity.badgeInfo = info;
        // Share and download act on this event; updateButtons enables them once it is finished.
        if (activity.shareButton != null) {
            activity.shareButton.setOnClickListener(new BadgeEventButtonListener(activity, info, 0));
        }
        if (activity.downloadButton != null) {
            activity.downloadButton.setOnClickListener(new BadgeEventButtonListener(activity, info, 1));
        }
        List<PaintingTaskBrief> tasks = info.getResList();
        BadgeEventTaskView[] views = {activity.taskView1, activity.taskView2, activity.taskView3,
                activity.taskView4, activity.taskView5, activity.taskView6};
        for (int i = 0; i < views.length; i++) {
            BadgeEventTaskView view = views[i];
            if (view == null) {
                continue;
            }
            view.setBadgeEvent(info);
            if (tasks != null && i < tasks.size()) {
                view.setTask(tasks.get(i));
            }
            view.setOnClickListener(activity.touchListener);
        }
        // The buttons need their views; before the layout is bound they are refreshed on resume.
        if (activity.shareButton != null && activity.downloadButton != null && activity.badgeImage != null) {
            activity.updateButtons();
        }
        return Unit.INSTANCE;
    }
}
