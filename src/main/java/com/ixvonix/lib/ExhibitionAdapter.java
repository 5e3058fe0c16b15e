package com.ixvonix.lib;

import android.util.SparseIntArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTaskBrief;

/**
 * The exhibition carousel of the Discover page: one card per exhibition task, laid out by the
 * item's type (layoutMap maps each type to its layout). A finished task shows its finished
 * picture, any other its preview.
 */
public final class ExhibitionAdapter extends BaseQuickAdapter<ItemExhibitionInfo, BaseViewHolder> {

    /** Item type to layout id, filled by the page before the first item is shown. */
    public final LazyValue3 layoutMap = new LazyValue3() {
        private SparseIntArray layouts;

        @Override
        public boolean isInitialized() {
            return layouts != null;
        }

        @Override
        public Object getValue() {
            if (layouts == null) {
                layouts = new SparseIntArray();
            }
            return layouts;
        }
    };

    public ExhibitionAdapter() {
        super(0, null);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getData().get(position).getType();
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        int layoutId = ((SparseIntArray) layoutMap.getValue()).get(viewType);
        return createBaseViewHolder(parent, layoutId);
    }

    @Override
    protected void convert(BaseViewHolder holder, ItemExhibitionInfo item) {
        PaintingTaskBrief brief = item.getTaskInfo();
        if (brief == null) {
            return;
        }
        String picture = brief.getExecuteStatus() == ExecuteStatus.Done ? brief.getPreviewFinish() : brief.getPreview(false, false);
        Glide.with(getContext())
                .load(picture == null ? "" : picture)
                .placeholder(DrawableIds3.img_lucky_flop_placeholder)
                .error(DrawableIds3.img_lucky_flop_placeholder)
                .transform(new RoundedCorners((int) DeviceUtils.dpToPx(8.0f)))
                .into((ImageView) holder.getView(ResourceIds.iv_cover));
    }

    /** Shows the given exhibition items in place of the current ones (none when null). */
    public void setItems(java.util.List<ItemExhibitionInfo> items) {
        setList(items);
    }
}
