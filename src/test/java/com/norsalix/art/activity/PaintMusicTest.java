package com.norsalix.art.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;


import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.DrawableIds3;
import com.norsalix.art.ContentServerRule;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.view.PlayMusicButtonView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Music while painting, on a phone with ads on: the Library's Sleeping Cat has a track on the
 * server; its painting screen shows the music button, which plays the track once it is prepared
 * and pauses and resumes it at a tap; opened again after the music was turned off, it plays nothing.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PhoneMemoryShadow.class, qualifiers = "w540dp-h960dp-mdpi")
public class PaintMusicTest {
    @Rule
    public final ContentServerRule server = new ContentServerRule();

    @Test
    public void musicPlaysPausesAndStaysOff() throws Exception {
        PaintingApplication.isLowDevice = false;
        // The host's part: the track the server serves, as Android's player would find it.
        String url = "http://127.0.0.1:" + server.server().port() + "/files/tone.ogg";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(1500, 5000));
        PaintingTaskListActivity main = MyWorksTest.startFromLauncher();
        Intent open = PaintPictureTest.tapFirstLibraryPicture(main);
        assertEquals("t_cat01", open.getStringExtra("extra_id"));

        ActivityController<PaintingTaskActivity> controller = Robolectric.buildActivity(PaintingTaskActivity.class, open).setup();
        PaintingTaskActivity painting = controller.get();
        assertTrue(MyWorksTest.waitFor(() -> painting.getMusicPlayer() != null));
        PlayMusicButtonView button = painting.playMusicButton;
        MediaPlayer player = painting.getMusicPlayer().mediaPlayer;
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals(View.VISIBLE, button.loadingBar.getVisibility());
        // Prepared, the track plays: the spinner hides and the button shows the playing image.
        assertTrue(MyWorksTest.waitFor(player::isPlaying));
        assertEquals(View.GONE, button.loadingBar.getVisibility());
        assertEquals(DrawableIds3.ic_music_play, shadowOf(button.musicButton.getDrawable()).getCreatedFromResId());

        // A tap pauses the music and keeps it off; another plays it again.
        MyWorksTest.tapAt(button.musicButton);
        assertFalse(player.isPlaying());
        assertEquals(DrawableIds3.ic_music_suspend, shadowOf(button.musicButton.getDrawable()).getCreatedFromResId());
        assertFalse(AnalyticsLogger.getBoolean(painting, "prefPlayPaintingMusic", true));
        MyWorksTest.tapAt(button.musicButton);
        assertTrue(player.isPlaying());
        assertEquals(DrawableIds3.ic_music_play, shadowOf(button.musicButton.getDrawable()).getCreatedFromResId());
        assertTrue(AnalyticsLogger.getBoolean(painting, "prefPlayPaintingMusic", true));
        // Away from the screen and back, the same track goes on.
        controller.pause().stop().restart().resume();
        assertEquals(player, painting.getMusicPlayer().mediaPlayer);
        assertTrue(player.isPlaying());

        // Turned off again and left: the player stops and is released.
        MyWorksTest.tapAt(button.musicButton);
        controller.pause().stop().destroy();
        assertNull(painting.getMusicPlayer().mediaPlayer);
        assertTrue(MyWorksTest.waitFor(() -> shadowOf(player).getState() == ShadowMediaPlayer.State.END));

        // Opened again with the music off: the button shows it off, and nothing plays.
        PaintingTaskActivity again = Robolectric.buildActivity(PaintingTaskActivity.class, open).setup().get();
        assertTrue(MyWorksTest.waitFor(() -> again.playMusicButton != null));
        PaintPictureTest.waitLoaded(again);
        assertEquals(DrawableIds3.ic_music_suspend, shadowOf(again.playMusicButton.musicButton.getDrawable()).getCreatedFromResId());
        assertEquals(View.GONE, again.playMusicButton.loadingBar.getVisibility());
        assertNull(again.getMusicPlayer());
    }
}
