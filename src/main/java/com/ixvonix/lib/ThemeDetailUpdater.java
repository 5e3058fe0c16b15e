/*
 * Takes a loaded Theme and fills ThemeDetailActivity's screen with it in order: title, description
 * and duration text, then the reward list, then the banner image. Which rewards are listed depends
 * on whether the billing model reports premium, whether unlimited tickets are on, and whether the
 * active card event allows collecting. Each activity field is checked before use; a missing one
 * throws an uninitialized-property exception that names it.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.Theme;

public final class ThemeDetailUpdater extends Lambda implements UnaryFunction {
    public final ThemeDetailActivity activity;

    public ThemeDetailUpdater(ThemeDetailActivity themeDetailActivity) {
        super(1);
        this.activity = themeDetailActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Theme theme = (Theme) obj;
        Intrinsics.checkNotNullParameter(theme, "it");
        ThemeDetailActivity themeDetailActivity = this.activity;
        TextView textView = themeDetailActivity.tvTitle;
        if (textView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
        textView.setText(theme.getTitle());
        TextView textView2 = themeDetailActivity.tvDescription;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
            throw null;
        }
        textView2.setText(theme.getDescription());
        TextView textView3 = themeDetailActivity.tvDuration;
        if (textView3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDuration");
            throw null;
        }
        textView3.setText(theme.getDisplayDuration());
        BillingViewModel2 billingViewModel = themeDetailActivity.themeViewModel;
        if (billingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBillingViewModel");
            throw null;
        }
        boolean isPurchased = billingViewModel.isPremium();
        AdTicketViewModel adTicketViewModel = themeDetailActivity.purchaseViewModel;
        if (adTicketViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adTicketViewModel");
            throw null;
        }
        // A null ticket value is treated as no unlimited tickets.
        Boolean b = (Boolean) adTicketViewModel.unlimitedTickets.getValue();
        boolean z = false;
        if (b == null) {
            b = Boolean.FALSE;
        }
        boolean hasAdTicket = b.booleanValue();
        CardEventInfo activateEvent = CardEventInfo.Companion.getActivateEvent();
        // With no active event, collecting counts as off.
        if (activateEvent != null) {
            z = activateEvent.isEnableCollecting();
        }
        // The first two arguments are negated flags; e.g. a premium user with no tickets and no
        // event gives getRewardList(false, true, false).
        themeDetailActivity.rewardItems = theme.getRewardList(!isPurchased, !hasAdTicket, z);
        ThemeDetailActivity themeDetailActivity2 = this.activity;
        // Binding uses the list just stored on the activity together with its current allTasksDone
        // flag.
        themeDetailActivity2.bindRewards(themeDetailActivity2.rewardItems, themeDetailActivity2.allTasksDone);
        // The banner starts loading only when g.y returns true for the activity; an ImageTarget
        // with mode 0 receives the bitmap.
        if (com.facebook.appevents.g.y(this.activity)) {
            Glide.with(this.activity).asBitmap().load(theme.getBannerImage()).into(new ImageTarget(this.activity, 0));
        }
        return Unit.INSTANCE;
    }
}
