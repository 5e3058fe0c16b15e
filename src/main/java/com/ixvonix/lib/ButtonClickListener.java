package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PrincessEventInfo;
import com.norsalix.art.view.PrincessEventTaskView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * The three floating buttons of the princess event dialog; kind 0 get more, 1 start, 2 purchase.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final StartButtonHolder holder;
    public final FragmentActivity activity;
    public final int kind;

    public ButtonClickListener(StartButtonHolder holder, FragmentActivity activity, int kind) {
        this.holder = holder;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        PrincessEventInfo info = PrincessEventInfo.Companion.getPrincessEventInfo();
        switch (kind) {
            case 0: {
                // More hearts come from the video dialog: its ad, watched to the end, gives 200.
                EventLogger.logWithParam("btn", "get_more", "PrincessEvent_onClick");
                new PrincessEventDialog().show(holder.getChildFragmentManager(), "princess_event_video");
                return;
            }
            case 1: {
                // Starting costs 300 hearts and picks one still-locked picture at random; the unlock
                // dialog it shows unlocks that picture.
                if (info.getHeartCount() < 300 || info.isAllUnlocked()) {
                    return;
                }
                EventLogger.logWithParam("btn", "start", "PrincessEvent_onClick");
                List<String> locked = new ArrayList<>();
                for (int index = 1; index < 7; index++) {
                    PrincessEventTaskView taskView = holder.getPrincessTaskView(index);
                    PaintingTaskBrief brief = taskView != null ? taskView.getTaskBrief() : null;
                    if (brief != null && !info.getUnlockedTaskIdList().contains(brief.getId())) {
                        locked.add(brief.getId());
                    }
                }
                if (locked.isEmpty()) {
                    return;
                }
                info.addHeart(-300);
                String taskId = locked.get(new Random().nextInt(locked.size()));
                holder.highlightTask(taskId);
                holder.showUnlockDialog(taskId);
                holder.refreshButtons();
                return;
            }
            default: {
                // Buying unlocks every picture; BillingObserver hears of the granted purchase, and
                // an unpaid answer (false) ends the wait.
                EventLogger.logWithParam("btn", "purchase", "PrincessEvent_onClick");
                BillingViewModel2 billing = holder.billingViewModel;
                if (billing == null) {
                    return;
                }
                View loading = holder.loadingView;
                if (loading != null) {
                    loading.setVisibility(View.VISIBLE);
                }
                BillingViewModel2.launchPurchase(billing, activity, "1.99_unlock_event_pics", "inapp", granted -> {
                    if (!Boolean.TRUE.equals(granted) && holder.getView() != null) {
                        holder.hideLoading();
                    }
                    return null;
                }, 0);
                return;
            }
        }
    }
}
