// Stand-in for the media3 player bundled in the BidMachine SDK (io.bidmachine.media3.common.util.ListenerSet): the
// events sent to a set of listeners. b() sends one event to each listener of a snapshot set.
package io.bidmachine.media3.common.util;

import java.util.concurrent.CopyOnWriteArraySet;

public class ListenerSet {
    public interface Event<T> {
        void invoke(T listener);
    }

    public interface IterationFinishedEvent<T> {
        void invoke(T listener, io.bidmachine.media3.common.FlagSet flags);
    }

    /** Sends the event to every listener of the set; the event id is not used here. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(CopyOnWriteArraySet listeners, int eventId, Event event) {
        for (Object listener : listeners) {
            event.invoke(listener);
        }
    }
}
