/*
 * Creates the java.util.logging Logger named after LoggedComponent on the first getLogger call and
 * caches it for later calls.
 */
package com.ixvonix.lib;

import java.util.logging.Logger;

public final class LazyLogger {

    public final String className = LoggedComponent.class.getName();

    public volatile Logger logger;

    public final Logger getLogger() {
        Logger cached = this.logger;
        // The volatile field is read first without locking so later calls skip the lock once a
        // logger exists.
        if (cached != null) {
            return cached;
        }
        synchronized (this) {
            // The field is re-read under the lock, so a thread that lost the race returns the
            // logger the other thread created instead of building a second one.
            Logger current = this.logger;
            if (current != null) {
                return current;
            }
            Logger created = Logger.getLogger(this.className);
            this.logger = created;
            return created;
        }
    }
}
