/*
 * Inflates the return-day achievement layout into itself, then looks up its progress bar and the
 * eight level containers cl_level_1 to cl_level_8, putting each container in a map under its level
 * number 1 to 8. A TaggedClickListener handles clicks on the whole view. All lookups happen once,
 * in the constructor.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.ixvonix.lib.CacheRegistry;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.ReturnDayViewListener;
import com.ixvonix.lib.TaggedClickListener;

import java.util.LinkedHashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class AchievementReturnDayView extends ConstraintLayout {
    /**
     * Public level value, fixed at 0 by the static block.
     */
    public static final int defaultLevel;

    static {
        defaultLevel = 0;
    }

    public AchievementReturnDayView(@NotNull Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        // LinkedHashMap keeps insertion order, so iterating it visits levels 1 to 8 in turn;
        // putting a level number twice would replace the earlier view.
        final Map map = new LinkedHashMap();
        // attachToRoot is true, so the inflated views become children of this ConstraintLayout and
        // findViewById on this view finds them right after.
        LayoutInflater.from(context).inflate(LayoutRes.view_achievement_return_day, this, true);
        View viewFindViewById = findViewById(ResourceIds.progress);
        // Each lookup result is passed to Intrinsics.checkNotNullExpressionValue with its resource
        // name as the label.
        Intrinsics.checkNotNullExpressionValue(viewFindViewById, "findViewById(R.id.progress)");
        ProgressBar progressBar = (ProgressBar) viewFindViewById;
        Integer numValueOf = 1;
        View viewFindViewById2 = findViewById(ResourceIds.cl_level_1);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById2, "findViewById(R.id.cl_level_1)");
        map.put(numValueOf, viewFindViewById2);
        Integer numValueOf2 = 2;
        View viewFindViewById3 = findViewById(ResourceIds.cl_level_2);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById3, "findViewById(R.id.cl_level_2)");
        map.put(numValueOf2, viewFindViewById3);
        Integer numValueOf3 = 3;
        View viewFindViewById4 = findViewById(ResourceIds.cl_level_3);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById4, "findViewById(R.id.cl_level_3)");
        map.put(numValueOf3, viewFindViewById4);
        Integer numValueOf4 = 4;
        View viewFindViewById5 = findViewById(ResourceIds.cl_level_4);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById5, "findViewById(R.id.cl_level_4)");
        map.put(numValueOf4, viewFindViewById5);
        Integer numValueOf5 = 5;
        View viewFindViewById6 = findViewById(ResourceIds.cl_level_5);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById6, "findViewById(R.id.cl_level_5)");
        map.put(numValueOf5, viewFindViewById6);
        Integer numValueOf6 = 6;
        View viewFindViewById7 = findViewById(ResourceIds.cl_level_6);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById7, "findViewById(R.id.cl_level_6)");
        map.put(numValueOf6, viewFindViewById7);
        Integer numValueOf7 = 7;
        View viewFindViewById8 = findViewById(ResourceIds.cl_level_7);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById8, "findViewById(R.id.cl_level_7)");
        map.put(numValueOf7, viewFindViewById8);
        Integer numValueOf8 = 8;
        View viewFindViewById9 = findViewById(ResourceIds.cl_level_8);
        Intrinsics.checkNotNullExpressionValue(viewFindViewById9, "findViewById(R.id.cl_level_8)");
        map.put(numValueOf8, viewFindViewById9);
        // The listener covers this whole view, not any single level container; the 10 is handed to
        // TaggedClickListener as is.
        setOnClickListener(new TaggedClickListener(this, 10));
        LinkedHashMap registry = CacheRegistry.primaryRegistry;
    }

    @Nullable
    public final ReturnDayViewListener getListener() {
        return null;
    }

    public final void setListener(@Nullable ReturnDayViewListener listener) {}
}
