/*
 * Drives the discover page. onCreateView inflates the layout, checks every required child view,
 * builds the DiscoverBinding and attaches the exhibition carousel and lucky-flop list adapters.
 * onViewCreated then subscribes to three LiveData streams of the lucky-flop view model.
 * updateRewardCount turns the exhibition list into a progress label and a claimable gift.
 * handleTaskClick either opens a finished task's detail dialog or routes the click through
 * showAdThen so a reward ad can run first. The binding field is the shared state: methods that
 * need it end in an exception while it is null, except onSetup, which skips, and the two ad
 * managers follow the fragment through pause, resume and view teardown.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import kotlin.Lazy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.GalleryRecyclerView;
import com.norsalix.art.view.LoadingView;
import com.norsalix.art.view.RobotoBlackTextView;

import java.util.Collection;

public final class DiscoverFragment extends BaseFragment {

    /**
     * Assigned in onCreateView and null before any view exists; updateRewardCount and the end of
     * onCreateView throw on null, while onSetup quietly does nothing.
     */
    public DiscoverBinding binding;
    /**
     * Serves both as the target shown after the slash and as the cap on the finished count;
     * reaching it is the only way ivClaim becomes selected.
     */
    private static final int EXHIBITION_GET_REWARD_COUNT = 2;
    /**
     * Lazy holders keyed by DiscoverPageSupplier index 0, 1 and 3; the getters cast their values
     * to ExhibitionAdapter, PaintingTaskBriefAdapter and PaintingTaskViewModel, so a supplier
     * returning another type fails with ClassCastException on first access.
     */
    public final Lazy exhibitionViewModel = CoroutineLauncher.lazy(new DiscoverPageSupplier(this, 0));
    public final Lazy luckyFlopAdapter = CoroutineLauncher.lazy(new DiscoverPageSupplier(this, 1));
    public final Lazy luckyFlopViewModel = CoroutineLauncher.lazy(new DiscoverPageSupplier(this, 3));

    /**
     * Both ad managers are fetched from TrackerHelper when the fragment is constructed, and each
     * lifecycle override below forwards to both.
     */
    public final AdManager rewardAds = (AdManager) TrackerHelper.rewardAds.getValue();
    public final AdManager interstitialAds = (AdManager) TrackerHelper.interstitialAds.getValue();

    public PaintingTaskBrief selectedTask;

    public static final int INITIAL_INDEX = 0;

    public boolean hasLoaded = false;
    /**
     * -1 means nothing is pending; a value of zero or more is used once by onResume to redraw that
     * row of the lucky-flop adapter and is then reset to -1.
     */
    public int pendingRefreshIndex = -1;

    /**
     * Despite the name, returns the exhibition carousel's adapter; the first call creates it
     * through the lazy holder.
     */
    public final ExhibitionAdapter getExhibitionViewModel() {
        return (ExhibitionAdapter) exhibitionViewModel.getValue();
    }

    /**
     * Returns the same object as getExhibitionViewModel, so both names refer to one adapter
     * instance.
     */
    public final ExhibitionAdapter getExhibitionAdapter() {
        return getExhibitionViewModel();
    }

    /**
     * The exhibition cards have been (re)filled: the finished count and claim state follow them.
     */
    public static final void onExhibitionLoaded(DiscoverFragment discoverFragment) {
        updateRewardCount(discoverFragment);
    }

    public final PaintingTaskBriefAdapter getLuckyFlopAdapter() {
        return (PaintingTaskBriefAdapter) luckyFlopAdapter.getValue();
    }

    public final PaintingTaskViewModel getLuckyFlopViewModel() {
        return (PaintingTaskViewModel) luckyFlopViewModel.getValue();
    }

    /**
     * Recounts Done exhibitions from the adapter data on every call rather than keeping a tally.
     * With three Done items and a stored date that differs from today's string, 3 is capped to 2,
     * the label reads "2 / 2", ivClaim is selected and the gift animation plays; with one Done
     * item the label reads "1 / 2" and ivClaim is deselected.
     */
    public static final void updateRewardCount(DiscoverFragment discoverFragment) {
        Iterable exhibitions = (Iterable) discoverFragment.getExhibitionViewModel().getData();
        int doneCount;
        boolean claimable = false;
        // An empty Collection skips the loop; a non-Collection Iterable is still walked, which
        // also yields 0 when it has no items.
        if ((exhibitions instanceof Collection) && ((Collection) exhibitions).isEmpty()) {
            doneCount = 0;
        } else {
            doneCount = 0;
            for (Object item : exhibitions) {
                ItemExhibitionInfo info = (ItemExhibitionInfo) item;
                // Because && short-circuits, the increment runs only for Done items; the < 0 test
                // catches int overflow past Integer.MAX_VALUE and stops by throwing.
                if (info.getTaskInfo().getExecuteStatus() == ExecuteStatus.Done && ++doneCount < 0) {
                    CoroutineLauncher.throwIndexOverflow();
                    throw null;
                }
            }
        }

        // Finished items beyond the target are not shown, e.g. 5 done is displayed as 2.
        if (doneCount > EXHIBITION_GET_REWARD_COUNT) {
            doneCount = EXHIBITION_GET_REWARD_COUNT;
        }

        // true when the reward has already been claimed today
        final boolean equal = Intrinsics.areEqual(AnalyticsLogger.getPreferences().getString("prefGetExhibitionRewardDate", ""), AnalyticsLogger.getDateString(0L, 3));

        // The field is re-read before each view access; a null binding here, such as a call before
        // onCreateView, ends in an exception rather than a silent skip.
        DiscoverBinding binding = discoverFragment.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Builds the "done / target" label, e.g. "1 / 2".
        StringBuilder sb = new StringBuilder(String.valueOf(doneCount));
        sb.append(" / ");
        sb.append(String.valueOf(EXHIBITION_GET_REWARD_COUNT));

        binding.tvCount.setText(sb);
        DiscoverBinding binding2 = discoverFragment.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // ivClaim is selectable only when the capped count hits the target and the dates differ;
        // otherwise setSelected(false) clears any earlier selection.
        if (doneCount == EXHIBITION_GET_REWARD_COUNT && !equal) {
            claimable = true;
        }
        binding2.ivClaim.setSelected(claimable);
        DiscoverBinding binding3 = discoverFragment.binding;
        if (binding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Driven by the selected state just set, so the animation starts only when the reward is
        // claimable; nothing here stops it when the reward is not claimable.
        if (binding3.ivClaim.isSelected()) {
            DiscoverBinding binding4 = discoverFragment.binding;
            if (binding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            binding4.ivGift.playAnimation();
        }
    }

    // Shows an ad first when one is available, otherwise runs the action right away.
    public final void showAdThen(LoadingView loadingView, AdManager adManager, Function0 adActionCompletion) {
        // The action is deferred to the ad flow only when an ad is loaded and AdState.adsEnabled
        // is set; every other case falls through to the immediate invoke at the end.
        if (adManager.isLoaded()) {
            if (AdState.adsEnabled) {
                FragmentActivity activity = getActivity();
                // With no attached activity the method returns without showing an ad and without
                // invoking adActionCompletion.
                if (activity == null) {
                    return;
                }

                // One holder, starting at true, is handed to both the delayed runnable and the ad
                // callback, so they share a single flag.
                BooleanHolder2 valueReference = new BooleanHolder2();
                valueReference.value = true;
                // With a null loadingView nothing is posted; otherwise DelayedLoadingRunnable
                // variant 1 runs on that view 200 ms later.
                if (loadingView != null) {
                    loadingView.postDelayed(
                            new DelayedLoadingRunnable(valueReference, loadingView, 1),
                            200L
                    );
                }

                // AdShowCallback is given the completion, so on this path running it is left to
                // the callback and the method returns without invoking it.
                adManager.show(
                        activity,
                        new AdShowCallback(adManager, activity, valueReference, loadingView, adActionCompletion, 1)
                );
                return;
            }
        }
        adActionCompletion.invoke();
    }

    /**
     * Finished tasks open the detail dialog directly, with no ad, and loadingAction runs right
     * after the dialog is shown. Any other status goes through showAdThen with the reward ad
     * manager, with loadingAction handed to TaskClickAction, so that action runs after the ad or
     * immediately when no ad can be shown.
     */
    public final void handleTaskClick(PaintingTaskBrief paintingTask, String fragmentTag, LoadingView loadingView, Function0 loadingAction) {
        if (paintingTask.getExecuteStatus() == ExecuteStatus.Done) {
            TaskDetailDialog paintingFragment = TaskDetailDialogFactory.newPaintingFragment(null, paintingTask.getId());
            // Non-cancelable, so a back press or an outside tap does not dismiss it.
            paintingFragment.setCancelable(false);
            FragmentManager fragmentManager = getChildFragmentManager();

            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            // Shown on the child fragment manager under the tag "task_detail_dialog", which ties
            // it to this fragment rather than to the activity.
            paintingFragment.show(fragmentManager, "task_detail_dialog");
            loadingAction.invoke();
        } else {
            TaskClickAction adCompletionAction = new TaskClickAction(
                    this,
                    paintingTask,
                    fragmentTag,
                    loadingAction
            );
            showAdThen(loadingView, rewardAds, adCompletionAction);
        }
    }

    /**
     * Returns the page to the top-left by smooth-scrolling the negative of the current offsets,
     * e.g. scrollY 840 gives smoothScrollBy(0, -840); before the view exists binding is null and
     * nothing happens.
     */
    @Override
    public final void onSetup() {
        DiscoverBinding binding = this.binding;

        if (binding != null) {
            NestedScrollView scrollView = binding.scrollView;
            scrollView.smoothScrollBy(0 - scrollView.getScrollX(), 0 - scrollView.getScrollY());
        }
    }

    /**
     * Finds each required child by ID in a fixed order, and the first missing one aborts with a
     * NullPointerException naming that ID. Only when all are found is the binding built, the
     * adapters, decoration, scroll listener and click handlers attached, and the root returned.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        int layoutId = LayoutRes.fragment_discover_layout;
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(layoutId, viewGroup, false);

        // viewId is updated before every lookup, so after a failed lookup it still holds the
        // missing ID for the error message below.
        int viewId = ResourceIds.iv_claim;
        ImageView ivClaim = (ImageView) ViewBindings.findChildViewById(view, viewId);

        if (ivClaim != null) {
            viewId = ResourceIds.iv_gift;
            LottieAnimationView ivGift = (LottieAnimationView) ViewBindings.findChildViewById(view, viewId);
            if (ivGift != null) {
                viewId = ResourceIds.iv_lucky_flop_header;
                ImageView ivFlopHeader = (ImageView) ViewBindings.findChildViewById(view, viewId);

                if (ivFlopHeader != null) {
                    viewId = ResourceIds.iv_lucky_flop_title;
                    ImageView ivFlopTitle = (ImageView) ViewBindings.findChildViewById(view, viewId);
                    if (ivFlopTitle != null) {
                        viewId = ResourceIds.iv_mystery_reward;
                        ImageView ivMysteryReward = (ImageView) ViewBindings.findChildViewById(view, viewId);

                        if (ivMysteryReward != null) {
                            viewId = ResourceIds.iv_mystery_reward_title;
                            ImageView ivMysteryRewardTitle = (ImageView) ViewBindings.findChildViewById(view, viewId);
                            if (ivMysteryRewardTitle != null) {
                                viewId = ResourceIds.iv_pumpkin;
                                ImageView ivPumpkin = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                if (ivPumpkin != null) {
                                    viewId = ResourceIds.iv_shadow;
                                    ImageView ivShadow = (ImageView) ViewBindings.findChildViewById(view, viewId);

                                    if (ivShadow != null) {
                                        viewId = ResourceIds.iv_top_bg;
                                        ImageView ivTopBg = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                        if (ivTopBg != null) {
                                            viewId = ResourceIds.iv_top_title;
                                            ImageView ivTopTitle = (ImageView) ViewBindings.findChildViewById(view, viewId);
                                            if (ivTopTitle != null) {
                                                viewId = ResourceIds.iv_watch_ad;
                                                ImageView ivWatchAd = (ImageView) ViewBindings.findChildViewById(view, viewId);

                                                if (ivWatchAd != null) {
                                                    viewId = ResourceIds.ll_lucky_flop;
                                                    LinearLayout llLuckyFlop = (LinearLayout) ViewBindings.findChildViewById(view, viewId);
                                                    if (llLuckyFlop != null) {
                                                        viewId = ResourceIds.loading;
                                                        LoadingView loading = (LoadingView) ViewBindings.findChildViewById(view, viewId);
                                                        if (loading != null) {
                                                            viewId = ResourceIds.rv_exhibition;
                                                            GalleryRecyclerView rvExhibition = (GalleryRecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                            if (rvExhibition != null) {
                                                                viewId = ResourceIds.rv_lucky_flop;
                                                                RecyclerView rvLuckyFlop = (RecyclerView) ViewBindings.findChildViewById(view, viewId);
                                                                if (rvLuckyFlop != null) {
                                                                    viewId = ResourceIds.scroll_view;
                                                                    NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(view, viewId);
                                                                    if (scrollView != null) {
                                                                        viewId = ResourceIds.tv_count;
                                                                        RobotoBlackTextView tvCount = (RobotoBlackTextView) ViewBindings.findChildViewById(view, viewId);
                                                                        if (tvCount != null) {
                                                                            viewId = ResourceIds.tv_count_tips;
                                                                            AppCompatTextView tvCountTips = (AppCompatTextView) ViewBindings.findChildViewById(view, viewId);

                                                                            if (tvCountTips != null) {
                                                                                viewId = ResourceIds.tv_pumpkin_count;
                                                                                TextView tvPumpkinCount = (TextView) ViewBindings.findChildViewById(view, viewId);

                                                                                if (tvPumpkinCount != null) {
                                                                                    viewId = ResourceIds.tv_tip;
                                                                                    TextView tvTip = (TextView) ViewBindings.findChildViewById(view, viewId);

                                                                                    if (tvTip != null) {
                                                                                        // The root must be a FrameLayout; any other root
                                                                                        // type fails here with ClassCastException.
                                                                                        FrameLayout root = (FrameLayout) view;
                                                                                        DiscoverBinding discoverBinding = new DiscoverBinding(
                                                                                                (FrameLayout) view,
                                                                                                ivClaim,
                                                                                                ivGift,
                                                                                                ivWatchAd,
                                                                                                loading,
                                                                                                rvExhibition,
                                                                                                rvLuckyFlop,
                                                                                                scrollView,
                                                                                                tvCount,
                                                                                                tvCountTips,
                                                                                                tvPumpkinCount
                                                                                        );


                                                                                        GridSpacingDecoration2 decoration = new GridSpacingDecoration2();
                                                                                        // Uses 5 dp, converted to pixels, between items and
                                                                                        // no extra spacing at the edges.
                                                                                        decoration.setSpacing((int) DeviceUtils.dpToPx(5.0F));
                                                                                        decoration.setEdgeSpacing(0);

                                                                                        binding = discoverBinding;
                                                                                        // Sets the carousel's selected scale to 0.89 before
                                                                                        // its adapter is attached.
                                                                                        binding.rvExhibition.setMSelectedScale(0.89F);
                                                                                        binding.rvExhibition.addItemDecoration(decoration);
                                                                                        // This first access creates the exhibition adapter;
                                                                                        // the next line creates the lucky-flop adapter the
                                                                                        // same way.
                                                                                        binding.rvExhibition.setAdapter(getExhibitionViewModel());
                                                                                        binding.rvLuckyFlop.setAdapter(getLuckyFlopAdapter());
                                                                                        PaintingTaskViewModel viewModel = getLuckyFlopViewModel();
                                                                                        // Starts LuckyFlopCountLoader in the view model's
                                                                                        // scope rather than the view's. It is started again
                                                                                        // on every onCreateView, for example when the view
                                                                                        // is rebuilt after the back stack.
                                                                                        CoroutineLauncher.launch(ViewModelKt.getViewModelScope(viewModel), null, 0,
                                                                                                new LuckyFlopCountLoader(viewModel, null), 3);

                                                                                        // Scroll events on the carousel go to
                                                                                        // DiscoverScrollListener, which holds this fragment.
                                                                                        RecyclerView.OnScrollListener scrollListener = new DiscoverScrollListener(this);
                                                                                        binding.rvExhibition.addOnScrollListener(scrollListener);
                                                                                        ImageView ivWatchAdView = binding.ivWatchAd;
                                                                                        Intrinsics.checkNotNullExpressionValue(ivWatchAdView, "binding.ivWatchAd");

                                                                                        // DiscoverFlopHandler variant 0 is paired with
                                                                                        // ivWatchAd; variants 1 to 3 serve as the LiveData
                                                                                        // observers in onViewCreated.
                                                                                        DiscoverFlopHandler clickHandler = new DiscoverFlopHandler(this, 0);
                                                                                        com.facebook.appevents.g.B(ivWatchAdView, (UnaryFunction) clickHandler);

                                                                                        ImageView ivClaimView = binding.ivClaim;
                                                                                        Intrinsics.checkNotNullExpressionValue(ivClaimView, "binding.ivClaim");

                                                                                        // The claim icon's handler is built with the root
                                                                                        // view and this fragment.
                                                                                        com.facebook.login.q dialogHandler = new com.facebook.login.q(25, root, this);
                                                                                        com.facebook.appevents.g.B(ivClaimView, (View.OnClickListener) dialogHandler);
                                                                                        DiscoverBinding binding2 = binding;

                                                                                        // binding was assigned just above, so this branch
                                                                                        // returns the root; the null branch is not reached
                                                                                        // from this path.
                                                                                        if (binding2 != null) {
                                                                                            DiscoverBinding viewBinding = binding2;
                                                                                            FrameLayout rootView = viewBinding.root;
                                                                                            Intrinsics.checkNotNullExpressionValue(rootView, "binding.root");
                                                                                            return rootView;
                                                                                        } else {
                                                                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                                                            throw null;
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
        // Reached only when a lookup returned null; getResourceName turns the stored ID into its
        // resource name, which is appended to the message.
        String message = "Missing required view with ID: ";

        String missingId = view.getResources().getResourceName(viewId);
        message = message + missingId;
        throw new NullPointerException(message);
    }

    /**
     * Both ad managers are notified on every view teardown, although they were created only once
     * with the fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        rewardAds.notifyDestroyed();
        interstitialAds.notifyDestroyed();
    }

    /**
     * Pause is forwarded to both ad managers, reward ads first, mirroring the order used in
     * onResume.
     */
    @Override
    public void onPause() {
        super.onPause();
        rewardAds.notifyPaused();
        interstitialAds.notifyPaused();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Logged on every resume, not only on first creation, despite the event name.
        AnalyticsLogger.logEvent("Discover_Page_onCreate");
        FragmentActivity activity = getActivity();

        // Ads are resumed only while an activity is attached, because notifyResumed takes the
        // activity.
        if (activity != null) {
            rewardAds.notifyResumed(activity);
            interstitialAds.notifyResumed(activity);
        }

        // refresh is called only when taskTracker reports that it is already initialized.
        if (TaskTracker.taskTracker.isInitialized()) {
            TaskTracker.getInstance().refresh();
        }

        // A pending index causes exactly one notifyItemChanged, e.g. 4 redraws row 4; the marker
        // then returns to -1, so the next resume does nothing.
        if (pendingRefreshIndex >= 0) {
            PaintingTaskBriefAdapter adapter = getLuckyFlopAdapter();
            int index = pendingRefreshIndex;
            adapter.notifyItemChanged(index);
            pendingRefreshIndex = -1;
        }
    }

    /**
     * Subscribes to luckyFlopCount, briefs and history with DiscoverFlopHandler variants 1, 2 and
     * 3, each wrapped in an ObserverWrapper with the same first argument 8. The observers are
     * bound to the view lifecycle owner, so they stop with the view and are added afresh for each
     * new view.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        int PROP_IDX = 8;

        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        LiveData exhibitionApplyReward = getLuckyFlopViewModel().luckyFlopCount;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        DiscoverFlopHandler rewardObserver = new DiscoverFlopHandler(this, 1);
        ObserverWrapper observerWrapper = new ObserverWrapper(PROP_IDX, rewardObserver);

        exhibitionApplyReward.observe(viewLifecycleOwner, observerWrapper);
        LiveData paintingList = getLuckyFlopViewModel().briefs;
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        DiscoverFlopHandler paintingListObserver = new DiscoverFlopHandler(this, 2);
        ObserverWrapper paintingListWrapper = new ObserverWrapper(PROP_IDX, paintingListObserver);

        paintingList.observe(viewLifecycleOwner1, paintingListWrapper);
        // Asks for a brief refresh each time a view is created, after the briefs observer is
        // attached.
        getLuckyFlopViewModel().refreshBriefs(false);
        LiveData gameCapacity = getLuckyFlopViewModel().history;
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        DiscoverFlopHandler gameCapacityObserver = new DiscoverFlopHandler(this, 3);
        ObserverWrapper gameCapacityWrapper = new ObserverWrapper(PROP_IDX, gameCapacityObserver);
        gameCapacity.observe(viewLifecycleOwner2, gameCapacityWrapper);

    }
}
