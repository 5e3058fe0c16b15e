/*
 * Holds a RecyclerView item view without any extra state or binding logic.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class PlainViewHolder extends RecyclerView.ViewHolder
{
	public PlainViewHolder(View view)
	{
		super(view);
	}
}
