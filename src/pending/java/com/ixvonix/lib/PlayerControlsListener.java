/*
 * One listener for a player's control bar. Player events refresh only the parts of the view holder
 * that the reported event flags touch. Button clicks issue the matching player command, and
 * closing a menu popup restarts the auto-hide timer when the holder asks for it. The player and
 * buttons come from the shared PlayerViewHolder, and the player is cast to ExoPlayerImpl or
 * PlayerCommands as each command needs.
 */
package com.ixvonix.lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;

public final class PlayerControlsListener implements PlayerEventListener, Releasable, View.OnClickListener, PopupWindow.OnDismissListener {
    public final PlayerViewHolder viewHolder;

    public PlayerControlsListener(PlayerViewHolder playerViewHolder) {
        this.viewHolder = playerViewHolder;
    }

    @Override
    public final void onEvents(FlagsWrapper flagsWrapper) {
        // Each check is independent, so one event set can trigger several updates. Flags {4, 8}
        // refresh play/pause, progress, the repeat button and navigation, but not the timeline.
        boolean containsAny = flagsWrapper.containsAny(4, 5);
        PlayerViewHolder playerViewHolder = this.viewHolder;
        if (containsAny) {
            playerViewHolder.updatePlayPauseButton();
        }
        if (flagsWrapper.containsAny(4, 5, 7)) {
            playerViewHolder.updateProgress();
        }
        // The single-flag checks read the underlying bits directly instead of calling containsAny.
        SparseFlags sparseFlags = flagsWrapper.bits;
        if (sparseFlags.flags.get(8)) {
            playerViewHolder.updateRepeatModeButton();
        }
        if (sparseFlags.flags.get(9)) {
            playerViewHolder.updateShuffleButton();
        }
        if (flagsWrapper.containsAny(8, 9, 11, 0, 16, 17, 13)) {
            playerViewHolder.updateNavigation();
        }
        if (flagsWrapper.containsAny(11, 0)) {
            playerViewHolder.updateTimeline();
        }
        if (sparseFlags.flags.get(12)) {
            playerViewHolder.updatePlaybackSpeedList();
        }
        if (sparseFlags.flags.get(2)) {
            playerViewHolder.updateTrackLists();
        }
    }

    @Override
    public final void onClick(View view) {
        PlayerViewHolder playerViewHolder = this.viewHolder;
        PlayerEventHandler player = playerViewHolder.player;
        // With no player attached, every click is ignored and the hide timer is left alone.
        if (player != null) {
            ControlsHelper controlsHelper = playerViewHolder.controlsHelper;
            // Any click with a player first resets the hide timer. The four menu buttons then
            // remove it while their popup is open.
            controlsHelper.resetHideTimer();
            if (playerViewHolder.nextButton == view) {
                ((PlayerCommands) player).seekToNext();
            } else if (playerViewHolder.previousButton == view) {
                ((PlayerCommands) player).seekToPrevious();
            } else if (playerViewHolder.fastForwardButton == view) {
                // Fast forward is skipped in playback state 4; rewind below has no such check.
                if (((ExoPlayerImpl) player).getPlaybackState() != 4) {
                    PlayerCommands playerCommands = (PlayerCommands) player;
                    ((ExoPlayerImpl) playerCommands).verifyApplicationThread();
                    // Seeks forward by the player's forward increment, while rewind passes the
                    // negated back increment.
                    playerCommands.seekBy(((ExoPlayerImpl) playerCommands).seekForwardIncrementMs);
                }
            } else if (playerViewHolder.rewindButton == view) {
                PlayerCommands playerCommands2 = (PlayerCommands) player;
                ((ExoPlayerImpl) playerCommands2).verifyApplicationThread();
                playerCommands2.seekBy(-((ExoPlayerImpl) playerCommands2).seekBackIncrementMs);
            } else if (playerViewHolder.playPauseButton == view) {
                ExoPlayerImpl exoPlayerImpl = (ExoPlayerImpl) player;
                int state = exoPlayerImpl.getPlaybackState();
                // Playback starts when the state is 1 or 4 or play-when-ready is off, and pauses
                // otherwise. State 1 first prepares, and state 4 first seeks within the current
                // item index, before play-when-ready is set.
                if (state == 1 || state == 4 || !exoPlayerImpl.getPlayWhenReady()) {
                    int currentState = exoPlayerImpl.getPlaybackState();
                    if (currentState == 1) {
                        exoPlayerImpl.prepare();
                    } else if (currentState == 4) {
                        int index = exoPlayerImpl.getCurrentMediaItemIndex();
                        exoPlayerImpl.verifyApplicationThread();
                        exoPlayerImpl.seekTo(index, false, -9223372036854775807L);
                    }
                    exoPlayerImpl.setPlayWhenReady(true);
                } else {
                    exoPlayerImpl.setPlayWhenReady(false);
                }
            } else if (playerViewHolder.repeatToggleButton == view) {
                ExoPlayerImpl exoPlayerImpl2 = (ExoPlayerImpl) player;
                exoPlayerImpl2.verifyApplicationThread();
                int currentMode = exoPlayerImpl2.repeatMode;
                int toggleModes = playerViewHolder.repeatToggleModes;
                int newMode = currentMode;
                int offset = 1;
                // Pick the next repeat mode allowed by the toggle flags; mode 0 is always allowed.
                while (true) {
                    if (offset <= 2) {
                        // The candidates are the next one and the next two modes in the cycle 0,
                        // 1, 2. Mode 1 needs toggle bit 1 and mode 2 needs bit 2. From mode 0 with
                        // toggleModes 2, offset 1 gives 1, which is not allowed, and offset 2
                        // gives 2, which is allowed, so the new mode is 2. From mode 0 with
                        // neither bit set, the loop ends at offset 3 and the mode stays 0.
                        int candidate = (currentMode + offset) % 3;
                        if (candidate != 0) {
                            if (candidate != 1) {
                                if (candidate == 2 && (toggleModes & 2) != 0) {
                                    newMode = candidate;
                                    break;
                                }
                            } else if ((toggleModes & 1) != 0) {
                                newMode = candidate;
                                break;
                            }
                            offset++;
                        } else {
                            newMode = candidate;
                            break;
                        }
                    } else {
                        break;
                    }
                }
                exoPlayerImpl2.setRepeatMode(newMode);
            } else if (playerViewHolder.shuffleButton == view) {
                ExoPlayerImpl exoPlayerImpl3 = (ExoPlayerImpl) player;
                exoPlayerImpl3.verifyApplicationThread();
                boolean shuffle = false;
                // shuffle is the negation of the current flag, so the inequality check below
                // always passes here.
                if (!exoPlayerImpl3.shuffleModeEnabled) {
                    shuffle = true;
                }
                exoPlayerImpl3.verifyApplicationThread();
                if (exoPlayerImpl3.shuffleModeEnabled != shuffle) {
                    exoPlayerImpl3.shuffleModeEnabled = shuffle;
                    HandlerWrapperImpl handlerWrapperImpl = exoPlayerImpl3.internalPlayer.handler;
                    handlerWrapperImpl.getClass();
                    PooledMessage pooledMessage = HandlerWrapperImpl.obtainPooledMessage();
                    // Message 12 reaches the internal player with arg1 set to 1 for on and 0 for
                    // off. Event 9 is then queued for listeners and the available commands are
                    // refreshed, and flushEvents delivers the queued events last.
                    pooledMessage.message = handlerWrapperImpl.handler.obtainMessage(12, shuffle ? 1 : 0, 0);
                    pooledMessage.send();
                    TaskInfoLoader taskInfoLoader = new TaskInfoLoader(shuffle, 0);
                    EventListeners eventListeners = exoPlayerImpl3.listeners;
                    eventListeners.queueEvent(9, taskInfoLoader);
                    exoPlayerImpl3.updateAvailableCommands();
                    eventListeners.flushEvents();
                }
            } else {
                View view2 = playerViewHolder.settingsButton;
                if (view2 == view) {
                    // Each of the four menu buttons stops the auto-hide timer before opening its
                    // popup, and onDismiss may restart it.
                    controlsHelper.removeHideTimer();
                    TrackSelectionView trackSelectionView = playerViewHolder.settingsMenu;
                    playerViewHolder.showSettingsWindow(trackSelectionView, view2);
                } else {
                    View view3 = playerViewHolder.speedButton;
                    if (view3 == view) {
                        controlsHelper.removeHideTimer();
                        TrackSelectionView trackSelectionView2 = playerViewHolder.speedMenu;
                        playerViewHolder.showSettingsWindow(trackSelectionView2, view3);
                    } else {
                        View view4 = playerViewHolder.audioButton;
                        if (view4 == view) {
                            controlsHelper.removeHideTimer();
                            TrackSelectionView trackSelectionView3 = playerViewHolder.audioMenu;
                            playerViewHolder.showSettingsWindow(trackSelectionView3, view4);
                        } else {
                            ImageView imageView = playerViewHolder.subtitleButton;
                            if (imageView == view) {
                                controlsHelper.removeHideTimer();
                                TrackSelectionView trackSelectionView4 = playerViewHolder.subtitleMenu;
                                playerViewHolder.showSettingsWindow(trackSelectionView4, imageView);
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public final void onDismiss() {
        PlayerViewHolder playerViewHolder = this.viewHolder;
        // Without resetTimerOnDismiss, the controls have no hide timer after a menu closes,
        // because opening the menu removed it.
        if (playerViewHolder.resetTimerOnDismiss) {
            playerViewHolder.controlsHelper.resetHideTimer();
        }
    }
}
