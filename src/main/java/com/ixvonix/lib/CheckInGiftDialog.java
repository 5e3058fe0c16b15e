/*
 * Shows a check-in gift dialog whose layout depends on the reward day type passed in the
 * arguments. onCreate sets a no-title style, then onCreateView inflates the layout, looks up eight
 * required child views and wraps them in a CheckInGiftBinding kept in a field. onViewCreated reads
 * "reward_day_type" and chooses which of two panels is visible. For types 9 and 13 it also sets
 * the reward icon and tip text. It then attaches a click listener to the get button and logs an
 * analytics event. The binding field is the state the two view callbacks share, so onCreateView
 * must finish before onViewCreated can touch any view.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.view.RobotoBlackTextView;
import com.norsalix.art.view.RobotoMediumTextView;

public final class CheckInGiftDialog extends BaseDialogFragment {
    /**
     * Null until onCreateView finishes; every use in onViewCreated checks it first.
     */
    public CheckInGiftBinding binding;
    public static final int DEFAULT_REWARD_TYPE = 0;

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE; setting it in onCreate makes it take effect
        // before the dialog and its view are built.
        setStyle(1, StyleResources.RewardBreakDialogStyle);
        initDialog();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View inflate = inflater.inflate(LayoutRes.dialog_get_check_in_gift_layout, viewGroup, false);
        // i is set to each ID just before its lookup, so when a lookup fails it still holds the ID
        // of the view that was not found.
        int i = ResourceIds.iv_congratulation;
        AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
        if (appCompatImageView != null) {
            i = ResourceIds.iv_reward_icon;
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (appCompatImageView2 != null) {
                i = ResourceIds.iv_reward_icon1;
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                if (appCompatImageView3 != null) {
                    i = ResourceIds.iv_reward_icon2;
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                    if (appCompatImageView4 != null) {
                        i = ResourceIds.tv_get;
                        RobotoBlackTextView robotoBlackTextView = (RobotoBlackTextView) ViewBindings.findChildViewById(inflate, i);
                        if (robotoBlackTextView != null) {
                            i = ResourceIds.tv_reward_tips;
                            RobotoMediumTextView robotoMediumTextView = (RobotoMediumTextView) ViewBindings.findChildViewById(inflate, i);
                            if (robotoMediumTextView != null) {
                                i = ResourceIds.view_gift_day14;
                                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                if (constraintLayout != null) {
                                    i = ResourceIds.view_gift_day7;
                                    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, i);
                                    if (constraintLayout2 != null) {
                                        // The binding receives the root plus all eight found
                                        // views. It is stored in the field so onViewCreated can
                                        // reach them without new lookups.
                                        CheckInGiftBinding checkInGiftBinding = new CheckInGiftBinding((ConstraintLayout) inflate, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatImageView4, robotoBlackTextView, robotoMediumTextView, constraintLayout, constraintLayout2, 6);
                                        this.binding = checkInGiftBinding;
                                        ConstraintLayout constraintLayout3 = checkInGiftBinding.getLayoutView();
                                        Intrinsics.checkNotNullExpressionValue(constraintLayout3, "binding.root");
                                        return constraintLayout3;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if tv_get is absent, the four
        // image lookups succeeded, i equals tv_get, and the message ends with that resource's
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Context activity = getActivity();
        // With no attached activity the method returns before setting any view state, the click
        // listener or the analytics event.
        if(activity == null) return;

        BaseBundle b = getArguments();
        // Missing arguments give -1, and a bundle without the key gives 0 from getInt; neither
        // matches a case, so the panels stay as inflated.
        int rewardType = b != null? b.getInt("reward_day_type"): -1;

        // Type 6 shows the source panel and removes the result panel. Types 9 and 13 both hide the
        // source panel and show the result panel, differing only in the icon drawable and tip
        // string.
        switch (rewardType) {
            case 6:
                CheckInGiftBinding binding = this.binding;
                // A null binding here means onCreateView never completed. The helper call is
                // followed by throw null, so execution never continues with a null binding.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout shownDay7Layout = (ConstraintLayout) binding.source;
                // 0 is View.VISIBLE.
                shownDay7Layout.setVisibility(0);
                CheckInGiftBinding binding2 = this.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout hiddenDay14Layout = (ConstraintLayout) binding2.result;
                // 8 is View.GONE, which also frees the panel's space in the layout.
                hiddenDay14Layout.setVisibility(8);
                break;
            case 9:
                CheckInGiftBinding binding3 = this.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout hiddenDay7Layout = (ConstraintLayout) binding3.source;
                // 4 is View.INVISIBLE: the panel is hidden but still takes its space, unlike the
                // GONE used for type 6.
                hiddenDay7Layout.setVisibility(4);
                CheckInGiftBinding binding4 = this.binding;
                if (binding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding4.result).setVisibility(0);
                CheckInGiftBinding binding5 = this.binding;
                if (binding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding5.state).setImageResource(DrawableIds3.ic_gift_remove_ad);
                CheckInGiftBinding binding6 = this.binding;
                if (binding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RobotoMediumTextView) binding6.delegate).setText(activity.getResources().getString(StringResources.one_day_remove_ad));
                CheckInGiftBinding binding7 = this.binding;
                if (binding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RobotoMediumTextView) binding7.delegate).setVisibility(0);
                break;
            case 13:
                CheckInGiftBinding binding8 = this.binding;
                if (binding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding8.source).setVisibility(4);
                CheckInGiftBinding binding9 = this.binding;
                if (binding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((ConstraintLayout) binding9.result).setVisibility(0);
                CheckInGiftBinding binding10 = this.binding;
                if (binding10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatImageView) binding10.state).setImageResource(DrawableIds3.ic_check_in_vip);
                CheckInGiftBinding binding11 = this.binding;
                if (binding11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RobotoMediumTextView) binding11.delegate).setText(activity.getResources().getString(StringResources.one_day_vip));
                CheckInGiftBinding binding12 = this.binding;
                if (binding12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RobotoMediumTextView) binding12.delegate).setVisibility(0);
                break;
        }

        // Runs after the switch for every reward type, including values that matched no case.
        CheckInGiftBinding binding13 = this.binding;
        if (binding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ((RobotoBlackTextView) binding13.bounds).setOnClickListener(new DialogClickListener2(this, 28));
        String tag = AnalyticsConstants.TAG;
        // Logged on every view creation, so a recreated dialog logs the event again.
        AnalyticsLogger.logEvent("Bonus_DailyDialog_onCreate");
    }
}
