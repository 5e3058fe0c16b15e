package com.ixvonix.lib;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.CardEventActivity;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The coupon-use guide's use button (ClickDispatchListener kind 14): spends one unlock coupon on
 * the card event the screen shows, unlocks all its pictures, and closes the guide. It finishes
 * without suspending.
 */
public final class GachaEventCoroutine implements SuspendAction {
    public final FragmentActivity activity;
    public final GachaEventHolder dialog;

    public GachaEventCoroutine(FragmentActivity activity, GachaEventHolder dialog, Continuation completion) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object first, Object second) {
        Object stored = EventDataStore.read(activity, EventsCategory.CARD_TEMPLATE_EVENTS, "prefCardEventUnlockCoupon");
        int coupons = stored instanceof Number ? ((Number) stored).intValue() : 0;
        CardEventInfo info = activity instanceof CardEventActivity ? ((CardEventActivity) activity).cardEventInfo : null;
        // Without a coupon or a shown event nothing is spent; the guide still closes.
        if (coupons > 0 && info != null && info.getResList() != null) {
            EventDataStore.write(activity, EventsCategory.CARD_TEMPLATE_EVENTS, "prefCardEventUnlockCoupon", coupons - 1);
            List<String> taskIds = new ArrayList<>();
            for (PaintingTaskBrief brief : info.getResList()) {
                taskIds.add(brief.getId());
            }
            info.recordTaskUnlocked(taskIds);
        }
        dialog.dismissAllowingStateLoss();
        return Unit.INSTANCE;
    }
}
