/*
 * Delivers one stored error to each EventListener passed to accept, routing to
 * EventListenerNotifications.e for kind 0 and to EventListenerNotifications.l for any other kind.
 * The notifications object and error are fixed at construction, so one instance hands the same
 * pair to every listener it is given.
 */
package com.ixvonix.lib;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;

public final class NotificationConsumer implements Consumer {

    public final int kind;

    public final EventListenerNotifications notifications;

    public final Throwable error;

    public NotificationConsumer(EventListenerNotifications notifications, Throwable error, int kind) {
        this.kind = kind;
        this.notifications = notifications;
        this.error = error;
    }

    @Override
    public final void accept(Object obj) {
        int kind = this.kind;
        EventListenerNotifications notifications = this.notifications;
        Throwable error = this.error;
        // obj must be an EventListener; any other type throws ClassCastException before the
        // switch.
        EventListener eventListener = (EventListener) obj;
        switch (kind) {
            case 0:
                EventListenerNotifications.e(eventListener, notifications, error);
                return;
            default:
                EventListenerNotifications.l(eventListener, notifications, error);
                return;
        }
    }
}
