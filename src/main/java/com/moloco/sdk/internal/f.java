package com.moloco.sdk.internal;

import com.ixvonix.lib.TaskListPresenter;
import com.ixvonix.lib.UnaryFunction;
import com.norsalix.art.model.PaintingTaskBrief;

import kotlin.Unit;

/**
 * One-argument callbacks of several app screens (not moloco code: the name is all it shares);
 * the kind picks the body, first and second are what that site captured.
 * 12: the living-picture unlock dialog of a task list asked for the video (presenter, task): the
 * unlock ad loads and shows, from the dialog.
 * The other kind (9 CallbackLambda) belongs to a caller outside the build and is added with it.
 */
public final class f implements UnaryFunction, kotlin.jvm.functions.Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public f(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object invoke(Object value) {
        switch (this.kind) {
            case 12:
                ((TaskListPresenter) this.first).showLoadingAd((PaintingTaskBrief) this.second, true);
                break;
            default:
                throw new IllegalArgumentException("f kind " + this.kind);
        }
        return Unit.INSTANCE;
    }

    /**
     * The no-argument kinds. 7: a section of the painting was filled (PaintingResultListener;
     * first = the PaintingTaskActivity), 500 ms after a colour-done view starts or at once without
     * one: the number list is submitted again from the colours left (a finished colour leaves
     * it), and while the paint bucket auto-paints, the next section goes.
     * 8: the finished screen of a task of type 1 (ObserverCallback; first = the
     * TaskFinishedWithRecommendListActivity, second = the task id), once its views are ready:
     * the task's finished image is read and shown.
     * 10: My Works' row handler was made (TaskItemClickHandler; first = its TaskListFragment), on a
     * background thread: the stored ad unlocks are read into the fragment's unlockTasks, which a
     * locked row's tap looks through before it asks for an ad.
     */
    @Override
    public Object invoke() {
        switch (this.kind) {
            case 7:
                ((com.norsalix.art.activity.PaintingTaskActivity) this.first).refreshGroupList();
                ((com.norsalix.art.activity.PaintingTaskActivity) this.first).autoPaintNextSection();
                break;
            case 8:
                new com.ixvonix.lib.CallbackRunner(27, this.first, this.second).run();
                break;
            case 10:
                ((com.ixvonix.lib.TaskListFragment) this.first).unlockTasks =
                        com.norsalix.art.database.PaintingDataBase.PROVIDER.getDatabase().unlockTaskDao().getAll();
                break;
            default:
                throw new IllegalArgumentException("f kind " + this.kind);
        }
        return Unit.INSTANCE;
    }
}
