package com.ixvonix.lib

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The gift row heading a task list (the header slot); its click is set by the adapter. */
class GiftViewHolder(view: View) : RecyclerView.ViewHolder(view)
