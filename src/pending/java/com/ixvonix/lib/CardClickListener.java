/*
 * Click handler for the buttons of the lucky-flop dialog. type selects the button: 0 is close, 1
 * is picture, and any other value is go. Each path logs the button name, using one Analytics2
 * event for rare cards and two bundle events otherwise. Picture and go pass the brief to the
 * parent DiscoverFragment's handleTaskClick, along with the dialog's card view and a
 * LuckyFlopCallback (0 for picture, 1 for go). Close always dismisses the dialog, and go dismisses
 * it only when no parent handled the task.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.norsalix.art.model.PaintingTaskBrief;

public final class CardClickListener implements View.OnClickListener {

    public final int type;
    public final LuckyFlopDialog fragment;
    public final PaintingTaskBrief brief;

    public CardClickListener(PaintingTaskBrief brief, LuckyFlopDialog fragment, int type) {
        this.type = type;
        this.fragment = fragment;
        this.brief = brief;
    }

    @Override
    public final void onClick(View view) {
        // Stays null unless the go path reaches handleTaskClick. The check at the end reads it to
        // decide whether to dismiss.
        Unit handled = null;
        switch (type) {
            case 0: {
                // View.getHandler returns null when the view is detached. Passing null to
                // removeCallbacksAndMessages clears every pending callback and message on that
                // handler, not just this view's.
                if (view != null) {
                    Handler handler = view.getHandler();
                    if (handler != null) {
                        handler.removeCallbacksAndMessages(null);
                    }
                }
                // A null brief is logged as an ordinary card here and in the go branch.
                if (brief != null && brief.isRare()) {
                    String str = AnalyticsConstants.tag;
                    Analytics2.logSingleParam("button", "close", "Discover_Flop_Result_RareCard_onCreate");
                } else {
                    String str2 = AnalyticsConstants.tag;
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "close");
                    AnalyticsLogger.logEvent(bundle, "Discover_Flop_OrdinaryCard_onCreate");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("button", "close");
                    AnalyticsLogger.logEvent(bundle2, "Discover_Flop_RewardCard_onClick");
                }
                fragment.dismissAllowingStateLoss();
                return;
            }
            case 1: {
                // With a null brief, picture does nothing: it logs nothing and does not dismiss.
                if (brief != null) {
                    if (brief.isRare()) {
                        String str = AnalyticsConstants.tag;
                        Analytics2.logSingleParam("button", "picture", "Discover_Flop_Result_RareCard_onCreate");
                    } else {
                        String str2 = AnalyticsConstants.tag;
                        Bundle bundle = new Bundle();
                        bundle.putString("button", "picture");
                        AnalyticsLogger.logEvent(bundle, "Discover_Flop_OrdinaryCard_onCreate");
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("button", "picture");
                        AnalyticsLogger.logEvent(bundle2, "Discover_Flop_RewardCard_onClick");
                    }
                    DiscoverFragment discoverFragment = null;
                    // If the parent is not a DiscoverFragment, picture leaves the dialog open with
                    // no further action.
                    Fragment parentFragment = fragment.getParentFragment();
                    if (parentFragment instanceof DiscoverFragment) {
                        discoverFragment = (DiscoverFragment) parentFragment;
                    }
                    if (discoverFragment != null) {
                        CoverBinding binding = fragment.binding;
                        // An unset binding throws an uninitialized-property exception, so the
                        // throw null after it is never reached.
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LuckyFlopCallback callback = new LuckyFlopCallback(fragment, 0);
                        discoverFragment.handleTaskClick(brief, "luckyFlop", binding.cardView, callback);
                    }
                }
                return;
            }
            default: {
                if (brief != null && brief.isRare()) {
                    String str = AnalyticsConstants.tag;
                    Analytics2.logSingleParam("button", "go", "Discover_Flop_Result_RareCard_onCreate");
                } else {
                    String str2 = AnalyticsConstants.tag;
                    Bundle bundle = new Bundle();
                    bundle.putString("button", "go");
                    AnalyticsLogger.logEvent(bundle, "Discover_Flop_OrdinaryCard_onCreate");
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("button", "go");
                    AnalyticsLogger.logEvent(bundle2, "Discover_Flop_RewardCard_onClick");
                }
                // A go click with a null brief still logs, then falls through to the dismiss
                // below.
                if (brief != null) {
                    DiscoverFragment discoverFragment = null;
                    Fragment parentFragment = fragment.getParentFragment();
                    if (parentFragment instanceof DiscoverFragment) {
                        discoverFragment = (DiscoverFragment) parentFragment;
                    }
                    if (discoverFragment != null) {
                        CoverBinding binding = fragment.binding;
                        if (binding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        LuckyFlopCallback callback = new LuckyFlopCallback(fragment, 1);
                        discoverFragment.handleTaskClick(brief, "luckyFlop", binding.cardView, callback);
                        handled = Unit.INSTANCE;
                    }
                }
                // Without a parent to handle the task, the dialog just closes.
                if (handled == null) {
                    fragment.dismissAllowingStateLoss();
                }
                return;
            }
        }
    }
}
