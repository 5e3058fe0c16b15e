package com.ixvonix.lib;

import android.view.View;

import com.norsalix.art.model.GifInfo;

/**
 * Clicks on the library page; the kind picks the view. 2: the image player's GIF: a link GIF
 * (type 3) opens its url, any other opens the task it refers to.
 */
public final class FragmentClickListener implements View.OnClickListener {
    public final AppFragment fragment;
    public final int kind;

    public FragmentClickListener(AppFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            default: {
                GifInfo gif = fragment.imagePlayer.getCurrentGif();
                if (gif == null) {
                    return;
                }
                if (gif.getGifType() == 3) {
                    fragment.openUrl(gif.getUrl());
                } else {
                    fragment.launchTaskDetail("gif", gif.getReferenceKey());
                }
                break;
            }
        }
    }
}
