package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/**
 * Starts a store's header video once it is prepared: it loops, from the position the screen saved
 * when it was paused (kind 0: the Halloween promotion store).
 */
public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final VideoView videoView;
    public final Object owner;

    public VideoPreparedListener(int kind, VideoView videoView, Object owner) {
        this.kind = kind;
        this.videoView = videoView;
        this.owner = owner;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        mediaPlayer.setLooping(true);
        if (kind == 0) {
            videoView.seekTo(((HalloweenPromotionStoreActivity) owner).videoPosition);
        }
        videoView.start();
    }
}
