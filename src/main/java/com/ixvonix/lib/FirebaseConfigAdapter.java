/*
 * Shows key-value pairs as plain text rows, one per entry of sortedKeys and in its order, reading
 * each row's value from configMap when the row is bound.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The list of the Firebase verification screen: one row per Remote Config key, in the order of
 * sortedKeys, showing the key and its value from configMap.
 */
public final class FirebaseConfigAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final HashMap<Object, Object> configMap = new HashMap<>();
    /**
     * Row count and order come from this list alone; a key only in configMap is never shown, and a
     * listed key absent from configMap reads as "key: null".
     */
    public final ArrayList<Object> sortedKeys = new ArrayList<>();

    public FirebaseConfigAdapter(Activity activity) {
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        return sortedKeys.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        int padding = (int) DeviceUtils.dpToPx(8.0f);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass wraps the TextView
        // built above.
        return new RecyclerView.ViewHolder(row) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Object key = sortedKeys.get(position);
        ((TextView) holder.itemView).setText(key + ": " + configMap.get(key));
    }
}
