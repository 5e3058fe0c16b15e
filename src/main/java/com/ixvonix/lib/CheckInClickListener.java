/*
 * Handles a tap on the check-in control. The current check-in day, 0 to 13, picks a reward tier. A
 * tier adds hints or bucket count through lazily resolved view models, or sets a removeAd or
 * subscription invalid-timestamp one day ahead and raises repository LiveData flags; days 6, 9 and
 * 13 also open a gift dialog. It then advances the stored day, wrapping to 0 and setting finishAll
 * after day 13, records the start of today and saves. Last, it switches the dialog's button and
 * reward item to the checked state and logs an analytics event. The dialog's viewModel and binding
 * must be set before any click.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.View;
import android.view.animation.ScaleAnimation;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;

import com.norsalix.art.model.CheckInRewardInfo;
import com.norsalix.art.view.CheckInRewardItemView;
import com.norsalix.art.view.RobotoBlackTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class CheckInClickListener implements View.OnClickListener {

    /**
     * Host dialog whose viewModel, binding, reward views and pulse animation this handler reads
     * and changes.
     */
    public final CheckInRewardDialog fragment;
    public final FragmentActivity parentActivity;
    /**
     * Index into the dialog's reward view list; it must be in range, or the list lookups below
     * throw IndexOutOfBoundsException.
     */
    public final int position;
    /**
     * getValue is called on this only in the branches that grant hints.
     */
    public final kotlin.Lazy hintViewModelDelegate;
    /**
     * getValue is called on this only in the branches that add to the bucket count.
     */
    public final kotlin.Lazy bucketViewModelDelegate;

    public CheckInClickListener(CheckInRewardDialog fragment,
                                FragmentActivity activity,
                                int pos,
                                kotlin.Lazy hintVM,
                                kotlin.Lazy bucketVM) {
        this.fragment  = fragment;
        parentActivity = activity;
        this.position  = pos;
        hintViewModelDelegate = hintVM;
        bucketViewModelDelegate = bucketVM;
    }

    @Override
    public void onClick(View view) {
        final CheckInRewardDialog self = fragment;
        final FragmentActivity parentAct = parentActivity;
        final kotlin.Lazy hintVMLazy = hintViewModelDelegate;
        final kotlin.Lazy bucketVMLazy = bucketViewModelDelegate;

        // -1 when the current day has no reward.
        int matchIndex = -1;
        CheckInViewModel localViewModel = self.viewModel;
        // A null field means the property was never set; the handler stops here by throwing, and
        // the same guard precedes every later read of viewModel and binding.
        if (localViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        // Day to tier: 0, 2 and 4 give 0; 1, 3 and 5 give 1; 6 gives 2; 7, 10 and 12 give 3; 8 and
        // 11 give 4; 9 gives 5; 13 gives 6. Any other day leaves -1, so no reward is granted, but
        // the day still advances below.
        switch (localViewModel.getCheckInDay()) {
            case 0:
                // fall through
            case 2:
                // fall through
            case 4:
                matchIndex = 0;
                break;
            case 1:
                // fall through
            case 3:
                // fall through
            case 5:
                matchIndex = 1;
                break;
            case 6:
                matchIndex = 2;
                break;
            case 7:
                // fall through
            case 10:
                // fall through
            case 12:
                matchIndex = 3;
                break;
            case 8:
                // fall through
            case 11:
                matchIndex = 4;
                break;
            case 9:
                matchIndex = 5;
                break;
            case 13:
                matchIndex = 6;
                break;
        }

        // Tier to reward: 0 adds 1 hint, 1 adds 1 bucket, 2 adds 2 of each, 3 adds 3 hints, 4 adds
        // 3 buckets, and 5 and 6 set timestamps and flags; -1 matches no case.
        switch (matchIndex) {
            case 0:
                HintRewardViewModel hvmP = (HintRewardViewModel) hintVMLazy.getValue();
                hvmP.addHints(1);
                break;
            case 1:
                BucketCountViewModel bvm1 = (BucketCountViewModel) bucketVMLazy.getValue();
                bvm1.incrementBucketCount(1);
                break;
            case 2:
                HintRewardViewModel hvm2 = (HintRewardViewModel) hintVMLazy.getValue();
                hvm2.addHints(2);

                BucketCountViewModel bvm2 = (BucketCountViewModel) bucketVMLazy.getValue();
                bvm2.incrementBucketCount(2);

                // Show the day-reward dialog.
                CheckInGiftDialog nextDialog = DialogLauncher.createRewardDialog(6);
                FragmentManager fragmentManager2 = parentAct.getSupportFragmentManager();
                // Throws if the activity yields no fragment manager, so show is never reached with
                // null.
                Intrinsics.checkNotNullExpressionValue(fragmentManager2, "parentActivity.supportFragmentManager");
                // The tag number is the dialog argument plus one: 6 and 7 here, 9 and 10 and 13
                // and 14 in the later tiers.
                String tag2 = "7_day_reward_dialog";
                nextDialog.show(fragmentManager2, tag2);
                break;
            case 3:
                HintRewardViewModel hvmP2 = (HintRewardViewModel) hintVMLazy.getValue();
                hvmP2.addHints(3);
                break;
            case 4:
                BucketCountViewModel bvm3 = (BucketCountViewModel) bucketVMLazy.getValue();
                bvm3.incrementBucketCount(3);
                break;
            case 5:
                CheckInViewModel vmRef5 = self.viewModel;
                if (vmRef5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                {
                    CheckInRewardInfo checkInRewardInfo = vmRef5.getCheckInRewardInfo();
                    long currentTime = AnalyticsLogger.currentTimeMillis();
                    long millisecondsFromDays = TimeUnit.DAYS.toMillis(1);
                    // Example: with the current time at T milliseconds, the stored timestamp is T
                    // + 86,400,000, exactly one day later.
                    long removeAdInvalidTimestamp = currentTime + millisecondsFromDays;
                    checkInRewardInfo.setRemoveAdInvalidTimestamp(removeAdInvalidTimestamp);

                    PaintingRepository repository = PaintingRepository.INSTANCE;
                    MutableLiveData<Boolean> mutableLiveData = PaintingRepository.isUploading;
                    Boolean bool = Boolean.TRUE;

                    // LiveData.setValue must run on the main thread, where click callbacks are
                    // delivered.
                    mutableLiveData.setValue(bool);
                }
                // Show the day-reward dialog.
                CheckInGiftDialog nextDialog5 = DialogLauncher.createRewardDialog(9);
                FragmentManager fragmentManager5 = parentAct.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager5, "parentActivity.supportFragmentManager");
                String tag5 = "10_day_reward_dialog";
                nextDialog5.show(fragmentManager5, tag5);

                break;
            case 6:

                CheckInViewModel vmRef6 = self.viewModel;
                if (vmRef6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }

                CheckInRewardInfo checkInRewardInfo6 = vmRef6.getCheckInRewardInfo();
                long currentTime6 = AnalyticsLogger.currentTimeMillis();
                long oneDayMillis = TimeUnit.DAYS.toMillis(1);
                // Same one-day offset as in tier 5, applied here to the subscription timestamp.
                long subInvalidTs = currentTime6 + oneDayMillis;
                checkInRewardInfo6.setSubscriptionInvalidTimestamp(subInvalidTs);

                MutableLiveData<Boolean> subStatusLiveData6 = PaintingRepository.isSyncing;
                Boolean bt6 = Boolean.TRUE;
                subStatusLiveData6.setValue(bt6);

                MutableLiveData<Boolean> subOldStatusLiveData6 = PaintingRepository.isSyncing;
                subOldStatusLiveData6.setValue(bt6);

                // Show the day-reward dialog.
                CheckInGiftDialog nextDialog6 = DialogLauncher.createRewardDialog(13);
                FragmentManager fragmentManager6 = parentAct.getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager6, "parentActivity.supportFragmentManager");
                String tag6 = "14_day_reward_dialog";
                nextDialog6.show(fragmentManager6, tag6);


                break;
        }

        CheckInViewModel localViewModel2 = self.viewModel;
        if (localViewModel2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // The day is read again after the reward branches and becomes the base for the next stored
        // day.
        int day = localViewModel2.getCheckInDay();
        // Example: day 13 gives 14, which exceeds 13, so finishAll is set and the day wraps to 0;
        // day 5 gives 6 with finishAll false.
        int newDay = day + 1;

        {
            CheckInRewardInfo checkInRewardInfoNested7 = localViewModel2.getCheckInRewardInfo();
            int finalDay = 0;
            if (newDay > 13) {
                localViewModel2.getCheckInRewardInfo().setFinishAll(true);
                newDay = finalDay; // wrap around to day 0
            } else {
                localViewModel2.getCheckInRewardInfo().setFinishAll(false);
            }
            // All reward-info fields, including the timestamp below, are set before save(), so the
            // stored state holds the new day, the finish flag and the timestamp together.
            checkInRewardInfoNested7.setRewardDay(newDay);

            // Set last check-in timestamp
            long startOfToday = CheckInViewModel.getStartOfTodayMillis();
            localViewModel2.getCheckInRewardInfo().setLastCheckInTimestamp(startOfToday);

            // Save the check-in state
            localViewModel2.save();
        }

        // Disable the "check in" button
        CheckInRewardBinding localBinding = self.binding;
        if (localBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Once disabled, the button cannot be tapped again to grant a second reward or advance the
        // day twice.
        localBinding.tvCheckIn.setEnabled(false);

        // Mark the current item as checked and hide the highlight
        {
            List<CheckInRewardItemView> rewardViews = self.getRewardViews();
            // The same index is used twice: first for the checked icon, then to restyle the item
            // through setCheckInItemUI.
            CheckInRewardItemView itemView = rewardViews.get((int) position);
            itemView.showCheckedIcon();

            List<CheckInRewardItemView> rewardViews2 = self.getRewardViews();
            CheckInRewardItemView sameItemView = rewardViews2.get((int) position);
            sameItemView.setCheckInItemUI((int) position);

            CheckInRewardBinding localBinding2 = self.binding;
            if (localBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            // 8 is View.GONE, so the flash view also stops taking layout space.
            localBinding2.currentDayFlashView.setVisibility(8);

            // Cancel pulse animation
            ScaleAnimation pulseAnim = (ScaleAnimation) self.pulseAnimation.getValue();
            pulseAnim.cancel();

            CheckInRewardBinding localBinding3 = self.binding;
            if (localBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }

            // Set "check in" button text to "checked"
            ((RobotoBlackTextView) localBinding3.tvCheckIn).setText(parentAct.getResources().getString(StringResources.day_status_checked_in));

            // Log an analytics event
            String tagCheckIn = AnalyticsTag.TAG;
            Bundle bundleCheckIn = BundleKt.bundleOf(
                    new kotlin.Pair<>("Button", "Checkin")
            );
            // Logged once per tap, after the state is saved and the views are updated.
            AnalyticsLogger.logEvent(bundleCheckIn, "Checkin_DailyDialog_onClick");
        }
    }

}
