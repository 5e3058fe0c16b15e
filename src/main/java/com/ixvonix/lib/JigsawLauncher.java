package com.ixvonix.lib;

import android.app.Activity;

/**
 * Entry to the jigsaw-puzzle screens. The jigsaw module is not part of this app (its callers
 * throw right after the call), so opening a puzzle fails with UnsupportedOperationException and
 * there is nothing to prepare.
 */
public final class JigsawLauncher {
    private JigsawLauncher() {
    }

    public static void launch(Activity activity, String taskId, String from) {
        throw new UnsupportedOperationException("Jigsaw puzzles are not part of this app");
    }

    public static void start(Activity activity, String taskId, String from) {
        launch(activity, taskId, from);
    }

    public static void openJigsaw(Activity activity, String taskId, String from) {
        launch(activity, taskId, from);
    }

    /** Readies the jigsaw module before a task list is filtered; there is no module to ready. */
    public static void prepare() {
    }

    /** The stored states of jigsaw puzzles; without the module no puzzle has one. */
    public static java.util.List<com.norsalix.art.database.entity.ExecuteState> getJigsawStates() {
        return new java.util.ArrayList<>();
    }

    /** A jigsaw state can't be played back without the module. */
    public static void checkJigsawState(com.norsalix.art.database.entity.ExecuteState state) {
        throw new UnsupportedOperationException("Jigsaw puzzles are not part of this app");
    }
}
