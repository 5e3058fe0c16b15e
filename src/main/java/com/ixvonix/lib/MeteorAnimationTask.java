/*
 * A Runnable whose two constructors fill the same Object fields with different types, with kind
 * recording which constructor ran. For kind 0, run passes the stored values to
 * com.inmobi.media.k5.a. For any other kind, it reads the activity's waveProgress bounds into the
 * end Rect and starts a meteor on meteorView, from the start Point to that Rect's centre. It then
 * posts a PaintingTaskRunnable on the activity's handler once the flight time has passed.
 */
package com.ixvonix.lib;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.view.MeteorView;

public final class MeteorAnimationTask implements Runnable {

    /**
     * 0 from the first constructor and 1 from the second; run treats every nonzero value like 1.
     */
    public final int kind;
    public final Object dataClass;
    public final long date;
    public final int ragistor;
    public final Object markup;
    public final Object dataClass2;

    /**
     * Parameter names differ from the fields they fill: the String named markup goes to dataClass,
     * and the String named dataClass goes to dataClass2.
     */
    public MeteorAnimationTask(final com.inmobi.media.k5 source, final long date, final String markup, final int ragistor, final String dataClass) {
        this.kind = 0;
        this.markup = source;
        this.date = date;
        this.dataClass = markup;
        this.ragistor = ragistor;
        this.dataClass2 = dataClass;
    }

    public MeteorAnimationTask(final PaintingTaskActivity dataClass2, final Rect markup, final Point dataClass, final int ragistor, final long date) {
        this.kind = 1;
        this.markup = dataClass2;
        this.dataClass = markup;
        this.dataClass2 = dataClass;
        this.ragistor = ragistor;
        this.date = date;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                com.inmobi.media.k5.a((com.inmobi.media.k5) this.markup, this.date, (String) this.dataClass, this.ragistor, (String) this.dataClass2);
                break;
            }
            default: {
                final PaintingTaskActivity markup = (PaintingTaskActivity) this.markup;
                final Rect dataClass = (Rect) this.dataClass;
                final Point startPosition = (Point) this.dataClass2;
                final int storedPixels = this.ragistor;
                final long count = this.date;
                Intrinsics.checkParameterNotNull(markup, "this$0");
                Intrinsics.checkParameterNotNull(dataClass, "$endRect");
                Intrinsics.checkParameterNotNull(startPosition, "$startPosition");
                final int[] location = new int[2];
                final View waveProgress = markup.waveProgress;
                // An uninitialised waveProgress ends the task here, before any animation starts or
                // follow-up is posted.
                if (waveProgress == null) {
                    Intrinsics.throwUninitializedProperty("waveProgress");
                    throw null;
                }
                waveProgress.getLocationOnScreen(location);
                final View waveProgressView = markup.waveProgress;
                if (waveProgressView == null) {
                    Intrinsics.throwUninitializedProperty("waveProgress");
                    throw null;
                }
                // getGlobalVisibleRect writes into the Rect supplied at construction, so the
                // caller's Rect object changes too.
                waveProgressView.getGlobalVisibleRect(dataClass);
                final double x = startPosition.x;
                final int x2 = dataClass.centerX();
                final int y = dataClass.centerY();
                final int y2 = startPosition.y;
                // Example: a start of (100, 100) and a centre of (400, 500) are 500 px apart,
                // giving n = 500 / 1.2, which truncates to 416 ms.
                final double pow = Math.pow((float) x - x2, 2.0);
                // Flight time grows with the distance between start point and target centre
                final long n = (long) (Math.sqrt(pow + Math.pow((float) y2 - y, 2.0)) / 1.2f);
                final MeteorView meteor = markup.meteorView;
                // Without a meteorView no animation runs, but the follow-up is still posted after
                // n ms.
                if (meteor != null) {
                    meteor.animateMeteor(new Meteor(startPosition, new Point(dataClass.centerX(), dataClass.centerY()), storedPixels, count, count + n, false), AnimationConfig.EMPTY_VALUE);
                }
                markup.handler.postDelayed(new PaintingTaskRunnable(markup, 7), n);
                break;
            }
        }
    }
}
