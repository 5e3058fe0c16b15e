/*
 * Serves several screens with one LiveData observer class: the constructor stores a target and a
 * kind, and onChanged casts the target and the emitted value to the types that kind needs. Kind 0
 * writes a number into a text view, kind 2 hands a loaded theme to a callback, and kind 3 fills
 * constellation task views from a paged list. Kind 4 loads recommendations into an adapter, and
 * every other kind passes a load state toward a refresh layout. Kinds 2 and 3 ignore null results
 * and any status other than SUCCESS, while kind 4 checks only that data is present.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.DiamondRewardFinishActivity;
import com.norsalix.art.model.Constellation;
import com.norsalix.art.model.ConstellationInfo;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.RecTaskBriefList;
import com.norsalix.art.model.Theme;
import com.norsalix.art.model.ThemeInfo;
import com.norsalix.art.view.ConstellationsTaskView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * LiveData observer whose handling depends on kind; there is no case 1, so kind 1 goes to the
 * default branch and target must then be a PaintingTaskAdapter.
 */
public final class LiveDataObserver implements Observer {
    /**
     * Picks the branch; the constructor takes the target before the kind.
     */
    public final int kind;
    public final Object target;

    public LiveDataObserver(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object obj) {
        // Position counter for the kind 3 loop, starting at 0 on every emission.
        int index = 0;
        LoadState success = LoadState.SUCCESS;
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                DiamondRewardFinishActivity activity = (DiamondRewardFinishActivity) target;
                Integer it = (Integer) obj;
                int initialValue = DiamondRewardFinishActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                TextView textView = activity.diamondCountView;
                if (textView != null) {
                    // String.valueOf on a null Integer gives the text "null", so a null emission
                    // shows that word rather than throwing; for example, 25 shows "25".
                    textView.setText(String.valueOf(it));
                    return;
                }
                return;
            }
            case 2: {
                UnaryFunction callback = (UnaryFunction) target;
                TaskResult taskResult = (TaskResult) obj;
                Intrinsics.checkNotNullParameter(callback, "$callback");
                if (taskResult != null) {
                    LoadState status = taskResult.status;
                    // Only a SUCCESS status with a non-null ThemeInfo and theme reaches the
                    // callback; every other emission is dropped without calling it.
                    if (status != null && status == success) {
                        ThemeInfo themeInfo = (ThemeInfo) taskResult.data;
                        if (themeInfo != null) {
                            Theme theme = themeInfo.getTheme();
                            if (theme != null) {
                                callback.invoke(theme);
                            }
                        }
                    }
                }
                return;
            }
            case 3: {
                ConstellationsDialog dialog = (ConstellationsDialog) target;
                // This kind converts the value through Resource.toTaskResult rather than casting
                // it, as kinds 2 and 4 do.
                TaskResult taskResult = Resource.toTaskResult(obj);
                Lazy lazyValue = ConstellationsDialog.SHARED_INSTANCE;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (taskResult != null) {
                    LoadState status = taskResult.status;
                    if (status != null && status != LoadState.LOADING && status == success) {
                        Iterable pagedList = (PagedList) taskResult.data;
                        if (pagedList != null) {
                            for (Object position : pagedList) {
                                int nextIndex = index + 1;
                                // A negative index can only follow int overflow past
                                // Integer.MAX_VALUE items; the loop then stops with an exception
                                // rather than use it.
                                if (index < 0) {
                                    CoroutineLauncher.throwIndexOverflow();
                                    throw null;
                                }
                                PaintingTaskBrief taskBrief = (PaintingTaskBrief) position;
                                // Item i fills view i, and a missing view skips that item but
                                // still advances the index. For example, the third item goes to
                                // view 2 and is locked unless Constellation.values()[2] is
                                // redeemed. Positions that get a view must therefore stay within
                                // the number of constellations.
                                ConstellationsTaskView constellationTaskView = dialog.getConstellationTaskView(index);
                                if (constellationTaskView != null) {
                                    Intrinsics.checkNotNullExpressionValue(taskBrief, "taskBrief");
                                    constellationTaskView.setTask(taskBrief);
                                    constellationTaskView.setOnClickListener(dialog.clickListener);
                                    constellationTaskView.setLock(!ConstellationInfo.Companion.getConstellationInfo()
                                            .isRedeemed(Constellation.values()[index]));
                                }
                                index = nextIndex;
                            }
                        }
                    }
                }
                return;
            }
            case 4: {
                TaskDetailDialog fragment = (TaskDetailDialog) target;
                TaskResult taskResult = (TaskResult) obj;
                int defaultValue = TaskDetailDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (taskResult != null) {
                    // Unlike kinds 2 and 3, the status is not checked, so any result carrying a
                    // list is applied.
                    RecTaskBriefList briefList = (RecTaskBriefList) taskResult.data;
                    if (briefList != null) {
                        List<PaintingTaskBrief> fullList = briefList.getFullList();
                        PaintingTaskAdapter taskBriefAdapter = fragment.recommendAdapter;
                        if (taskBriefAdapter != null) {
                            // The new list is applied before notifyDataSetChanged so the redraw
                            // sees it; a null adapter skips both steps.
                            taskBriefAdapter.applyOriginList(fullList);
                        }
                        PaintingTaskAdapter taskBriefAdapter2 = fragment.recommendAdapter;
                        if (taskBriefAdapter2 != null) {
                            taskBriefAdapter2.notifyDataSetChanged();
                            return;
                        }
                    }
                }
                return;
            }
            default: {
                PaintingTaskAdapter adapter = (PaintingTaskAdapter) target;
                LoadState loadState = (LoadState) obj;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Only an AdapterListener receives the state; any other listener, or none, means
                // the emission is ignored.
                AdapterListener adapterListener = adapter.adapterListener instanceof AdapterListener ? (AdapterListener) adapter.adapterListener : null;
                if (adapterListener != null) {
                    Intrinsics.checkNotNullExpressionValue(loadState, "status");
                    RefreshHost host = adapterListener.host;
                    host.loadState = loadState;
                    int ordinal = loadState.ordinal();
                    // The state is stored on the host before the check. Ordinal 0 finishes refresh
                    // and load-more with true, ordinal 1 finishes both with false, and any other
                    // ordinal leaves the refresh layout untouched.
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            SmartRefreshLayout refreshLayout = host.refreshLayout;
                            if (refreshLayout != null) {
                                refreshLayout.finishRefresh(false);
                            }
                            SmartRefreshLayout refreshLayout1 = host.refreshLayout;
                            if (refreshLayout1 != null) {
                                refreshLayout1.finishLoadMore(false);
                            }
                        }
                    } else {
                        SmartRefreshLayout refreshLayout = host.refreshLayout;
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh(true);
                        }
                        SmartRefreshLayout refreshLayout1 = host.refreshLayout;
                        if (refreshLayout1 != null) {
                            refreshLayout1.finishLoadMore(true);
                        }
                    }
                }
                return;
            }
        }
    }
}
