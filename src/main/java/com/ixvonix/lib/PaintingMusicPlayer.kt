package com.ixvonix.lib

import android.app.Activity
import android.media.AudioAttributes
import android.media.MediaPlayer

/**
 * Background music of the painting screen: one looping track from [url]. [prepare] loads it,
 * and it starts when prepared unless paused meanwhile; [playing] is what the user asked for.
 */
class PaintingMusicPlayer(
    private val activity: Activity,
    val url: String?,
    private val host: Any?,
) {
    private var mediaPlayer: MediaPlayer? = null
    private var prepared = false
    var playing = false

    fun prepare() {
        val source = url
        if (source.isNullOrBlank() || mediaPlayer != null) {
            return
        }
        val player = MediaPlayer()
        player.isLooping = true
        player.setAudioAttributes(
            AudioAttributes.Builder()
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .build()
        )
        player.setOnPreparedListener {
            prepared = true
            if (playing) {
                it.start()
            }
        }
        player.setOnErrorListener { _, what, extra ->
            com.facebook.appevents.i.c("q83", "play url($source) error $what/$extra")
            release()
            true
        }
        try {
            player.setDataSource(source)
            player.prepareAsync()
            mediaPlayer = player
        } catch (e: Exception) {
            com.facebook.appevents.i.c("q83", "play url($source) setDataSource Exception " + e.message)
            player.release()
        }
    }

    fun play() {
        playing = true
        val player = mediaPlayer
        if (player == null) {
            prepare()
        } else if (prepared && !player.isPlaying) {
            player.start()
        }
    }

    fun resume() {
        play()
    }

    fun pause() {
        playing = false
        val player = mediaPlayer ?: return
        if (prepared && player.isPlaying) {
            player.pause()
        }
    }

    fun release() {
        playing = false
        prepared = false
        mediaPlayer?.release()
        mediaPlayer = null
    }
}
