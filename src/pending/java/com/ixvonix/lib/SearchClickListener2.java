/*
 * One click listener class serves two fields of a config item row. Type 0 opens the holder's JSON
 * dialog with the server value text, and any other type opens it with the default value text.
 */
package com.ixvonix.lib;

import android.view.View;

public final class SearchClickListener2 implements View.OnClickListener {
    public final ConfigItemViewHolder holder;
    public final int type;

    public SearchClickListener2(ConfigItemViewHolder configItemViewHolder, int i) {
        this.type = i;
        this.holder = configItemViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        ConfigItemViewHolder configItemViewHolder = this.holder;
        switch (i) {
            case 0:
                // Checks that the captured holder is non-null before reading its views.
                NullChecks.checkNotNullParameter(configItemViewHolder, "this$0");
                // The text is read at click time, so the dialog shows whatever the view holds when
                // tapped, not when the listener was made.
                configItemViewHolder.showJsonDialog(configItemViewHolder.serverValueView.getText().toString());
                return;
            default:
                NullChecks.checkNotNullParameter(configItemViewHolder, "this$0");
                configItemViewHolder.showJsonDialog(configItemViewHolder.defaultValueView.getText().toString());
                return;
        }
    }
}
