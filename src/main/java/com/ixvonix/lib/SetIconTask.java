package com.ixvonix.lib;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.norsalix.art.R;
import com.norsalix.art.view.DailyRewardsItemView;

/**
 * Runnables posted to set an icon, chosen by kind. Kind 24 loads the image at url into the icon of
 * a DailyRewardsItemView (posted to the icon, so it runs once the icon is attached).
 */
public final class SetIconTask implements Runnable {
    public final int kind;
    public final String url;
    public final Object owner;

    public SetIconTask(int kind, String url, Object owner) {
        this.kind = kind;
        this.url = url;
        this.owner = owner;
    }

    @Override
    public void run() {
        switch (kind) {
            case 24: {
                DailyRewardsItemView view = (DailyRewardsItemView) owner;
                ImageView icon = view.findViewById(R.id.iv_icon);
                Glide.with(view).load(url).into(icon);
                return;
            }
            default:
                return;
        }
    }
}
