/*
 * Binds PaintingTaskBrief items to list rows with a cover image and a loading view. A row that is
 * not flipped shows a fixed background with the loading view hidden. A flipped row picks one of
 * three Glide loads. A task whose status is Done shows its finished preview. Otherwise a non-empty
 * preview path is loaded, and without one the row falls back to getPreview with no loading
 * indicator. Every Glide load rounds the corners by 4 dp.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefKt;

import java.util.List;

public final class PaintingTaskBriefAdapter extends BaseQuickAdapter {
    @Override
    public final void convert(BaseViewHolder baseViewHolder, Object item) {
        View view;
        PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) item;
        NullChecks.checkParameter(baseViewHolder, "holder");
        NullChecks.checkParameter(paintingTaskBrief, "item");
        view = baseViewHolder.getView(ResourceIds.loading_view);
        // The cover border is shown only for flipped items.
        baseViewHolder.setGone(ResourceIds.iv_cover_border, !paintingTaskBrief.getFlipped());
        if (paintingTaskBrief.getFlipped()) {
            // When this check fails, a flipped row's cover and loading view keep whatever the
            // recycled holder last displayed.
            if (com.facebook.appevents.g.y(getContext())) {
                // A local preview path is preferred, and getPreviewClean is used only when that
                // path is null.
                String paintingTaskUri = PaintingTaskBriefKt.getPreviewPath(paintingTaskBrief, getContext());
                if (paintingTaskUri == null) {
                    paintingTaskUri = paintingTaskBrief.getPreviewClean();
                }
                // Done takes priority over any preview path. A null finished preview is passed to
                // Glide as an empty string.
                if (paintingTaskBrief.getExecuteStatus() == ExecuteStatus.Done) {
                    view.setVisibility(View.VISIBLE);
                    Glide.with(getContext()).load(paintingTaskBrief.getPreviewFinish() == null ? "" : paintingTaskBrief.getPreviewFinish()).placeholder(DrawableIds3.img_lucky_flop_placeholder).error(DrawableIds3.img_lucky_flop_placeholder).transform(new RoundedCorners((int) DeviceUtils.dpToPx(4.0f))).addListener(new ImageLoadListener(view, 2)).into((ImageView) baseViewHolder.getView(ResourceIds.iv_cover));
                } else if (paintingTaskUri == null || StringUtils.isEmpty(paintingTaskUri)) {
                    view.setVisibility(View.GONE);
                    Glide.with(getContext()).load(paintingTaskBrief.getPreview(false, false)).placeholder(DrawableIds3.bg_item_good_luck).error(DrawableIds3.bg_item_good_luck).transform(new RoundedCorners((int) DeviceUtils.dpToPx(4.0f))).into((ImageView) baseViewHolder.getView(ResourceIds.iv_cover));
                } else {
                    view.setVisibility(View.VISIBLE);
                    // Memory and disk caching are both off for this load, so each bind reads the
                    // current contents at the path rather than a cached copy.
                    Glide.with(getContext()).load(paintingTaskUri).placeholder(DrawableIds3.img_lucky_flop_placeholder).error(DrawableIds3.img_lucky_flop_placeholder).transform(new RoundedCorners((int) DeviceUtils.dpToPx(4.0f))).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).addListener(new ImageLoadListener(view, 3)).into((ImageView) baseViewHolder.getView(ResourceIds.iv_cover));
                }
            }
        } else {
            view.setVisibility(View.GONE);
            baseViewHolder.setImageResource(ResourceIds.iv_cover, DrawableIds3.bg_item_good_luck);
        }
    }

    /**
     * i is handed to BaseQuickAdapter as the layout for each item, and list as the initial data.
     */
    public PaintingTaskBriefAdapter(int i, List list) {
        super(i, list);
    }
}
