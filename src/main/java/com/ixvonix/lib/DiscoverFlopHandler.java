/*
 * One function object serves several Discover page callbacks, chosen by the variant given at
 * construction. Variant 0 handles a click on the ad button, 1 refreshes the flop-count header from
 * a Long, 2 and 3 take a task list, and 4 and 5 take a TaskResult holding a PaintingTaskBriefList.
 * Every branch reads and updates the same DiscoverFragment, its binding, adapters and view models.
 * Variant 3 fills the lucky flop list and then subscribes new variant 4 and 5 handlers to the
 * completed- and updated-task LiveData, so results can only match cards once that list is set.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;

import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class DiscoverFlopHandler extends Lambda implements UnaryFunction {
    /**
     * Selects the branch in invoke and in both handlers; in invoke any value other than 0 to 4
     * behaves like 5.
     */
    public final int variant;
    /**
     * Every branch works on this fragment; its binding must be set whenever a branch reads it, or
     * the read throws.
     */
    public final DiscoverFragment fragment;

    public DiscoverFlopHandler(DiscoverFragment discoverFragment, int i) {
        super(1);
        this.variant = i;
        this.fragment = discoverFragment;
    }

    /**
     * Finds fragment items whose id appears in the result's display list. With variant 4 they are
     * marked Done, redrawn and followed by a new brief selection; with any other variant they are
     * only redrawn. A null payload or null display list does nothing.
     */
    public final void handleTaskUpdate(TaskResult taskResult) {
        int i = this.variant;
        DiscoverFragment discoverFragment = this.fragment;
        switch (i) {
            case 4: {
                PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) taskResult.data;
                if (paintingTaskBriefList != null) {
                    List<PaintingTaskBrief> displayList = paintingTaskBriefList.getDisplayList();
                    if (displayList != null) {
                        int i2 = DiscoverFragment.INITIAL_INDEX;
                        int i3 = 0;
                        // i3 is the adapter position passed to notifyItemChanged; i4 holds the
                        // next position and is assigned at the end of each pass, so breaking out
                        // of the inner loop doesn't skip the increment.
                        for (Object next : discoverFragment.getExhibitionViewModel().getData()) {
                            int i4 = i3 + 1;
                            // Ends with an exception once the position counter has wrapped
                            // negative past Integer.MAX_VALUE; the throw null stops the branch
                            // whatever the helper does.
                            if (i3 < 0) {
                                CoroutineLauncher.throwIndexOverflow();
                                throw null;
                            }
                            ItemExhibitionInfo itemExhibitionInfo = (ItemExhibitionInfo) next;
                            int i5 = 0;
                            // Linear search by id: i5 counts the non-matching entries before the
                            // first match, and the break fires only on a match, so an item with no
                            // match leaves the loop with nothing changed. Example: item id B and
                            // display list [A, B] give i5 = 1, and the item is updated.
                            for (PaintingTaskBrief displayed : displayList) {
                                if (!Intrinsics.areEqual(displayed.getId(), itemExhibitionInfo.getTaskInfo().getId())) {
                                    i5++;
                                    continue;
                                }
                                if (i5 >= 0) {
                                    itemExhibitionInfo.getTaskInfo().setExecuteStatus(ExecuteStatus.Done);
                                    discoverFragment.getExhibitionViewModel().notifyItemChanged(i3);
                                    PaintingTaskViewModel luckyFlopViewModel = discoverFragment.getLuckyFlopViewModel();
                                    // Gathers the task info of every exhibition item, not only the
                                    // matched one, as input to the new selection; one coroutine is
                                    // launched per matched item.
                                    Iterable list = (Iterable) discoverFragment.getExhibitionViewModel().getData();
                                    ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(list, 10));
                                    for (ItemExhibitionInfo itemExhibitionInfo2 : (Iterable<ItemExhibitionInfo>) list) {
                                        arrayList.add(itemExhibitionInfo2.getTaskInfo());
                                    }
                                    luckyFlopViewModel.getClass();
                                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(luckyFlopViewModel), null, 0, new SelectNewBriefsCoroutine(arrayList, null), 3);
                                }
                                break;
                            }
                            i3 = i4;
                        }
                        // Runs once after the exhibition pass, whether or not anything matched.
                        DiscoverFragment.updateRewardCount(discoverFragment);
                        int i6 = 0;
                        // Same matching pass over the lucky flop adapter, whose items are
                        // PaintingTaskBrief themselves, so ids compare directly.
                        for (Object next2 : discoverFragment.getLuckyFlopAdapter().getData()) {
                            int i7 = i6 + 1;
                            if (i6 < 0) {
                                CoroutineLauncher.throwIndexOverflow();
                                throw null;
                            }
                            PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) next2;
                            int i8 = 0;
                            for (PaintingTaskBrief displayed : displayList) {
                                if (!Intrinsics.areEqual(displayed.getId(), paintingTaskBrief.getId())) {
                                    i8++;
                                    continue;
                                }
                                if (i8 >= 0) {
                                    paintingTaskBrief.setExecuteStatus(ExecuteStatus.Done);
                                    discoverFragment.getLuckyFlopAdapter().notifyItemChanged(i6);
                                    PaintingTaskViewModel luckyFlopViewModel2 = discoverFragment.getLuckyFlopViewModel();
                                    List list2 = discoverFragment.getLuckyFlopAdapter().getData();
                                    luckyFlopViewModel2.getClass();
                                    // Launched in the view model's scope once per matched brief,
                                    // with the adapter's current data list.
                                    CoroutineLauncher.launch(ViewModelKt.getViewModelScope(luckyFlopViewModel2), null, 0, new SelectNewBriefsExcludingSkippedCoroutine(list2, null), 3);
                                }
                                break;
                            }
                            i6 = i7;
                        }
                    }
                }
                return;
            }
            // Variant 5 and any other value: matched lucky flop rows are only redrawn, and their
            // execute status is left untouched.
            default: {
                PaintingTaskBriefList paintingTaskBriefList = (PaintingTaskBriefList) taskResult.data;
                if (paintingTaskBriefList != null) {
                    List<PaintingTaskBrief> displayList = paintingTaskBriefList.getDisplayList();
                    if (displayList != null) {
                        int i9 = DiscoverFragment.INITIAL_INDEX;
                        int i10 = 0;
                        for (Object next3 : discoverFragment.getLuckyFlopAdapter().getData()) {
                            int i11 = i10 + 1;
                            if (i10 < 0) {
                                CoroutineLauncher.throwIndexOverflow();
                                throw null;
                            }
                            PaintingTaskBrief paintingTaskBrief2 = (PaintingTaskBrief) next3;
                            int i12 = 0;
                            for (PaintingTaskBrief displayed : displayList) {
                                if (!Intrinsics.areEqual(displayed.getId(), paintingTaskBrief2.getId())) {
                                    i12++;
                                    continue;
                                }
                                if (i12 >= 0) {
                                    discoverFragment.getLuckyFlopAdapter().notifyItemChanged(i10);
                                }
                                break;
                            }
                            i10 = i11;
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Variant 2 defers a TaskRunnable onto the lucky flop RecyclerView and reloads history; any
     * other variant fills the adapter and wires the result observers.
     */
    public final void handleTaskList(List list) {
        int i = this.variant;
        DiscoverFragment discoverFragment = this.fragment;
        switch (i) {
            case 2: {
                // The binding is null outside the view's lifetime, and reading it then throws
                // instead of returning.
                DiscoverBinding discoverBinding = discoverFragment.binding;
                if (discoverBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TaskRunnable taskRunnable = new TaskRunnable(0, discoverFragment, list);
                // View.post queues the runnable on the view's UI thread instead of running it
                // inline, so loadHistory below is started before it runs.
                discoverBinding.rvLuckyFlop.post(taskRunnable);
                discoverFragment.getLuckyFlopViewModel().loadHistory(false);
                return;
            }
            default: {
                int i2 = DiscoverFragment.INITIAL_INDEX;
                // The list is set before the observers below subscribe; LiveData hands an active
                // observer its current value, so the variant 4 and 5 handlers may match against
                // this list straight away.
                discoverFragment.getLuckyFlopAdapter().setList((Collection) list);
                LiveData completedLiveData = TaskTracker.getCompletedTasks().briefsLiveData;
                LifecycleOwner viewLifecycleOwner = discoverFragment.getViewLifecycleOwner();
                // Variant 4 handler: matched cards are marked Done and replacement selections are
                // launched.
                DiscoverFlopHandler completedHandler = new DiscoverFlopHandler(discoverFragment, 4);
                // Bound to the view lifecycle owner, so delivery stops when the fragment's view is
                // destroyed.
                completedLiveData.observe(viewLifecycleOwner, new ObserverWrapper(8, completedHandler));
                LiveData updatedLiveData = TaskTracker.getUpdatedTasks().briefsLiveData;
                LifecycleOwner viewLifecycleOwner2 = discoverFragment.getViewLifecycleOwner();
                // Variant 5 handler: matched cards are only redrawn.
                DiscoverFlopHandler updatedHandler = new DiscoverFlopHandler(discoverFragment, 5);
                updatedLiveData.observe(viewLifecycleOwner2, new ObserverWrapper(8, updatedHandler));
                // A null count is treated as 0, and only a count of exactly 0 calls
                // addEllipseCount(0).
                Long l = (Long) discoverFragment.getLuckyFlopViewModel().luckyFlopCount.getValue();
                if ((l == null ? Long.valueOf(0L) : l).longValue() == 0L) {
                    discoverFragment.getLuckyFlopViewModel().addEllipseCount(0);
                }
                String str = AnalyticsConstants.tag;
                AnalyticsLogger.logEvent("Discover_Page_Flop_onCreate");
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.variant;
        DiscoverFragment discoverFragment = this.fragment;
        switch (i) {
            case 0: {
                // Variant 0: the argument is the clicked View and must be non-null. The
                // interstitial is shown with the loading view, and DiscoverPageSupplier variant 2
                // is the follow-up action.
                Intrinsics.checkNotNullParameter((View) obj, "it");
                DiscoverBinding discoverBinding = discoverFragment.binding;
                if (discoverBinding != null) {
                    discoverFragment.showAdThen(discoverBinding.loading, discoverFragment.interstitialAds, new DiscoverPageSupplier(discoverFragment, 2));
                    String str = AnalyticsConstants.tag;
                    AnalyticsLogger.logEvent("Discover_Flop_AdButton_onClick");
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            case 1: {
                // Variant 1: the argument is the remaining flop count and must be non-null. The
                // labelled block picks one header state, and after it the pending selected card is
                // flipped in either case.
                Long l = (Long) obj;
                Intrinsics.checkNotNullExpressionValue(l, "it");
                updateHeader:
                {
                    // The ad state applies only when the count is 0 or less and at least one card
                    // is unflipped. An empty list, or one where every card is flipped, falls
                    // through to the normal header, which then shows the count and the flip tip.
                    if (l <= 0L) {
                        int i2 = DiscoverFragment.INITIAL_INDEX;
                        Iterable iterable = (Iterable) discoverFragment.getLuckyFlopAdapter().getData();
                        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                            int unflippedCount = 0;
                            for (PaintingTaskBrief brief : (Iterable<PaintingTaskBrief>) iterable) {
                                // Counts unflipped briefs and fails on int overflow; short-circuit
                                // evaluation means flipped briefs never bump the counter.
                                if (!brief.getFlipped() && ++unflippedCount < 0) {
                                    CoroutineLauncher.throwCountOverflow();
                                    throw null;
                                }
                            }
                            if (unflippedCount != 0) {
                                // No flips left but unflipped cards remain: offer an ad instead
                                DiscoverBinding discoverBinding6 = discoverFragment.binding;
                                if (discoverBinding6 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                // Text color 0 is fully transparent, hiding the count while
                                // keeping its space.
                                discoverBinding6.tvPumpkinCount.setTextColor(0);
                                DiscoverBinding discoverBinding7 = discoverFragment.binding;
                                if (discoverBinding7 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                View ivWatchAd = discoverBinding7.ivWatchAd;
                                Intrinsics.checkNotNullExpressionValue(ivWatchAd, "binding.ivWatchAd");
                                // 0 is View.VISIBLE.
                                ivWatchAd.setVisibility(0);
                                DiscoverBinding discoverBinding8 = discoverFragment.binding;
                                if (discoverBinding8 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                Context activity = discoverFragment.getActivity();
                                String tips = activity != null ? activity.getString(StringResources.discover_lucky_flop_watch_ad_tips) : null;
                                discoverBinding8.tvCountTips.setText(tips);
                                String str2 = AnalyticsConstants.tag;
                                AnalyticsLogger.logEvent("Discover_Flop_AdButton_onCreate");
                                // Skips the normal header below and continues with the selected
                                // card.
                                break updateHeader;
                            }
                        }
                    }
                    DiscoverBinding discoverBinding2 = discoverFragment.binding;
                    if (discoverBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    Context context = discoverFragment.getContext();
                    // getContext is null once the fragment is detached, hence the literal fallback
                    // color.
                    int color = context != null ? context.getColor(ColorRes.discover_lucky_flop_header_count) : -65536;
                    discoverBinding2.tvPumpkinCount.setTextColor(color);
                    DiscoverBinding discoverBinding3 = discoverFragment.binding;
                    if (discoverBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    discoverBinding3.tvPumpkinCount.setText(String.valueOf(l));
                    discoverFragment.getLuckyFlopViewModel().getClass();
                    // Reads the flop-times config with a default of 3, and any stored value of 0
                    // or less is also replaced by 3: config 5 gives 5, config -1 gives 3. The long
                    // is then narrowed to int for the tip text.
                    long resolveLong = AppHelper.getConfig().getLong(3L, "Discover_Flop_Times");
                    int i3 = (int) (resolveLong > 0L ? resolveLong : 3L);
                    DiscoverBinding discoverBinding4 = discoverFragment.binding;
                    if (discoverBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String tips;
                    // A positive count gets a tip formatted with the flop-times value; zero or
                    // negative gets the plain flip tip. A missing activity or resources leaves the
                    // tip null, which clears the text.
                    if (l > 0L) {
                        Context activity = discoverFragment.getActivity();
                        if (activity != null) {
                            Resources resources = activity.getResources();
                            if (resources != null) {
                                tips = resources.getString(StringResources.discover_lucky_flop_get_rare_pics_count_tips, Integer.valueOf(i3));
                            } else {
                                tips = null;
                            }
                        } else {
                            tips = null;
                        }
                    } else {
                        Context activity = discoverFragment.getActivity();
                        if (activity != null) {
                            tips = activity.getString(StringResources.discover_lucky_flop_flip_tip);
                        } else {
                            tips = null;
                        }
                    }
                    discoverBinding4.tvCountTips.setText(tips);
                    DiscoverBinding discoverBinding5 = discoverFragment.binding;
                    if (discoverBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    View ivWatchAd = discoverBinding5.ivWatchAd;
                    Intrinsics.checkNotNullExpressionValue(ivWatchAd, "binding.ivWatchAd");
                    // 8 is View.GONE, so the ad button takes no space in this state.
                    ivWatchAd.setVisibility(8);
                }
                // Each count emission also completes the card the user picked: it is marked
                // flipped, redrawn if it is still in the adapter, and cleared so the next emission
                // doesn't flip it again.
                PaintingTaskBrief paintingTaskBrief = discoverFragment.selectedTask;
                if (paintingTaskBrief != null) {
                    paintingTaskBrief.setFlipped(true);
                    int indexOf = discoverFragment.getLuckyFlopAdapter().getData().indexOf(paintingTaskBrief);
                    if (indexOf >= 0) {
                        discoverFragment.getLuckyFlopAdapter().notifyItemChanged(indexOf);
                    }
                    discoverFragment.selectedTask = null;
                }
                return unit;
            }
            // Variants 2 and 3 share handleTaskList, which branches on the variant again.
            case 2:
                handleTaskList((List) obj);
                return unit;
            case 3:
                handleTaskList((List) obj);
                return unit;
            // 4, 5 and every other value share handleTaskUpdate, which again tells 4 apart from
            // the rest.
            case 4:
                handleTaskUpdate((TaskResult) obj);
                return unit;
            default:
                handleTaskUpdate((TaskResult) obj);
                return unit;
        }
    }
}
