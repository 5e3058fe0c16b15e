/*
 * A one-argument lambda that writes results into a PuzzleEventActivity. Mode 0 replaces the
 * contents of the activity's processingTaskIds with the given set, and any other mode stores the
 * given list as unlockTasks; both return Unit.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

import com.norsalix.art.activity.PuzzleEventActivity;

import java.util.List;
import java.util.Set;

public final class EventSetUpdater extends Lambda implements UnaryFunction {
    public final PuzzleEventActivity activity;
    public final int mode;

    public EventSetUpdater(PuzzleEventActivity puzzleEventActivity, int mode) {
        super(1);
        this.mode = mode;
        this.activity = puzzleEventActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int currentMode = this.mode;
        PuzzleEventActivity puzzleEventActivity = this.activity;
        switch (currentMode) {
            case 0:
                Set set = (Set) obj;
                // Clearing before addAll makes this a replacement rather than a merge, and it
                // keeps the same set object, so other holders of that reference see the new
                // contents.
                puzzleEventActivity.processingTaskIds.clear();
                Set taskIds = puzzleEventActivity.processingTaskIds;
                e62.s(set, "set");
                taskIds.addAll(set);
                break;
            default:
                List list = (List) obj;
                e62.s(list, "list");
                // The list reference itself is assigned, so later changes to that list show up in
                // the activity.
                puzzleEventActivity.unlockTasks = list;
                break;
        }
        return unit;
    }
}
