/*
 * Row holder that finds the image, time, title, description and loading views in the item layout
 * once, in the constructor, so binding code can set them without repeated lookups. It also keeps
 * the context it was given.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.view.ItemLoadingView;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public final Context context;
    public final AppCompatImageView imageView;
    public final AppCompatTextView timeView;
    public final AppCompatTextView titleView;
    public final AppCompatTextView descriptionView;
    public final ItemLoadingView loadingView;

    public ItemViewHolder3(Context context, View itemView) {
        super(itemView);
        RuntimeChecks.checkParamNotNull(context, "context");
        this.context = context;

        // Each lookup is checked and then cast to its widget type; if the layout gives that id a
        // different view class, the cast throws ClassCastException and the holder is not built.
        View findViewById = itemView.findViewById(ResourceIds.iv_image);
        RuntimeChecks.checkValueNotNull(findViewById, "itemView.findViewById(R.id.iv_image)");
        this.imageView = (AppCompatImageView) findViewById;

        View findViewById2 = itemView.findViewById(ResourceIds.tv_time);
        RuntimeChecks.checkValueNotNull(findViewById2, "itemView.findViewById(R.id.tv_time)");
        this.timeView = (AppCompatTextView) findViewById2;

        View findViewById3 = itemView.findViewById(ResourceIds.tv_title);
        RuntimeChecks.checkValueNotNull(findViewById3, "itemView.findViewById(R.id.tv_title)");
        this.titleView = (AppCompatTextView) findViewById3;

        View findViewById4 = itemView.findViewById(ResourceIds.tv_description);
        RuntimeChecks.checkValueNotNull(findViewById4, "itemView.findViewById(R.id.tv_description)");
        this.descriptionView = (AppCompatTextView) findViewById4;

        // The layout must declare the loading id as an ItemLoadingView for this cast to succeed.
        View findViewById5 = itemView.findViewById(ResourceIds.loading);
        RuntimeChecks.checkValueNotNull(findViewById5, "itemView.findViewById(R.id.loading)");
        ItemLoadingView loadingView = (ItemLoadingView) findViewById5;
        this.loadingView = loadingView;
    }
}
