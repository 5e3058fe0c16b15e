/*
 * Observes LiveData for ModuleThemeActivity, with kind deciding what a change means. Kind 0 treats
 * the value as a set of shown items; any other kind treats it as a flag for the list adapter.
 */
package com.ixvonix.lib;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.norsalix.art.activity.ModuleThemeActivity;

import java.util.Collection;
import java.util.Set;

public final class ModuleThemeObserver implements Observer {
    public final int kind;
    public final ModuleThemeActivity activity;

    public ModuleThemeObserver(ModuleThemeActivity activity, int v) {
        this.kind = v;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object var) {
        int v = this.kind;
        ModuleThemeActivity a = this.activity;
        switch (v) {
            case 0: {
                Set s = (Set) var;
                int flag = ModuleThemeActivity.oaInterstitialDefault;
                Set idSet = a.shownItems;
                // Clears and refills the activity's existing set instead of replacing it, so any
                // holder of that set object sees the new contents.
                idSet.clear();
                idSet.addAll((Collection) s);
                return;
            }
            default: {
                Boolean isSubscribed = (Boolean) var;
                int flag = ModuleThemeActivity.oaInterstitialDefault;
                ModuleThemeListAdapter adapter = a.listAdapter;
                // An adapter that was never assigned throws the uninitialized-property exception
                // before loadingEnabled is touched.
                if (adapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moduleThemeListAdapter");
                    throw null;
                }
                adapter.loadingEnabled = isSubscribed;
                RecyclerView.Adapter listAdapter = a.listAdapter;
                if (listAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("moduleThemeListAdapter");
                    throw null;
                }
                // A full refresh redraws every row with the new flag.
                listAdapter.notifyDataSetChanged();
                return;
            }
        }
    }
}
