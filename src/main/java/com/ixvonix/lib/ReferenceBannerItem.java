package com.ixvonix.lib;

import androidx.appcompat.widget.AppCompatImageView;

import com.norsalix.art.banner.BannerInfo;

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
}
