package com.ixvonix.lib;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One category row: its title (clicking it opens the category, ClickDispatchListener case 16) and
 * the loading view hidden once its picture loads (GlideLoadListener4 case 3).
 */
public final class ModuleTitleHolder extends RecyclerView.ViewHolder {
    public final TextView titleView;
    public final View loadingView;
    public final ModuleCategoryController controller;

    public ModuleTitleHolder(View itemView, TextView titleView, View loadingView, ModuleCategoryController controller) {
        super(itemView);
        this.titleView = titleView;
        this.loadingView = loadingView;
        this.controller = controller;
    }
}
