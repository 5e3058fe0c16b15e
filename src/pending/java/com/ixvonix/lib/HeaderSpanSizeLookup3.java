/*
 * Tells a grid layout how many columns each adapter position spans: full-width items return
 * spanCount and everything else returns 1. Position 0 is always full width. In wallpaper mode,
 * positions the recommend adapter reports as special are full width too; otherwise the adapter's
 * last item and its special positions are.
 */
package com.ixvonix.lib;

import androidx.recyclerview.widget.GridLayoutManager;

public final class HeaderSpanSizeLookup3 extends GridLayoutManager.SpanSizeLookup
{
    public final PaintingFragment recyclerView;
    public final int spanCount;

    public HeaderSpanSizeLookup3(PaintingFragment recyclerView, int spanCount)
    {
        this.recyclerView = recyclerView;
        this.spanCount = spanCount;
    }

    @Override
    public final int getSpanSize(int position)
    {
        PaintingFragment recyclerView = this.recyclerView;
        if (recyclerView.isWallpaperMode())
        {
            if (position == 0)
                return this.spanCount;
            BottomSheetCallback recommendAdapter = recyclerView.recommendAdapter;
            if (recommendAdapter != null && recommendAdapter.isSpecialItemType(position))
                return this.spanCount;
        }
        else
        {
            if (position == 0)
                return this.spanCount;
            ListItemAdapter recommendAdapter = recyclerView.recommendAdapter;
            // With spanCount 3 and 10 items, position 9 returns 3. A null recommendAdapter leaves
            // every position except 0 at span 1.
            if (recommendAdapter != null && position == recommendAdapter.getItemCount() - 1)
                return this.spanCount;
            BottomSheetCallback recommendAdapter2 = recyclerView.recommendAdapter;
            if (recommendAdapter2 != null && recommendAdapter2.isSpecialItemType(position))
                return this.spanCount;
        }
        return 1;
    }
}
