package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.norsalix.art.model.PaintingTaskBrief;

import com.norsalix.art.banner.BannerInfo;

import java.util.List;

/**
 * A type 0 banner: it shows the reference picture of an event gallery, whose tasks are loaded once
 * when the banner is first bound.
 */
public class ReferenceBannerItem extends BannerItem {
    /** The event batch whose gallery this banner shows (the banner's extra field); may be null. */
    public String eventBatchId;
    /** The view the banner was last bound to. */
    public AppCompatImageView imageView;
    /** Whether the event's tasks were already requested for this item. */
    public boolean loaded;

    public ReferenceBannerItem(BannerInfo info) {
        super(info);
    }

    /** The event gallery's tasks, once loaded. */
    public List<PaintingTaskBrief> tasks;

    /**
     * The gallery's tasks arrived (for the fragment showing the banner): the first one's picture is
     * shown as the reference picture in the bound view. Nothing is shown without a view or a task.
     */
    public void onTasksLoaded(Fragment fragment) {
        if (imageView == null || tasks == null || tasks.isEmpty() || fragment.getContext() == null) {
            return;
        }
        Glide.with(fragment).load(tasks.get(0).getPreview()).into(imageView);
    }
}
