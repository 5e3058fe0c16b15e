/*
 * Shows a 14-slot daily check-in reward dialog and wires its controls. onCreate applies the dialog
 * style, and onCreateView inflates the layout and builds the binding from its required child
 * views. onViewCreated, which needs that binding, fetches a CheckInViewModel scoped to the host
 * activity and uses its day index and reward info to set the check-in button, the flashing
 * highlight, each slot's state and the click listeners. Finally it pins the highlight over the
 * current slot with a ConstraintSet and logs an analytics event.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBindings;

import com.norsalix.art.view.CheckInRewardItemView;
import com.norsalix.art.view.RobotoBlackTextView;

import java.util.List;

public final class CheckInRewardDialog extends BaseDialogFragment {

    /**
     * Assigned in onCreateView and read throughout onViewCreated; it is null before the view
     * exists.
     */
    public CheckInRewardBinding binding;
    /**
     * Assigned in onViewCreated from a provider scoped to the host activity, so an instance
     * already in the activity's store is reused.
     */
    public CheckInViewModel viewModel;
    /**
     * Built on the first getRewardViews call; the list is indexed by the 0-based day index from
     * the view model.
     */
    public final Lazy rewardViews = CoroutineLauncher.lazy(new TaskRunner2(this, 25));
    /**
     * Created on first use, when the check-in button starts pulsing.
     */
    public final Lazy pulseAnimation = CoroutineLauncher.lazy(AnimationConfig.SCALE_ANIMATION);

    public final List getRewardViews() {
        return (List) rewardViews.getValue();
    }

    public static final int DEFAULT_INDEX;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style value 1 is DialogFragment.STYLE_NO_TITLE; initDialog runs only after the style is
        // set.
        setStyle(1, StyleResources.RewardBreakDialogStyle);
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework attaches the returned view itself.
        final View root = inflater.inflate(LayoutRes.dialog_running_check_in_reward, container, false);
        // viewId always holds the id being looked up, so when a lookup returns null, control falls
        // out of the nested checks to the error below with that id.
        int viewId;

        viewId = ResourceIds.current_day_flash_view;
        final View currentDayFlashView = ViewBindings.findChildViewById(root, viewId);
        if(currentDayFlashView != null) {
            viewId = ResourceIds.iv_close;
            final AppCompatImageView ivClose = (AppCompatImageView) ViewBindings.findChildViewById(root, viewId);
            if(ivClose != null) {
                // The two tag images must exist, but they are not stored in the binding.
                viewId = ResourceIds.iv_tag14;
                if((AppCompatImageView) ViewBindings.findChildViewById(root, viewId) != null) {
                    viewId = ResourceIds.iv_tag7;
                    if((AppCompatImageView) ViewBindings.findChildViewById(root, viewId) != null) {
                        // Lookups follow the binding constructor's parameter order (day 1, then 10
                        // to 14, then 2 to 9); all slots share one type, so a swapped argument
                        // would still compile.
                        viewId = ResourceIds.reward_day_1;
                        final CheckInRewardItemView rewardDay1 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                        if(rewardDay1 != null) {
                            viewId = ResourceIds.reward_day_10;
                            final CheckInRewardItemView rewardDay10 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                            if(rewardDay10 != null) {
                                viewId = ResourceIds.reward_day_11;
                                final CheckInRewardItemView rewardDay11 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                                if(rewardDay11 != null) {
                                    viewId = ResourceIds.reward_day_12;
                                    final CheckInRewardItemView rewardDay12 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                                    if(rewardDay12 != null) {
                                        viewId = ResourceIds.reward_day_13;
                                        final CheckInRewardItemView rewardDay13 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                                        if(rewardDay13 != null) {
                                            viewId = ResourceIds.reward_day_14;
                                            final CheckInRewardItemView rewardDay14 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                                            if(rewardDay14 != null) {
                                                viewId = ResourceIds.reward_day_2;
                                                final CheckInRewardItemView rewardDay2 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                                                if(rewardDay2 != null) {
                                                    viewId = ResourceIds.reward_day_3;
                                                    final CheckInRewardItemView rewardDay3 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                                                    if(rewardDay3 != null) {
                                                        viewId = ResourceIds.reward_day_4;
                                                        final CheckInRewardItemView rewardDay4 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                                                        if(rewardDay4 != null) {
                                                            viewId = ResourceIds.reward_day_5;
                                                            final CheckInRewardItemView rewardDay5 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                                                            if(rewardDay5 != null) {
                                                                viewId = ResourceIds.reward_day_6;
                                                                final CheckInRewardItemView rewardDay6 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                                                                if(rewardDay6 != null) {
                                                                    viewId = ResourceIds.reward_day_7;
                                                                    final CheckInRewardItemView rewardDay7 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                                                                    if(rewardDay7 != null) {
                                                                        viewId = ResourceIds.reward_day_8;
                                                                        final CheckInRewardItemView rewardDay8 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                                                                        if(rewardDay8 != null) {
                                                                            viewId = ResourceIds.reward_day_9;
                                                                            final CheckInRewardItemView rewardDay9 = (CheckInRewardItemView) ViewBindings.findChildViewById(root, viewId);
                                                                            if(rewardDay9 != null) {
                                                                                viewId = ResourceIds.tv_check_in;
                                                                                final RobotoBlackTextView tvCheckIn = (RobotoBlackTextView) ViewBindings.findChildViewById(root, viewId);
                                                                                if(tvCheckIn != null) {
                                                                                    viewId = ResourceIds.view_bg;
                                                                                    final View viewBg = ViewBindings.findChildViewById(root, viewId);
                                                                                    if(viewBg != null) {
                                                                                        viewId = ResourceIds.view_reward_list;
                                                                                        final View viewRewardList = ViewBindings.findChildViewById(root, viewId);
                                                                                        if(viewRewardList != null) {
                                                                                            // The layout root must be a ConstraintLayout,
                                                                                            // because both this cast and the ConstraintSet in
                                                                                            // onViewCreated depend on it.
                                                                                            final ConstraintLayout layout = (ConstraintLayout) root;
                                                                                            binding = new CheckInRewardBinding(layout, currentDayFlashView, ivClose, rewardDay1, rewardDay10, rewardDay11, rewardDay12, rewardDay13, rewardDay14, rewardDay2, rewardDay3, rewardDay4, rewardDay5, rewardDay6, rewardDay7, rewardDay8, rewardDay9, tvCheckIn, viewBg, viewRewardList);
                                                                                            Intrinsics.checkNotNullExpressionValue(layout, "binding.root");
                                                                                            return layout;
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; the message names the missing view's resource, for
        // example reward_day_5.
        String resourceName = root.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity parentActivity = getActivity();
        // With no host activity the method returns before any listener is set, and viewModel is
        // not assigned.
        if(parentActivity == null) {
            return;
        }
        final Application application = parentActivity.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
        // Because the provider is scoped to parentActivity rather than this fragment, the factory
        // is used only when the activity's store has no CheckInViewModel yet.
        final CheckInViewModelFactory viewModelFactory = new CheckInViewModelFactory(application);
        // Get CheckInViewModel
        viewModel = (CheckInViewModel) new ViewModelProvider(parentActivity, viewModelFactory).get(CheckInViewModel.class);

        // Get BucketCountViewModel
        final Lazy rewardViewsLazy = CoroutineLauncher.lazy(new CheckInDialogInitializer(this, parentActivity));
        // Neither this BucketCountViewModel lazy nor the CheckInDialogInitializer lazy above is
        // evaluated in this method; both are passed to the check-in click listener.
        final DefaultViewModelFactoryProvider storeProvider = new DefaultViewModelFactoryProvider(parentActivity);
        final Lazy bucketViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, ReflectionHelper.getKotlinClass(BucketCountViewModel.class), new ViewModelStoreProducer(13, new FragmentOwnerProducer(this, 12)), storeProvider);

        //Get current Check-In day
        final int currentCheckInDay = viewModel.getCheckInDay();

        final RobotoBlackTextView checkInView = (RobotoBlackTextView) binding.tvCheckIn;
        // From here on, the button's enabled state stands in for check-in availability, and the
        // flash highlight follows the same condition.
        checkInView.setEnabled(viewModel.isCheckInAvailable());
        final View currentDayFlashView = binding.currentDayFlashView;
        Intrinsics.checkNotNullExpressionValue(currentDayFlashView, "binding.currentDayFlashView");

        currentDayFlashView.setVisibility(viewModel.isCheckInAvailable() ? View.VISIBLE : View.GONE);

        // If check-in enable, show today
        if (binding.tvCheckIn.isEnabled()) {
            CheckInRewardType bgResource;
            // Index 6 or 13 (days 7 and 14) gets the gift background, index 9 the remove-ad one,
            // and any other index the hint one; for example, index 2 gives HINT.
            switch (currentCheckInDay) {
                case 6 :
                case 13 :
                    bgResource = CheckInRewardType.GIFT;
                    break;
                case 9 :
                    bgResource = CheckInRewardType.REMOVE_AD;
                    break;
                default :
                    bgResource = CheckInRewardType.HINT;
                    break;
            }
            ((CheckInRewardItemView) getRewardViews().get(currentCheckInDay)).setCurrentDayBg(bgResource);
            binding.tvCheckIn.startAnimation((ScaleAnimation) pulseAnimation.getValue());

            // Once finish-all is cleared while check-in is open, the day-7 check below depends
            // only on getRewardDay, and the last-slot block can run only when the button is
            // disabled.
            viewModel.getCheckInRewardInfo().setFinishAll(false);

        } else {
            ((RobotoBlackTextView) binding.tvCheckIn).setText(parentActivity.getResources().getString(StringResources.day_status_checked_in));
        }
        // Gift slots get a wider highlight: 144 dp converted to pixels and rounded to an int.
        if(currentCheckInDay == 6 || currentCheckInDay == 13) {
            int width = ResultUtils.roundToInt(DeviceUtils.dpToPx(144.0F));
            View dayView = binding.currentDayFlashView;
            ViewGroup.LayoutParams layoutParams = dayView.getLayoutParams();
            layoutParams.width = width;
            dayView.setLayoutParams(layoutParams);
        }

        // Clear the gift state of day 7 while it is not reached yet, and of day 14
        if((viewModel.getCheckInRewardInfo().getRewardDay() <= 6) && (!viewModel.getCheckInRewardInfo().getFinishAll())) {
            ((CheckInRewardItemView) getRewardViews().get(6)).setGiftRewardDayState(false);
        }
        ((CheckInRewardItemView) getRewardViews().get(13)).setGiftRewardDayState(false);

        // When today is done and the whole cycle is finished, the last slot shows its first reward
        // and checked mark and hides the second reward, gift and star; the local binding in this
        // block shadows the field.
        if (!binding.tvCheckIn.isEnabled() && viewModel.getCheckInRewardInfo().getFinishAll()) {
            CheckInRewardItemView rewardItemView = (CheckInRewardItemView) getRewardViews().get(13);
            CheckInRewardItemBinding binding = rewardItemView.binding;
            binding.ivRewardIcon1.setVisibility(View.VISIBLE);
            binding.ivRewardNumber.setVisibility(View.VISIBLE);
            binding.ivChecked.setVisibility(View.VISIBLE);
            binding.ivRewardNumber2.setVisibility(View.GONE);
            binding.ivRewardIcon2.setVisibility(View.GONE);
            binding.ivGift.setVisibility(View.GONE);
            binding.ivStar.setVisibility(View.GONE);
        }
        CheckInRewardBinding rewardBinding1;
        // Reset the reward state of every day up to today and mark the earlier days as checked
        if (currentCheckInDay >= 0) {
            // Example: day index 3 resets slots 0 to 3 and shows the checked icon on slots 0 to 2;
            // a negative index skips the loop.
            int checkInDay = 0;
            do {
                ((CheckInRewardItemView) getRewardViews().get(checkInDay)).setRewardState(false);
                // Show check-in display if not current day
                if(checkInDay != currentCheckInDay) {
                    ((CheckInRewardItemView) getRewardViews().get(checkInDay)).showCheckedIcon();
                }

                // This is the loop's only exit, so the index must lie within the list, or get
                // throws before this point is reached.
                if (checkInDay == currentCheckInDay) {
                    break;
                }
                checkInDay++;
            } while (true);
        }


        // getRewardDay is 1-based, so rewardDay 4 maps to slot 3; the range check skips 0 and
        // values past the list end.
        int todayIndex = viewModel.getCheckInRewardInfo().getRewardDay() - 1;
        rewardBinding1 = binding;
        if (!rewardBinding1.tvCheckIn.isEnabled()) {
            if (todayIndex >= 0 && todayIndex < getRewardViews().size()) {
                ((CheckInRewardItemView) getRewardViews().get(todayIndex)).showCheckedIcon();
            }
        }

        rewardBinding1 = binding;
        // The listener gets the activity, the day index and both unevaluated lazies from above.
        rewardBinding1.tvCheckIn.setOnClickListener(new CheckInClickListener(this, parentActivity, currentCheckInDay, rewardViewsLazy, bucketViewModel));

        rewardBinding1 = binding;
        rewardBinding1.ivClose.setOnClickListener(new TaggedClickListener(this, 5));

        // Cloning first copies every existing constraint from the root, so applying the set
        // changes only the four connections below.
        ConstraintSet cs = new ConstraintSet();
        rewardBinding1 = binding;
        cs.clone((ConstraintLayout) rewardBinding1.rootView);

        rewardBinding1 = binding;
        // Side constants 3, 4, 6 and 7 are TOP, BOTTOM, START and END; tying each side of the
        // flash view to the same side of the current slot lays it exactly over that slot, which
        // requires a valid day index.
        cs.connect(rewardBinding1.currentDayFlashView.getId(), 3, ((CheckInRewardItemView) getRewardViews().get(currentCheckInDay)).getId(), 3);

        rewardBinding1 = binding;
        cs.connect(rewardBinding1.currentDayFlashView.getId(),4, ((CheckInRewardItemView) getRewardViews().get(currentCheckInDay)).getId(), 4);

        rewardBinding1 = binding;
        cs.connect(rewardBinding1.currentDayFlashView.getId(),6, ((CheckInRewardItemView) getRewardViews().get(currentCheckInDay)).getId(), 6);

        rewardBinding1 = binding;
        cs.connect(rewardBinding1.currentDayFlashView.getId(),7, ((CheckInRewardItemView) getRewardViews().get(currentCheckInDay)).getId(), 7);

        rewardBinding1 = binding;
        // Nothing moves until applyTo writes the set back to the layout.
        cs.applyTo((ConstraintLayout) rewardBinding1.rootView);
        String tag = AnalyticsConstants.TAG;
        // Logged on every pass that reaches this point, so never after the early return for a
        // missing activity.
        AnalyticsLogger.logEvent("Checkin_DailyDialog_onCreate");
    }
}
