/*
 * Runs as a one-argument function on a delivered badge list. It searches for the first badge whose
 * task ids include the finished task, then fills the activity's guide card from that badge. Unless
 * the card is already visible, it sets the title, the icon and either the progress widgets or the
 * completed layout. It then attaches a click listener holding the computed numbers, shows the
 * card, starts a coroutine for the badge and logs analytics events. The activity's card field must
 * be assigned before a matching badge arrives, or each read of it throws.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwnerKt;

import com.bumptech.glide.Glide;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;

import java.util.Iterator;
import java.util.List;
import kotlin.coroutines.Continuation;

/**
 * Callback on the badge list: finds the first badge that contains the task and fills the quest
 * guide card with its progress.
 */
public final class BadgeGuideBinder extends Lambda implements UnaryFunction {

    /**
     * Matched against each badge's task ids and finished task ids; also passed to the coroutine
     * and sent as the card name in analytics.
     */
    public final String taskId;

    /**
     * Owner of the guide card and congratulation views, whose lifecycle scope bounds the launched
     * coroutine and whose resources supply strings and drawables.
     */
    public final TaskFinishedWithRecommendListActivity activity;

    public BadgeGuideBinder(TaskFinishedWithRecommendListActivity taskFinishedWithRecommendListActivity, String str) {
        // Arity one tells the Kotlin lambda base that invoke takes exactly one argument.
        super(1);
        this.activity = taskFinishedWithRecommendListActivity;
        this.taskId = str;
    }

    @Override
    public final Object invoke(Object obj) {
        BadgeInfo badgeInfo;
        // The argument must be a List; any other type throws ClassCastException on this cast, and
        // so do elements that are not BadgeInfo during the search.
        List badgeList = (List) obj;
        // A null list fails here, before the search begins.
        Intrinsics.checkNotNullExpressionValue(badgeList, "badgeList");

        // The first match wins, so if several badges contain the task, only the earliest in the
        // list is shown.
        Iterator it = badgeList.iterator();

        while (true) {
            if (!it.hasNext()) {

                // Reaching the end without a match, including on an empty list, leaves the result
                // null.
                badgeInfo = null;
                break;
            }
            Object next = it.next();

            // A null taskId throws here on the first element; with an empty list this check never
            // runs and the method returns early below.
            Intrinsics.checkNotNullParameter(taskId, "taskId");

            if (((BadgeInfo) next).getTaskIds().contains(taskId)) {

                badgeInfo = (BadgeInfo) next;
                break;
            }
        }
        BadgeInfo data = (BadgeInfo) badgeInfo;
        // With no badge containing this task, nothing is shown.
        if (data == null) {
            return Unit.INSTANCE;
        }
        TaskFinishedWithRecommendListActivity activity = this.activity;
        // Each read of badgeQuestGuide throws if the activity has not assigned the view yet, so
        // the same check is repeated before every use.
        View view = activity.badgeQuestGuide;
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
            throw null;
        } else if (view.getVisibility() == View.VISIBLE) {
            return Unit.INSTANCE;
        } else {
            View view2 = activity.badgeQuestGuide;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                throw null;
            }
            // Child views are looked up inside the card rather than the whole activity, so these
            // ids must exist in the card's layout.
            AppCompatImageView iv_badge = (AppCompatImageView) view2.findViewById(ViewIds.iv_badge);
            View view3 = activity.badgeQuestGuide;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                throw null;
            }
            TextView tv_title = (AppCompatTextView) view3.findViewById(ViewIds.tv_title);
            View view4 = activity.badgeQuestGuide;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                throw null;
            }
            ProgressBar progress_bar = (ProgressBar) view4.findViewById(ViewIds.progress_bar);
            View view5 = activity.badgeQuestGuide;
            if (view5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                throw null;
            }
            AppCompatTextView tv_progress_complete = (AppCompatTextView) view5.findViewById(ViewIds.tv_progress_complete);
            View view6 = activity.badgeQuestGuide;
            if (view6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                throw null;
            }

            AppCompatTextView tv_progress_max = (AppCompatTextView) view6.findViewById(ViewIds.tv_progress_max);
            View view7 = activity.badgeQuestGuide;
            if (view7 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                throw null;
            } else {
                View iv_arrow = (AppCompatImageView) view7.findViewById(ViewIds.iv_arrow);
                // The image loads only when the guard on the activity allows it, which keeps Glide
                // from being called otherwise.
                if (com.facebook.appevents.g.y(activity)) {
                    // Glide binds the request to the activity, so the load is tied to that
                    // activity's lifecycle.
                    Glide.with(activity).load(data.iconUrl).into(iv_badge);
                }
                tv_title.setText(data.title);
                int total = data.getTotal();
                // Counts this task when it is not yet recorded as finished, because the stored
                // progress may not include it yet. With 3 of 5 done, the display shows 4.
                int progress = data.getProgress() + (!data.getFinishedTaskIds().contains(taskId) ? 1 : 0);
                // Clamped so the display never exceeds the total; 5 of 5 plus one stays 5.
                if (progress > total) {
                    progress = total;
                }
                // A completed badge switches the card to the celebration layout and hides the
                // progress widgets.
                if (total == progress) {
                    // When total is 0 and the stored progress is not negative, the clamp also
                    // yields 0, so an empty badge takes this completed branch too.
                    View view8 = activity.badgeQuestGuide;
                    if (view8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                        throw null;
                    }

                    // This tips background may be replaced further down by the collect-tips
                    // drawable when that resource exists.
                    view8.setBackgroundResource(DrawableIds.bg_badge_tips);
                    progress_bar.setVisibility(View.GONE);
                    tv_progress_complete.setVisibility(View.GONE);
                    tv_progress_max.setVisibility(View.GONE);
                    iv_arrow.setVisibility(View.GONE);

                    // A null congratulation view only skips this visibility step; it is still
                    // passed to the image loader below.
                    View gifHighLight = activity.congratsView;
                    if (gifHighLight != null) {
                        gifHighLight.setVisibility(View.VISIBLE);
                    }
                    if (com.facebook.appevents.g.y(activity)) {
                        TaskTracker.loadImage(activity.congratsView, DrawableIds.img_gif_congratulations);
                    }
                    // The four success widgets are revealed one by one, each re-reading the card
                    // field with its own null check.
                    View guideView = activity.badgeQuestGuide;
                    if (guideView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                        throw null;
                    }
                    ((AppCompatTextView) guideView.findViewById(ViewIds.tv_badge_go)).setVisibility(View.VISIBLE);
                    guideView = activity.badgeQuestGuide;
                    if (guideView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                        throw null;
                    }
                    ((AppCompatImageView) guideView.findViewById(ViewIds.iv_trophy)).setVisibility(View.VISIBLE);
                    guideView = activity.badgeQuestGuide;
                    if (guideView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                        throw null;
                    }
                    ((AppCompatTextView) guideView.findViewById(ViewIds.tv_success_text)).setVisibility(View.VISIBLE);
                    guideView = activity.badgeQuestGuide;
                    if (guideView == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                        throw null;
                    }
                    ((AppCompatImageView) guideView.findViewById(ViewIds.iv_success)).setVisibility(View.VISIBLE);
                    Resources resources = activity.getResources();
                    Intrinsics.checkNotNullExpressionValue(resources, "resources");
                    // An optional drawable is looked up by name; 0 means it is missing, and the
                    // earlier background is kept.
                    int resId = com.facebook.appevents.i.m(resources, "ic_bg_badge_collect_tips", "drawable", activity.getPackageName());
                    if (resId != 0) {
                        View findViewById6 = activity.badgeQuestGuide;
                        if (findViewById6 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                            throw null;
                        }
                        findViewById6.setBackgroundResource(resId);
                    }
                    // Logged only on the completed branch, after the layout has switched.
                    AnalyticsLogger.logSimpleEvent("BadgeFinishedPage_animation_show");
                } else {
                    // Partial progress, shown as a bar plus a count out of the total.
                    progress_bar.setMax(total);
                    // The max is set first because ProgressBar clamps setProgress to its current
                    // max, so a value above the old max would otherwise be cut.
                    progress_bar.setProgress(progress);
                    tv_progress_complete.setText(String.valueOf(progress));
                    // The max label comes from a format string with the total as its single
                    // argument, so a total of 5 fills in 5.
                    tv_progress_max.setText(activity.getString(StringResources.over_n, Integer.valueOf(total)));

                }

                View view9 = activity.badgeQuestGuide;
                if (view9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                    throw null;
                } else {
                    // The click listener receives the values computed here, so it uses the clamped
                    // progress.
                    view9.setOnClickListener(new BadgeGuideClickListener(data, activity, total, progress));
                    View view10 = activity.badgeQuestGuide;
                    if (view10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("badgeQuestGuide");
                        throw null;
                    } else {
                        // The card becomes visible only after its contents and listener are set,
                        // so it never shows half-filled.
                        view10.setVisibility(View.VISIBLE);
                        // Persists the task against the badge on the IO dispatcher, tied to the
                        // activity lifecycle.
                        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(activity), Defaults3.IO, 0, new BadgeTaskUpdateCoroutine(data, taskId, activity, (Continuation) null), 2);


                        // Two separate events follow: the first records the finish guide as the
                        // entry point, the second carries the badge key and the task id as card
                        // name.
                        Bundle  bundle = new Bundle();
                        bundle.putString("from", "finish_guide");
                        AnalyticsLogger.logBundleEvent(bundle,"BadgeTask_Entry_show");
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("badgeKey", data.key);
                        bundle2.putString("cardName", taskId);
                        AnalyticsLogger.logBundleEvent(bundle2, "BadgeTask_TaskFinish_onCreate");
                        // Every normal path returns Unit, so the caller gets no result beyond
                        // completion.
                        return Unit.INSTANCE;
                    }
                }
            }
        }
    }
}
