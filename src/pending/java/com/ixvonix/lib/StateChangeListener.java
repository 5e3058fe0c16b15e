/*
 * StateMachine listener that forwards each state change to one of two targets.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.Metadata;
import com.smaato.sdk.core.util.StateMachine;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidStateMachineFactory;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.MediaPlayerState;
import com.smaato.sdk.video.vast.vastplayer.system.SystemMediaPlayer;

public final class StateChangeListener implements StateMachine.Listener {
    public final Object target;
    /**
     * 0 forwards to MraidInteractor.l with MRAID states; any other value forwards to
     * SystemMediaPlayer.g with media player states.
     */
    public final int kind;

    public StateChangeListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onStateChanged(Object oldState, Object newState, Metadata metadata) {
        int i = this.kind;
        Object obj = this.target;

        switch (i) {
            // target and both states must match the chosen kind, or the casts throw
            // ClassCastException.
            case 0:
                Object obj1 = oldState;
                Object obj2 = newState;
                Metadata metadata2 = metadata;
                MraidInteractor.l((MraidInteractor)obj, (MraidStateMachineFactory.State)obj1, (MraidStateMachineFactory.State)obj2, metadata2);
                return;
            default:
                SystemMediaPlayer.g((SystemMediaPlayer)obj, (MediaPlayerState)oldState, (MediaPlayerState)newState, metadata);
        }
    }
}
