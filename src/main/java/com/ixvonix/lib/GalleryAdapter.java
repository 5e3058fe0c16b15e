/*
 * Shows 156dp square, centre-cropped task previews, mapping each adapter position through
 * shuffledIndices to an entry of taskList and showing at most taskCount items.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import java.util.ArrayList;

/**
 * The store's picture gallery: each item shows one task's preview, in the shuffled order kept in
 * shuffledIndices (filled when the task list arrives).
 */
public final class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.PreviewHolder> {
    public final Activity activity;
    public final ArrayList<PaintingTaskBrief> taskList = new ArrayList<>();
    public final ArrayList<Integer> shuffledIndices = new ArrayList<>();
    /**
     * Caps the item count together with the list size: with taskCount 10 and six tasks, six items
     * show, and with taskCount 0 none do.
     */
    public int taskCount;

    public GalleryAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public PreviewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AppCompatImageView image = new AppCompatImageView(parent.getContext());
        int size = (int) DeviceUtils.dpToPx(156.0f);
        image.setLayoutParams(new RecyclerView.LayoutParams(size, size));
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new PreviewHolder(image);
    }

    @Override
    public void onBindViewHolder(PreviewHolder holder, int position) {
        // Positions covered by shuffledIndices go through it, others map to themselves: with
        // shuffledIndices [2, 0, 1], position 1 binds taskList index 0 and position 4 binds index
        // 4.
        int index = position < shuffledIndices.size() ? shuffledIndices.get(position) : position;
        PaintingTaskBrief brief = taskList.get(index);
        // The preview is loaded only when g.y(activity) returns true; otherwise the bound image
        // view is left as it was.
        if (com.facebook.appevents.g.y(activity)) {
            Glide.with(activity).load(brief.getPreview(false, false)).into(holder.image);
        }
    }

    @Override
    public int getItemCount() {
        return Math.min(taskCount, taskList.size());
    }

    /** Holds one preview image. */
    public static final class PreviewHolder extends RecyclerView.ViewHolder {
        public final AppCompatImageView image;

        public PreviewHolder(AppCompatImageView image) {
            super(image);
            this.image = image;
        }
    }
}
