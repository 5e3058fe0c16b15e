/*
 * Takes androidx Observer updates for ModuleDetailActivity and writes them into the activity's
 * fields and views. The type, fixed at construction, says which stream is observed and so how obj
 * is cast. Type 0 carries the subscription flag, 1 a string that only triggers a theme refresh, 2
 * a loading result for the paged task list, 3 the unlock infos, and any other value the ids of
 * tasks in progress. Views and the adapter are read from the activity on each update, so they must
 * be set before the first one.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;

import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.model.PaintingTaskBrief;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public final class ModuleDetailObserver implements Observer {
    public final int type;
    public final ModuleDetailActivity activity;

    public ModuleDetailObserver(ModuleDetailActivity moduleDetailActivity, int type) {
        this.type = type;
        this.activity = moduleDetailActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0: {
                Boolean bool = (Boolean) obj;
                IntentFactory companion = ModuleDetailActivity.Companion;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                ModuleDetailActivity moduleDetailActivity = this.activity;
                // The flag is stored on the activity first, and setSubscribed is then passed that
                // field, so the activity and the adapter agree.
                NullChecks.checkNotNullExpressionValue(bool, "isSubscribed");
                moduleDetailActivity.isSubscribed = bool;
                // Both buy panels are hidden whatever the flag's value. The nested checks mean an
                // unset panel or adapter stops the update with an exception at that point, so
                // later steps do not run.
                View view = this.activity.clBuySubscribe;
                if (view != null) {
                    view.setVisibility(8);
                    View view2 = this.activity.clBuyNonSubscribe;
                    if (view2 != null) {
                        view2.setVisibility(8);
                        PaintingTaskAdapter adapter = this.activity.paintingTaskAdapter;
                        if (adapter != null) {
                            adapter.setSubscribed(this.activity.isSubscribed);
                            // notifyDataSetChanged rebinds every row so that each row shows the
                            // new subscription state.
                            adapter.notifyDataSetChanged();
                            return;
                        }
                        NullChecks.throwUninitializedProperty("paintingTaskAdapter");
                        throw null;
                    }
                    NullChecks.throwUninitializedProperty("clBuyNonSubscribe");
                    throw null;
                }
                NullChecks.throwUninitializedProperty("clBuySubscribe");
                throw null;
            }
            case 1: {
                String str = (String) obj;
                IntentFactory companion = ModuleDetailActivity.Companion;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                // The string's value is ignored, and any emission on this stream causes a theme
                // refresh.
                this.activity.updateThemeFromIntent();
                return;
            }
            case 2: {
                TaskResult taskResult = (TaskResult) obj;
                IntentFactory companion = ModuleDetailActivity.Companion;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                LoadState loadState = taskResult != null ? taskResult.status : null;
                String str = taskResult != null ? taskResult.message : null;
                PagedList pagedList = taskResult != null ? (PagedList) taskResult.data : null;
                // Logging happens before any check, so a null result or a null status is logged
                // and then ignored.
                com.facebook.appevents.i.c("ModuleDetailActivity", "onChange, status: " + loadState + ", message: " + str + ", data: " + pagedList);
                if (!(taskResult == null || taskResult.status == null)) {
                    // A LOADING status only shows the loading state. Every other non-null status
                    // reaches the steps below, not only SUCCESS.
                    if (taskResult.status == LoadState.LOADING) {
                        this.activity.showLoadingState();
                    } else {
                        if (taskResult.status == LoadState.SUCCESS) {
                            // The price and date line are refreshed only when a SUCCESS result
                            // carries a non-null list.
                            PagedList loadedList = (PagedList) taskResult.data;
                            if (loadedList != null) {
                                PaintingRepository.INSTANCE.logAppEvents(new PaintingTaskCallback(this.activity, loadedList, 1));
                                this.activity.updatePriceDisplay();
                                TextView textView = this.activity.moduleDate;
                                if (textView != null) {
                                    String format;
                                    try {
                                        // Formats today as weekday, abbreviated month with a dot,
                                        // and day of month, always in US English whatever the
                                        // device locale. If formatting throws, the date view gets
                                        // an empty string.
                                        format = new SimpleDateFormat("EEEE, MMM. d", Locale.US).format(Long.valueOf(Calendar.getInstance().getTimeInMillis()));
                                        NullChecks.checkNotNullExpressionValue(format, "simpleDateFormat.format(…tInstance().timeInMillis)");
                                    } catch (Exception unused) {
                                        format = "";
                                    }
                                    textView.setText(format);
                                }
                            }
                        }
                        // needsThemeRefresh is rewritten from isError on every non-loading result,
                        // so the latest result always decides it.
                        this.activity.needsThemeRefresh = taskResult.isError();
                        PaintingTaskAdapter adapter = this.activity.paintingTaskAdapter;
                        if (adapter == null) {
                            NullChecks.throwUninitializedProperty("paintingTaskAdapter");
                            throw null;
                        }
                        // The empty or list state is chosen from the adapter's current item count,
                        // not from the result's data.
                        if (adapter.getItemCount() == 0) {
                            this.activity.showEmptyState();
                            // Refresh automatically once when the first load returned no items
                            if (!this.activity.isAdPending) {
                                this.activity.updateThemeFromIntent();
                                // Setting isAdPending after the refresh stops further empty
                                // results from refreshing again while the flag stays true.
                                this.activity.isAdPending = true;
                                String tag = AnalyticsConstants.tag;
                                AnalyticsLogger.logAppEvent("NoData_AutoRefresh_onCreate");
                            }
                        } else {
                            this.activity.showTaskList();
                        }
                    }
                }
                return;
            }
            case 3: {
                List list = (List) obj;
                IntentFactory companion = ModuleDetailActivity.Companion;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                NullChecks.checkNotNullExpressionValue(list, "it");
                this.activity.unlockTaskInfos = list;
                this.activity.updatePriceDisplay();
                PaintingTaskAdapter adapter = this.activity.paintingTaskAdapter;
                if (adapter == null) {
                    NullChecks.throwUninitializedProperty("paintingTaskAdapter");
                    throw null;
                }
                // setItems is passed the field just stored, so the adapter and the activity hold
                // the same list.
                adapter.setItems(this.activity.unlockTaskInfos);
                PaintingTaskBrief paintingTaskBrief = this.activity.selectedTask;
                // A pending selectedTask is opened as soon as a list arrives, then cleared so that
                // a later list does not open it again.
                if (paintingTaskBrief != null) {
                    boolean enabled = FeatureFlags3.enabled;
                    this.activity.openTask(paintingTaskBrief);
                    this.activity.selectedTask = null;
                }
                return;
            }
            default: {
                Set set = (Set) obj;
                IntentFactory companion = ModuleDetailActivity.Companion;
                NullChecks.checkNotNullParameter(this.activity, "this$0");
                Set taskIds = this.activity.processingTaskIds;
                // Clearing and then adding keeps the activity's own set object, so every holder of
                // that reference sees the new ids, and ids missing from the latest set are
                // dropped. For example, a held {1, 2} and a new {2, 3} leave {2, 3}.
                taskIds.clear();
                NullChecks.checkNotNullExpressionValue(set, "set");
                taskIds.addAll((Collection) set);
                return;
            }
        }
    }
}
