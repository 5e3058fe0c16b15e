/*
 * Delivers one player state change to a listener by picking a static helper on SimpleBasePlayer
 * from eventType. Each instance pairs a State with an event code. ListenerSet calls invoke once
 * for each listener it holds, so the same State is passed to every listener through the same
 * helper.
 */
package com.ixvonix.lib;

import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.util.ListenerSet;

public final class PlayerStateEvent implements ListenerSet.Event {
    /**
     * Codes 0 to 23 each have their own case; any other value, including negatives, goes to the
     * default branch.
     */
    public final int eventType;
    /**
     * Set at construction and passed unchanged to whichever helper runs, so every listener
     * receives the same State object.
     */
    public final SimpleBasePlayer.State state;

    public PlayerStateEvent(final SimpleBasePlayer.State state, final int eventType) {
        this.eventType = eventType;
        this.state = state;
    }

    @Override
    public final void invoke(final Object o) {
        // o must be a Player.Listener, otherwise the cast throws ClassCastException before any
        // helper runs. Each case handles exactly one code and calls a single helper with the state
        // and the listener; for example, eventType 5 calls l and eventType 0 calls L.
        switch (this.eventType) {
            // The default branch calls t for every code outside 0 to 23. Adding a case for a new
            // code takes that code away from t.
            default: {
                SimpleBasePlayer.t(this.state, (Player.Listener)o);
                break;
            }
            case 23: {
                SimpleBasePlayer.l0(this.state, (Player.Listener)o);
                break;
            }
            case 22: {
                SimpleBasePlayer.e(this.state, (Player.Listener)o);
                break;
            }
            case 21: {
                SimpleBasePlayer.d(this.state, (Player.Listener)o);
                break;
            }
            case 20: {
                SimpleBasePlayer.H(this.state, (Player.Listener)o);
                break;
            }
            case 19: {
                SimpleBasePlayer.S(this.state, (Player.Listener)o);
                break;
            }
            case 18: {
                SimpleBasePlayer.E(this.state, (Player.Listener)o);
                break;
            }
            case 17: {
                SimpleBasePlayer.G(this.state, (Player.Listener)o);
                break;
            }
            case 16: {
                SimpleBasePlayer.U(this.state, (Player.Listener)o);
                break;
            }
            case 15: {
                SimpleBasePlayer.x(this.state, (Player.Listener)o);
                break;
            }
            case 14: {
                SimpleBasePlayer.g0(this.state, (Player.Listener)o);
                break;
            }
            case 13: {
                SimpleBasePlayer.o(this.state, (Player.Listener)o);
                break;
            }
            case 12: {
                SimpleBasePlayer.u(this.state, (Player.Listener)o);
                break;
            }
            case 11: {
                SimpleBasePlayer.J(this.state, (Player.Listener)o);
                break;
            }
            case 10: {
                SimpleBasePlayer.N(this.state, (Player.Listener)o);
                break;
            }
            case 9: {
                SimpleBasePlayer.q(this.state, (Player.Listener)o);
                break;
            }
            case 8: {
                SimpleBasePlayer.f(this.state, (Player.Listener)o);
                break;
            }
            case 7: {
                SimpleBasePlayer.s(this.state, (Player.Listener)o);
                break;
            }
            case 6: {
                SimpleBasePlayer.Q(this.state, (Player.Listener)o);
                break;
            }
            case 5: {
                SimpleBasePlayer.l(this.state, (Player.Listener)o);
                break;
            }
            case 4: {
                SimpleBasePlayer.h0(this.state, (Player.Listener)o);
                break;
            }
            case 3: {
                SimpleBasePlayer.v(this.state, (Player.Listener)o);
                break;
            }
            case 2: {
                SimpleBasePlayer.D(this.state, (Player.Listener)o);
                break;
            }
            case 1: {
                SimpleBasePlayer.k(this.state, (Player.Listener)o);
                break;
            }
            case 0: {
                SimpleBasePlayer.L(this.state, (Player.Listener)o);
                break;
            }
        }
    }
}
