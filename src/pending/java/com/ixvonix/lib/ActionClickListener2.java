/*
 * Forwards each click to the static PlayerViewHolder.handleClick with the holder given at
 * construction; the clicked view is not passed on.
 */
package com.ixvonix.lib;

import android.view.View;

public final class ActionClickListener2 implements View.OnClickListener {
    public final int position;
    public final PlayerViewHolder handler;

    public ActionClickListener2(PlayerViewHolder playerViewHolder, int position) {
        this.position = position;
        this.handler = playerViewHolder;
    }

    @Override
    public final void onClick(View view) {
        int position = this.position;
        PlayerViewHolder.handleClick(handler);
    }
}
