/*
 * Keeps the crash log names in its own list, which CrashLogLoader fills through setItems. Each row
 * is a padded TextView built in code. A tap reads the row's current position and opens a detail
 * dialog, passing that file name as the crashFileName argument.
 */
package com.ixvonix.lib;

import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the names of the stored crash logs (files under files/crash); a tap opens the log in
 * CrashDetailDialogFragment.
 */
public final class CrashLogAdapter extends RecyclerView.Adapter<CrashLogAdapter.Holder> {
    public final FragmentActivity activity;
    public final List<String> items = new ArrayList<>();

    public CrashLogAdapter(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * Copies the names, so later changes to the caller's list do not show here.
     * notifyDataSetChanged then rebinds every row.
     */
    public final void setItems(List<String> names) {
        items.clear();
        items.addAll(names);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView row = new TextView(parent.getContext());
        // Converts 16 dp to pixels. At density 2.75 this gives 44, and the cast drops any
        // fraction.
        int padding = (int) (16 * parent.getResources().getDisplayMetrics().density);
        row.setPadding(padding, padding, padding, padding);
        row.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Holder holder = new Holder(row);
        row.setOnClickListener(v -> {
            // The position is read at tap time rather than captured at bind time, so it stays
            // correct after the list changes. NO_POSITION means the row is not currently bound.
            int position = holder.getBindingAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                showDetail(items.get(position));
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.name.setText(items.get(position));
    }

    private void showDetail(String fileName) {
        CrashDetailDialogFragment detail = new CrashDetailDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("crashFileName", fileName);
        detail.setArguments(arguments);
        detail.show(activity.getSupportFragmentManager(), "CrashDetailDialog");
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        public final TextView name;

        public Holder(TextView name) {
            super(name);
            this.name = name;
        }
    }
}
