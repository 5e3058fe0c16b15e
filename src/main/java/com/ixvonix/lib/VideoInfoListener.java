package com.ixvonix.lib;

import android.media.MediaPlayer;
import android.widget.VideoView;

import com.norsalix.art.activity.HalloweenPromotionStoreActivity;

/**
 * Drops the header video's placeholder foreground once its first frame is drawn, so the still shows
 * until the video really plays.
 */
public final class VideoInfoListener implements MediaPlayer.OnInfoListener {
    public final VideoView videoView;
    public final HalloweenPromotionStoreActivity activity;

    public VideoInfoListener(VideoView videoView, HalloweenPromotionStoreActivity activity) {
        this.videoView = videoView;
        this.activity = activity;
    }

    @Override
    public final boolean onInfo(MediaPlayer mediaPlayer, int what, int extra) {
        if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
            videoView.setForeground(null);
            return true;
        }
        return false;
    }
}
