/*
 * A TaskViewHolder that adds nothing; view type, item view and listener go straight to the
 * superclass.
 */
package com.ixvonix.lib;

import android.view.View;

public final class BadgeViewHolder extends TaskViewHolder {
    public BadgeViewHolder(int viewType, View view, SearchClickListener listener) {
        super(viewType, view, listener);
    }
}
