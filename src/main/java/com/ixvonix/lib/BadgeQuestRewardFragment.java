/*
 * Shows a transparent dialog announcing a badge quest reward and, on first creation, grants that
 * reward. onCreate sets the style, onCreateView inflates the layout, and onViewCreated binds four
 * views, picks an image and description from the "type" argument (0 for hints, 1 for ad tickets),
 * shows the "count" argument and sets a click listener on the container. When the fragment is not
 * being restored, has an activity and has a "badgeId" argument, it adds count items through a
 * fragment-scoped view model and launches a coroutine task that carries the badge id.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

public final class BadgeQuestRewardFragment extends BaseDialogFragment {
    /**
     * Argument value for a hint reward; the ad-ticket case is matched against the literal 1
     * instead.
     */
    public static final int TYPE_HINT = 0;

    public ConstraintLayout clContainer;
    public AppCompatImageView ivReward;
    public AppCompatTextView tvRewardCount;
    public AppCompatTextView tvDescription;

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // setStyle only affects the dialog if it is called before the dialog is created, which is
        // why it runs in onCreate.
        this.setStyle(1, StyleResources.TransparentTheme);
        this.initDialog();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup viewGroup, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(LayoutRes.fragment_badge_quest_reward, viewGroup, false);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each lookup is null-checked before it is stored; later uses check the field again and
        // throw UninitializedPropertyAccessException if it was never set.
        final View viewById = view.findViewById(ResourceIds.cl_container);
        Intrinsics.checkNotNullExpressionValue(viewById, "view.findViewById(R.id.cl_container)");
        this.clContainer = (ConstraintLayout) viewById;
        final View viewById2 = view.findViewById(ResourceIds.iv_reward);
        Intrinsics.checkNotNullExpressionValue(viewById2, "view.findViewById(R.id.iv_reward)");
        this.ivReward = (AppCompatImageView) viewById2;
        final View viewById3 = view.findViewById(ResourceIds.tv_reward_count);
        Intrinsics.checkNotNullExpressionValue(viewById3, "view.findViewById(R.id.tv_reward_count)");
        this.tvRewardCount = (AppCompatTextView) viewById3;
        final View viewById4 = view.findViewById(ResourceIds.tv_description);
        Intrinsics.checkNotNullExpressionValue(viewById4, "view.findViewById(R.id.tv_description)");
        this.tvDescription = (AppCompatTextView) viewById4;
        final Bundle arguments = this.getArguments();
        Integer n;
        if (arguments != null) {
            // Bundle.getInt returns 0 when "type" is absent, so a bundle without that key counts
            // as a hint reward; only a missing bundle gives null.
            n = arguments.getInt("type");
        } else {
            n = null;
        }
        // A null type or a type other than 0 or 1 leaves the image and description as the layout
        // defines them.
        if (n == null || n != TYPE_HINT) {
            if (n != null && n == 1) {
                final AppCompatImageView ivReward = this.ivReward;
                if (ivReward == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivReward");
                    throw null;
                }
                ivReward.setImageResource(DrawableIds3.img_badge_quest_reward_ad_ticket);
                final TextView tvDescription = this.tvDescription;
                if (tvDescription == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                    throw null;
                }
                tvDescription.setText(this.getString(StringResources.badge_quest_reward_ad_ticket));
            }
        } else {
            final AppCompatImageView ivReward2 = this.ivReward;
            if (ivReward2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivReward");
                throw null;
            }
            ivReward2.setImageResource(DrawableIds3.img_badge_quest_reward_hint);
            final TextView tvDescription2 = this.tvDescription;
            if (tvDescription2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                throw null;
            }
            tvDescription2.setText(this.getString(StringResources.badge_quest_reward_hint));
        }
        final Bundle arguments2 = this.getArguments();
        if (arguments2 != null) {
            // A missing "count" key reads as 0. For example, count 3 is formatted into the reward
            // text as 3.
            final int int1 = arguments2.getInt("count");
            final AppCompatTextView tvRewardCount = this.tvRewardCount;
            if (tvRewardCount == null) {
                Intrinsics.throwUninitializedPropertyAccessException("tvRewardCount");
                throw null;
            }
            // The count is the only format argument passed to the string resource.
            tvRewardCount.setText(this.getString(StringResources.achievement_finish_get_hint_animation, new Object[] { int1 }));
        }
        final ConstraintLayout clContainer = this.clContainer;
        if (clContainer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("clContainer");
            throw null;
        }
        clContainer.setOnClickListener(new DialogClickListener2(this, 18));
        final Activity activity = this.getActivity();
        // bundle is null only on first creation. When the fragment is rebuilt from saved state,
        // bundle is non-null, so the reward is granted once and not again on every rebuild.
        if (activity != null && bundle == null) {
            final Bundle arguments3 = this.getArguments();
            int int2;
            if (arguments3 != null) {
                // With no arguments, the amount to grant falls back to 0.
                int2 = arguments3.getInt("count");
            } else {
                int2 = 0;
            }
            final Bundle arguments4 = this.getArguments();
            if (arguments4 != null) {
                final String string = arguments4.getString("badgeId");
                // Nothing is granted without a badge id, even though the image, description and
                // count were already shown above.
                if (string != null) {
                    final Bundle arguments5 = this.getArguments();
                    Integer n2;
                    if (arguments5 != null) {
                        n2 = arguments5.getInt("type");
                    } else {
                        n2 = null;
                    }
                    // Type is read again with the same rules as above, so the grant matches what
                    // was displayed.
                    if (n2 == null || n2 != TYPE_HINT) {
                        if (n2 != null && n2 == 1) {
                            final Application application = activity.getApplication();
                            Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
                            // The factory gets the Application, and ViewModelProvider(this, ...)
                            // scopes the view model to this fragment.
                            final AdTicketViewModelFactory factory = new AdTicketViewModelFactory(application);
                            ((AdTicketViewModel) new ViewModelProvider(this, factory).get(AdTicketViewModel.class)).addTickets(int2);
                            // The task gets the badge id and runs in the fragment's lifecycle
                            // scope, so it is cancelled when that lifecycle is destroyed.
                            CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Defaults3.tertiaryDefault, 0, new AdTicketRewardTask(string, null), 2);
                        }
                    } else {
                        final Application application2 = activity.getApplication();
                        Intrinsics.checkNotNullExpressionValue(application2, "parentActivity.application");
                        final HintRewardViewModelFactory factory2 = new HintRewardViewModelFactory(application2);
                        ((HintRewardViewModel) new ViewModelProvider(this, factory2).get(HintRewardViewModel.class)).addHints(int2);
                        // Hint case follows the same pattern: add count hints, then launch the
                        // hint task with the badge id.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), Defaults3.tertiaryDefault, 0, new HintRewardTask(string, null), 2);
                    }
                }
            }
        }
    }
}
