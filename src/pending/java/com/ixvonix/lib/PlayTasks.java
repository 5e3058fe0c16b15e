/*
 * Exposes a shared INSTANCE of this TaskBase subclass, which adds no members of its own.
 */
package com.ixvonix.lib;

public final class PlayTasks extends TaskBase {
    public static final PlayTasks INSTANCE = new PlayTasks();
}
