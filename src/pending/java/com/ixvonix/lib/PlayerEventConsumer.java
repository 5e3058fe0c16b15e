/*
 * Mapper that delivers one stored player event to a PlayerEventListener. Event type 0 reports a
 * timeline change with the stored value, and any other type reports play-when-ready with the
 * player's flag and the stored value.
 */
package com.ixvonix.lib;

public final class PlayerEventConsumer implements Mapper {
  public final int eventType;
  public final PlaybackState player;
  public final int value;

  public PlayerEventConsumer(int value, int eventType, PlaybackState player) {
    this.eventType = eventType;
    this.player = player;
    this.value = value;
  }

  @Override
  public final void invoke(Object obj) {
    switch (eventType) {
      case 0:
        // The object passed in has to be a PlayerEventListener, or the cast throws
        // ClassCastException.
        PlayerEventListener listener = (PlayerEventListener) obj;
        Timeline3 timeline = this.player.timeline;
        listener.onTimelineChanged(value);
        return;
      default:
        ((PlayerEventListener) obj).onPlayWhenReadyChanged(player.playWhenReady, value);
        return;
    }
  }
}
