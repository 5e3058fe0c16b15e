/*
 * View holder that passes its view straight to NewsViewHolder and adds nothing.
 */
package com.ixvonix.lib;

import android.view.View;

public final class RewardHolder extends NewsViewHolder {
    public RewardHolder(View view) {
        super(view);
    }
}
