// Stand-in for BRVAH's BaseQuickAdapter as the load-more click of DialogClickListener2 reads it (its
// data list and the view it is attached to); the served BRVAH keeps these behind other members.
package com.ixvonix.lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class LoadMoreAdapter extends RecyclerView.Adapter {
    public final List data = new ArrayList();
    /** The RecyclerView the adapter is shown in, or null before it is attached. */
    public View attachedView;
}
