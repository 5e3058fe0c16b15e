/*
 * Binds the library's categories to rows from items, which must hold LibraryTaskData. Each bind
 * sets the title in the device's language, a title click listener carrying the category key, and a
 * Glide load of the preview into the cover. The loading view shows until GlideLoadListener4 hides
 * it.
 */
package com.ixvonix.lib;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.norsalix.art.R;
import com.norsalix.art.tasklist.LibraryTaskData;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The library's categories, one row each: picture, title; a title click opens the category. */
public final class CategoryListAdapter extends RecyclerView.Adapter<ModuleTitleHolder> {
    public final ModuleCategoryController controller;
    /**
     * The list is raw, and onBindViewHolder casts each entry, so an entry of another type throws
     * ClassCastException there.
     */
    public List items = new ArrayList();

    public CategoryListAdapter(ModuleCategoryController controller) {
        this.controller = controller;
    }

    @NonNull
    @Override
    public ModuleTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_module_category, parent, false);
        return new ModuleTitleHolder(view, view.findViewById(R.id.tv_title), view.findViewById(R.id.loading_view), controller);
    }

    @Override
    public void onBindViewHolder(@NonNull ModuleTitleHolder holder, int position) {
        LibraryTaskData data = (LibraryTaskData) items.get(position);
        // Locale language is a code such as "en", which picks the localized category name.
        holder.titleView.setText(data.getLocalizedName(Locale.getDefault().getLanguage()));
        holder.titleView.setOnClickListener(new ClickDispatchListener(16, holder, data.getKey()));
        // Set on every bind because holders are recycled and an earlier load may have hidden it.
        holder.loadingView.setVisibility(View.VISIBLE);
        ImageView cover = holder.itemView.findViewById(R.id.iv_cover);
        Glide.with(cover).load(data.getImgPreview()).listener(new GlideLoadListener4(holder, 3)).into(cover);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
