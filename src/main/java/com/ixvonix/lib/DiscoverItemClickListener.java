package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Item clicks of the Discover page's two lists (set by DiscoverPageSupplier). Kind 17, an
 * exhibition card: opens its task (through a rewarded ad when unfinished). Kind 18, a lucky flop
 * card: a flipped card opens its task; an unflipped one starts the flip animation while flips are
 * left.
 */
public final class DiscoverItemClickListener implements OnItemClickListener {
    public final int kind;
    public final BaseQuickAdapter adapter;
    public final DiscoverFragment host;

    public DiscoverItemClickListener(int kind, BaseQuickAdapter adapter, DiscoverFragment host) {
        this.kind = kind;
        this.adapter = adapter;
        this.host = host;
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> clicked, @NonNull View view, int position) {
        DiscoverBinding binding = host.binding;
        if (position < 0 || binding == null) {
            return;
        }
        Function0 then = () -> Unit.INSTANCE;
        List items = adapter.getData();
        if (kind == 17) {
            if (items.isEmpty()) {
                return;
            }
            // The position wraps by list size, as the carousel loops.
            ItemExhibitionInfo info = (ItemExhibitionInfo) items.get(position % items.size());
            PaintingTaskBrief taskInfo = info != null ? info.getTaskInfo() : null;
            if (taskInfo != null) {
                host.handleTaskClick(taskInfo, "exhibition", binding.loading, then);
                Bundle bundle = new Bundle();
                bundle.putString("cardName", taskInfo.getId());
                AnalyticsLogger.logEventWithParams(bundle, "Discover_Page_Exhibition_Image_onClick");
            }
            return;
        }
        if (position >= items.size()) {
            return;
        }
        PaintingTaskBrief brief = (PaintingTaskBrief) items.get(position);
        Bundle bundle = new Bundle();
        bundle.putString("cardName", brief.getId());
        AnalyticsLogger.logEventWithParams(bundle, "Discover_Page_Flop_Image_onClick");
        // An already flipped card opens its task and marks its row for a redraw on return.
        if (brief.getFlipped()) {
            host.pendingRefreshIndex = position;
            host.handleTaskClick(brief, "luckyFlop", binding.loading, then);
            return;
        }
        Long left = (Long) host.getLuckyFlopViewModel().luckyFlopCount.getValue();
        if (left == null || left.longValue() <= 0) {
            ToastUtils.makeText(adapter.getContext(), StringResources.flip_times_over_tip, 0).show();
            return;
        }
        // One flip at a time.
        if (host.hasLoaded) {
            return;
        }
        host.hasLoaded = true;
        host.selectedTask = brief;
        View shadowView = view.findViewById(ResourceIds.v_shadow);
        if (shadowView != null) {
            // The shadow fades to 0.3 and back (1000 ms each way); the listener flips the card
            // when the animation ends.
            AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.3f);
            alphaAnimation.setRepeatCount(1);
            alphaAnimation.setRepeatMode(2);
            alphaAnimation.setDuration(1000L);
            alphaAnimation.setAnimationListener(new RewardAnimationListener(host, position, brief, shadowView));
            shadowView.startAnimation(alphaAnimation);
            shadowView.setVisibility(View.VISIBLE);
            AnalyticsLogger.logEvent("Discover_Page_Flop_Card_onClick");
        }
    }
}
