/*
 * Holds the views of one of two layouts, chosen by which constructor built it. The first
 * constructor fills the final dialog fields and leaves the fragment fields null. The second passes
 * nulls to the first and then fills the fragment fields, so each instance has only one set of
 * fields in use. getRoot returns whichever root was set.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.norsalix.art.view.CheckInRewardItemView;

/**
 * View binding of dialog_running_check_in_reward: the fourteen day cells, the check-in button and
 * the flash that marks today. FreeVipFragment binds fragment_free_vip with it too (the second
 * constructor): the tips, the VIP count, the use-now button, the weekend line and the four task
 * rows, which its callers cast to their view types.
 */
public final class CheckInRewardBinding implements ViewBinding {
    /**
     * Null for a binding from the second constructor; getRoot tests this to pick the root.
     */
    public final ConstraintLayout rootView;
    public final View currentDayFlashView;
    public final View ivClose;
    public final CheckInRewardItemView rewardDay1;
    public final CheckInRewardItemView rewardDay10;
    public final CheckInRewardItemView rewardDay11;
    public final CheckInRewardItemView rewardDay12;
    public final CheckInRewardItemView rewardDay13;
    public final CheckInRewardItemView rewardDay14;
    public final CheckInRewardItemView rewardDay2;
    public final CheckInRewardItemView rewardDay3;
    public final CheckInRewardItemView rewardDay4;
    public final CheckInRewardItemView rewardDay5;
    public final CheckInRewardItemView rewardDay6;
    public final CheckInRewardItemView rewardDay7;
    public final CheckInRewardItemView rewardDay8;
    public final CheckInRewardItemView rewardDay9;
    public final View tvCheckIn;
    public final View viewBg;
    public final View viewRewardList;

    /**
     * Parameters come in name order: day 1, then days 10 to 14, then days 2 to 9. A caller that
     * passes the cells in day order puts them into the wrong fields.
     */
    public CheckInRewardBinding(ConstraintLayout rootView, View currentDayFlashView, View ivClose,
            CheckInRewardItemView rewardDay1, CheckInRewardItemView rewardDay10, CheckInRewardItemView rewardDay11,
            CheckInRewardItemView rewardDay12, CheckInRewardItemView rewardDay13, CheckInRewardItemView rewardDay14,
            CheckInRewardItemView rewardDay2, CheckInRewardItemView rewardDay3, CheckInRewardItemView rewardDay4,
            CheckInRewardItemView rewardDay5, CheckInRewardItemView rewardDay6, CheckInRewardItemView rewardDay7,
            CheckInRewardItemView rewardDay8, CheckInRewardItemView rewardDay9, View tvCheckIn, View viewBg,
            View viewRewardList) {
        this.rootView = rootView;
        this.currentDayFlashView = currentDayFlashView;
        this.ivClose = ivClose;
        this.rewardDay1 = rewardDay1;
        this.rewardDay10 = rewardDay10;
        this.rewardDay11 = rewardDay11;
        this.rewardDay12 = rewardDay12;
        this.rewardDay13 = rewardDay13;
        this.rewardDay14 = rewardDay14;
        this.rewardDay2 = rewardDay2;
        this.rewardDay3 = rewardDay3;
        this.rewardDay4 = rewardDay4;
        this.rewardDay5 = rewardDay5;
        this.rewardDay6 = rewardDay6;
        this.rewardDay7 = rewardDay7;
        this.rewardDay8 = rewardDay8;
        this.rewardDay9 = rewardDay9;
        this.tvCheckIn = tvCheckIn;
        this.viewBg = viewBg;
        this.viewRewardList = viewRewardList;
    }

    /**
     * These fields are not final because the second constructor can set them only after it has
     * called the first; under the first constructor they stay null.
     */
    public ScrollView scrollRoot;
    public View ivIcon;
    public View ivTips3;
    public View ivTitle;
    public View tvTips1;
    public View tvTips2;
    public View tvTips3;
    public View tvTotalPics;
    public View tvUseNow;
    public View tvVipNumber;
    public View tvWeekendDescription;
    public View tvWeekendTitle;
    public View tvWeeklyButton;
    public View viewLine;
    public View viewRewardBg;
    public View viewSubscribeWeekly;
    public View viewTask1;
    public View viewTask2;
    public View viewTask3;
    public View viewTask4;

    public CheckInRewardBinding(ScrollView scrollRoot, View ivIcon, View ivTips3, View ivTitle, View tvTips1,
            View tvTips2, View tvTips3, View tvTotalPics, View tvUseNow, View tvVipNumber,
            View tvWeekendDescription, View tvWeekendTitle, View tvWeeklyButton, View viewLine,
            View viewRewardBg, View viewSubscribeWeekly, View viewTask1, View viewTask2, View viewTask3,
            View viewTask4) {
        // Both constructors take twenty arguments and their first parameter types are unrelated,
        // so the ConstraintLayout cast is what makes this call resolve to the first constructor
        // instead of being ambiguous. Every dialog field, rootView included, ends up null.
        this((ConstraintLayout) null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null);
        this.scrollRoot = scrollRoot;
        this.ivIcon = ivIcon;
        this.ivTips3 = ivTips3;
        this.ivTitle = ivTitle;
        this.tvTips1 = tvTips1;
        this.tvTips2 = tvTips2;
        this.tvTips3 = tvTips3;
        this.tvTotalPics = tvTotalPics;
        this.tvUseNow = tvUseNow;
        this.tvVipNumber = tvVipNumber;
        this.tvWeekendDescription = tvWeekendDescription;
        this.tvWeekendTitle = tvWeekendTitle;
        this.tvWeeklyButton = tvWeeklyButton;
        this.viewLine = viewLine;
        this.viewRewardBg = viewRewardBg;
        this.viewSubscribeWeekly = viewSubscribeWeekly;
        this.viewTask1 = viewTask1;
        this.viewTask2 = viewTask2;
        this.viewTask3 = viewTask3;
        this.viewTask4 = viewTask4;
    }

    @Override
    public View getRoot() {
        // A dialog binding returns its ConstraintLayout. A fragment_free_vip binding has a null
        // rootView, so it falls back to the ScrollView passed as scrollRoot.
        return rootView != null ? rootView : scrollRoot;
    }
}
