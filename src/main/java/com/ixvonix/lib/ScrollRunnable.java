/*
 * Packs a target object, an int argument and a kind into a Runnable, so that work can be posted
 * and run later. run switches on the kind to choose what to do with the target and the argument.
 * Some kinds hand both straight to an ad SDK or font callback, and kind 4 reacts to an audio focus
 * change. Kinds 10 to 13 position a progress label or scroll a list. Any kind without its own
 * case, including negative ones, goes to MRAIDView.i.
 */
package com.ixvonix.lib;

import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.inmobi.media.D1;
import com.inmobi.media.D5;
import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.AutoScrollRecyclerView;

import java.util.List;

import net.pubnative.lite.sdk.mraid.MRAIDView;

public final class ScrollRunnable implements Runnable {
    /**
     * The single int that each kind consumes: a focus change, a progress percent, a list position,
     * a scroll duration or a value passed on to the target.
     */
    public final int arg;
    public final int kind;
    public final Object target;
    /**
     * Fixes the kind to 7, which passes the argument and the target to u.b.
     */
    public ScrollRunnable(int arg, com.inmobi.media.s1 target) {
        this.kind = 7;
        this.arg = arg;
        this.target = target;
    }
    /**
     * The general form. The target must be of the type the chosen kind casts to in run.
     */
    public ScrollRunnable(Object target, int arg, int kind) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }
    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.arg);
                return;
            case 1:
                com.applovin.impl.adview.a.f((com.applovin.impl.adview.a) this.target, this.arg);
                return;
            case 2:
                com.applovin.impl.sdk.i.b((com.applovin.impl.sdk.i.a) this.target, this.arg);
                return;
            case 3:
                MaxAdPlacer.a((MaxAdPlacer) this.target, this.arg);
                return;
            case 4:
                // Focus change values follow AudioManager: 1 is gain, -1 is loss, -2 is transient
                // loss and -3 is loss with ducking. Any other value is only logged.
                AudioFocusListener audioFocusListener = (AudioFocusListener) this.target;
                AudioFocusController controller = audioFocusListener.owner;
                int focusChange = this.arg;
                controller.getClass();
                if (focusChange != -3 && focusChange != -2) {
                    if (focusChange != -1) {
                        if (focusChange != 1) {
                            LogHelper.warnWithValue("Unknown focus change type: ", focusChange, "AudioFocusManager");
                        } else {
                            controller.setFocusState(1);
                            controller.dispatchCommand(1);
                        }
                    } else {
                        // On a permanent loss, command -1 is dispatched before focus is abandoned.
                        controller.dispatchCommand(-1);
                        controller.abandonFocus();
                    }
                    return;
                }
                // A ducking loss is handled like a transient loss when the attributes have content
                // type 1. Otherwise only the focus state changes, to 3, and no command is sent.
                if (focusChange != -2) {
                    AudioAttrs attributes = controller.attributes;
                    if (attributes == null || attributes.contentType != 1) {
                        controller.setFocusState(3);
                        return;
                    }
                }
                // A transient loss dispatches command 0 and sets the focus state to 2.
                controller.dispatchCommand(0);
                controller.setFocusState(2);
                return;
            case 5:
                D1.y((D1) this.target, this.arg);
                return;
            case 6:
                D5.a((D5) this.target, this.arg);
                return;
            case 7:
                com.inmobi.media.u.b(this.arg, (com.inmobi.media.s1) this.target);
                return;
            case 8:
                com.inmobi.media.w5.a((com.inmobi.media.w5) this.target, this.arg);
                return;
            case 9:
                ((com.maticoo.sdk.video.exo.e) this.target).a(this.arg);
                return;
            case 10:
                // Moves tvProgress to follow half of the progress bar's filled length. It moves
                // upward in landscape (orientation 2) and rightward otherwise, and each offset is
                // floored at 0.
                PaintingTaskActivity paintingTaskActivity = (PaintingTaskActivity) this.target;
                int progress = this.arg;
                int defaultState = PaintingTaskActivity.INITIAL_STATE;
                Intrinsics.checkParameter(paintingTaskActivity, "this$0");
                boolean flagsEnabled = Flags.enabled;
                View view = paintingTaskActivity.tvProgress;
                if (view == null) {
                    Intrinsics.throwUninitialized("tvProgress");
                    throw null;
                }
                view.setVisibility(0);
                if (paintingTaskActivity.getResources().getConfiguration().orientation == 2) {
                    View view2 = paintingTaskActivity.progressBar;
                    if (view2 == null) {
                        Intrinsics.throwUninitialized("progressBar");
                        throw null;
                    }
                    // Example: a bar 800 high at progress 50 gives 200. A label 100 high then sits
                    // 150 up. At progress 10 the result of -10 is floored to 0.
                    float height = (float) view2.getHeight() * progress / 100 / 2;
                    View view3 = paintingTaskActivity.tvProgress;
                    if (view3 == null) {
                        Intrinsics.throwUninitialized("tvProgress");
                        throw null;
                    }
                    // The label's half size is computed with integer division before it is
                    // subtracted.
                    float offsetY = height - view3.getHeight() / 2;
                    View view4 = paintingTaskActivity.tvProgress;
                    if (view4 == null) {
                        Intrinsics.throwUninitialized("tvProgress");
                        throw null;
                    }
                    // The value is negated because a negative Y translation moves the label up.
                    view4.setTranslationY(-Math.max(0.0f, offsetY));
                    return;
                }
                View view5 = paintingTaskActivity.progressBar;
                if (view5 == null) {
                    Intrinsics.throwUninitialized("progressBar");
                    throw null;
                }
                float width = (float) view5.getWidth() * progress / 100 / 2;
                View view6 = paintingTaskActivity.tvProgress;
                if (view6 == null) {
                    Intrinsics.throwUninitialized("tvProgress");
                    throw null;
                }
                float offsetX = width - view6.getWidth() / 2;
                View view7 = paintingTaskActivity.tvProgress;
                if (view7 == null) {
                    Intrinsics.throwUninitialized("tvProgress");
                    throw null;
                }
                view7.setTranslationX(Math.max(0.0f, offsetX));
                return;
            case 11:
                // A smooth scroll to the given position. It throws if the fragment's binding is
                // not yet set.
                DailyBadgeFragment dailyBadgeFragment = (DailyBadgeFragment) this.target;
                int position = this.arg;
                Intrinsics.checkParameter(dailyBadgeFragment, "this$0");
                HintBinding hintBinding = dailyBadgeFragment.binding;
                if (hintBinding != null) {
                    ((RecyclerView) hintBinding.rvPaintList).smoothScrollToPosition(position);
                    return;
                } else {
                    Intrinsics.throwUninitialized("binding");
                    throw null;
                }
            case 12:
                PaintingTaskListFragment paintingTaskListFragment = (PaintingTaskListFragment) this.target;
                int scrollPosition = this.arg;
                List unlockKeys = PaintingTaskListFragment.UNLOCK_KEYS;
                Intrinsics.checkParameter(paintingTaskListFragment, "this$0");
                // Does nothing while the fragment has no RecyclerView.
                RecyclerView recyclerView = paintingTaskListFragment.recyclerView;
                if (recyclerView != null) {
                    recyclerView.scrollToPosition(scrollPosition);
                    return;
                }
                return;
            case 13:
                AutoScrollRecyclerView autoScrollRecyclerView = (AutoScrollRecyclerView) this.target;
                Intrinsics.checkParameter(autoScrollRecyclerView, "this$0");
                RecyclerView.Adapter adapter = autoScrollRecyclerView.getAdapter();
                // With no adapter or no items, nothing scrolls.
                if (adapter == null || adapter.getItemCount() <= 0) {
                    return;
                }
                // Scrolls one view width to the left with linear easing. An arg of 0 means the
                // default of 4000 ms; any other value is used as the duration.
                autoScrollRecyclerView.smoothScrollBy(autoScrollRecyclerView.getWidth(), 0, new LinearInterpolator(), this.arg == 0 ? 4000 : this.arg);
                return;
            default:
                MRAIDView.i((MRAIDView) this.target, this.arg);
                return;
        }
    }
}
