package com.ixvonix.lib;

import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.model.PaintingTaskBrief;

import java.util.Map;

/**
 * Brings a module theme row up to the local progress once it is read (theme id to finished
 * count): the theme's brief takes its finished count (also kept in counter) and, when the count
 * changed while the row still shows that theme, the row is bound again. A theme without local
 * data keeps the count the server sent.
 */
public final class BriefBindCallback implements ResultCallback<Object> {
    public final PaintingTaskBrief brief;
    public final RecyclerView.ViewHolder holder;
    public final ModuleThemeListAdapter adapter;
    public final PreloadCounter counter;

    public BriefBindCallback(PaintingTaskBrief brief, RecyclerView.ViewHolder holder, ModuleThemeListAdapter adapter, PreloadCounter counter) {
        this.brief = brief;
        this.holder = holder;
        this.adapter = adapter;
        this.counter = counter;
    }

    @Override
    public void onSuccess(Object result) {
        if (!(result instanceof Map)) {
            return;
        }
        Object count = ((Map<?, ?>) result).get(brief.getId());
        if (!(count instanceof Integer)) {
            return;
        }
        int completeCount = (Integer) count;
        counter.count = completeCount;
        if (brief.getCompleteCount() == completeCount) {
            return;
        }
        brief.setCompleteCount(completeCount);
        // Bound again only while the row still shows this theme; the new bind finds the count
        // unchanged and stops there.
        int position = holder.getBindingAdapterPosition();
        if (position != RecyclerView.NO_POSITION && position < adapter.tasks.size() && adapter.tasks.get(position) == brief) {
            adapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onError(Throwable error) {
        Log.w("ModuleThemeListAdapter", "theme progress not read: " + error);
    }
}
