package com.ixvonix.lib;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The collect icon of a picture's long-press preview: a tap (touch released on the icon) collects
 * the picture or takes it out of the collection. The icon follows at once; the row is written off
 * the main thread.
 */
public final class CollectTouchListener implements View.OnTouchListener {
    public final HighlightImageDialog dialog;
    public final PaintingTaskBrief brief;
    public final int taskIndex;
    public final FragmentActivity activity;

    public CollectTouchListener(HighlightImageDialog dialog, PaintingTaskBrief brief, int taskIndex, FragmentActivity activity) {
        this.dialog = dialog;
        this.brief = brief;
        this.taskIndex = taskIndex;
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return true;
        }
        int collect = brief.isCollect() == 0 ? 1 : 0;
        brief.setCollect(collect);
        if (view instanceof ImageView) {
            ((ImageView) view).setImageResource(collect == 0 ? DrawableIds3.ic_collect_inactivated : DrawableIds3.ic_collect_activated);
        }
        TaskExecutor.executor.execute(() -> PaintingRepository.saveCollectedBrief(collect, brief));
        return true;
    }

    /** The list rows' form: the toggle of a task row's collect icon (page names the list). */
    public CollectTouchListener(TaskBriefViewHolder holder, PaintingTaskBrief brief, int page) {
        this(null, brief, page, null);
    }
}
