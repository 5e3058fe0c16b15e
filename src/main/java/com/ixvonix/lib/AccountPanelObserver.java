package com.ixvonix.lib;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * The local task list page's own observers (LiveDataObserver's kinds 0 and 1 belong to other
 * screens): kind 0, the page's task list, shows how many tasks it holds on the done tab; kind 1,
 * the sync progress, shows it in the syncing panel's description.
 */
public final class AccountPanelObserver implements Observer<Object> {
    public final LocalTaskListContainerFragment fragment;
    public final int kind;

    public AccountPanelObserver(LocalTaskListContainerFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onChanged(Object value) {
        if (kind == 0) {
            if (value instanceof List && fragment.tvTabDoneCount != null) {
                fragment.tvTabDoneCount.setText(String.valueOf(((List<?>) value).size()));
            }
        } else if (value instanceof Integer && fragment.tvSyncingDescription != null && fragment.isAdded()) {
            fragment.tvSyncingDescription.setText(fragment.getString(StringResources.log_in_syncing, (Integer) value));
        }
    }
}
