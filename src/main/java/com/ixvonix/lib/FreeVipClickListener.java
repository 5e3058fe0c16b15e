/*
 * One click handler whose mode picks the action: mode 0 redeems the free VIP count stored as JSON
 * under "prefFreeVip", and any other mode opens FreeVipFragment.showFor on the parent activity.
 * Redeeming first disables the use-now button. It then turns whole tens of the stored count into
 * days, sets the end time that many days from now, writes the remainder back and logs the day
 * count. Afterwards, whether or not anything was stored, it sets
 * PaintingRepository.isBadgeLoading, stops the button animation and hides the red dot when the
 * host is a PaintingTaskListActivity. Any throwable, checked or not, leaves onClick as is through
 * sneakyThrow.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;

import com.bluelinelabs.logansquare.LoganSquare;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.fragment.FreeVipDataInfo;
import com.norsalix.art.view.RobotoMediumTextView;

public final class FreeVipClickListener implements View.OnClickListener {
    public final FragmentActivity parentActivity;
    public final FreeVipFragment owner;
    public final int mode;

    public FreeVipClickListener(FreeVipFragment owner, FragmentActivity parentActivity, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.parentActivity = parentActivity;
    }

    @Override
    public final void onClick(View view) {
        try {
            PaintingTaskListActivity activity;
            FragmentActivity parentActivity = this.parentActivity;
            FreeVipFragment owner = this.owner;
            switch (mode) {
                case 0:
                    int i = FreeVipFragment.$stable;
                    Intrinsics.t(owner, "this$0");
                    Intrinsics.t(parentActivity, "$parentActivity");
                    CheckInRewardBinding binding = owner.binding;
                    if (binding == null) {
                        // An unset binding makes the click fail: Intrinsics.R0 gets the field name
                        // and, if it returns, throw null raises a NullPointerException.
                        Intrinsics.R0("binding");
                        throw null;
                    }
                    ((RobotoMediumTextView) binding.tvUseNow).setEnabled(false);
                    owner.updateButtons();
                    String pref_key_free_vip = AnalyticsUtils.getPrefString(parentActivity, "prefFreeVip");
                    // A missing or empty preference skips only the redemption; the steps after
                    // this block still run.
                    if (pref_key_free_vip != null && pref_key_free_vip.length() != 0) {
                        Callback2 callback2 = AbstractDecoder.sharedInstance;
                        if (callback2 != null) {
                            // Runs before parsing, so it fires even when LoganSquare.parse then
                            // throws.
                            callback2.onCallback();
                        }
                        FreeVipDataInfo freeVipDataInfo = LoganSquare.parse(pref_key_free_vip, FreeVipDataInfo.class);
                        int storedCount = freeVipDataInfo.vipNumber;
                        // For vipNumber 27, days is 2 and 7 is kept. A count under 10 gives 0
                        // days, which leaves vipNumber unchanged and sets rewardEndDate to now.
                        int days = storedCount / 10;
                        freeVipDataInfo.vipNumber = storedCount - (days * 10);
                        // days is widened to long before the multiply; in int, 25 × 86,400,000
                        // would already exceed the int maximum.
                        freeVipDataInfo.rewardEndDate = (((long) days) * 86400000) + AnalyticsUtils.now();
                        String serialized = LoganSquare.serialize(freeVipDataInfo);
                        Intrinsics.s(serialized, "serialize(dataInfo)");
                        AnalyticsLogger.putString(parentActivity, "prefFreeVip", serialized);
                        String tag = AnalyticsConstants.TAG;
                        AnalyticsLogger.logBundleEvent(BundleKt.bundleOf(new kotlin.Pair("count", days)), "VIP_Experience_Use_onClick");
                    }
                    PaintingRepository.isBadgeLoading.setValue(Boolean.TRUE);
                    CheckInRewardBinding binding2 = owner.binding;
                    if (binding2 != null) {
                        ((RobotoMediumTextView) binding2.tvUseNow).clearAnimation();
                        FragmentActivity currentActivity = this.parentActivity;
                        if (currentActivity instanceof PaintingTaskListActivity) {
                            activity = (PaintingTaskListActivity) currentActivity;
                        } else {
                            activity = null;
                        }
                        if (activity != null) {
                            activity.hideFreeVipRedDot();
                            return;
                        }
                        return;
                    }
                    Intrinsics.R0("binding");
                    throw null;
                default:
                    int j = FreeVipFragment.$stable;
                    Intrinsics.t(owner, "this$0");
                    Intrinsics.t(parentActivity, "$parentActivity");
                    FreeVipFragment.showFor(parentActivity);
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. from LoganSquare) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so the original throwable is thrown as is. The
        // declared RuntimeException return only lets callers write throw.
        throw (T) thrown;
    }
}
