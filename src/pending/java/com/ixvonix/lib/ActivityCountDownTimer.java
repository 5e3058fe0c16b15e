package com.ixvonix.lib;

import android.os.CountDownTimer;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;

/**
 * The count-down timers of the painting screen, one kind each:
 * 0 hint tips (hides the hint guide), 1 session (auto saves the progress), 2 bucket tips (the
 * pending bucket tips are shown once), 3 paint guide (hides the paint guide), 4 bucket auto
 * painting (paints one section per tick), 5 idle (shows the hint guide, then the hint tips timer
 * hides it again).
 */
public final class ActivityCountDownTimer extends CountDownTimer {
    /** How long a guide or tip stays on screen. */
    private static final long TIPS_MILLIS = 3000L;
    /** Auto painting paints one section per tick while the bucket lasts. */
    private static final long AUTO_PAINT_MILLIS = Long.MAX_VALUE / 2;
    private static final long AUTO_PAINT_TICK = 100L;

    private final int kind;
    private final PaintingTaskActivity activity;

    public ActivityCountDownTimer(PaintingTaskActivity activity, int kind) {
        this(kind, kind == 4 ? AUTO_PAINT_MILLIS : TIPS_MILLIS, activity);
    }

    public ActivityCountDownTimer(PaintingTaskActivity activity, int kind, int unused) {
        this(activity, kind);
    }

    public ActivityCountDownTimer(int kind, long millis, PaintingTaskActivity activity) {
        super(millis, kind == 4 ? AUTO_PAINT_TICK : millis);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (kind == 4 && !activity.isFinishing()) {
            activity.autoPaintNextSection();
        }
    }

    @Override
    public void onFinish() {
        if (activity.isFinishing()) {
            return;
        }
        switch (kind) {
            case 0: {
                View guide = activity.getHintGuideView();
                if (guide != null) {
                    guide.setVisibility(View.GONE);
                }
                break;
            }
            case 1:
                activity.saveProgress(true);
                break;
            case 2:
                activity.setBucketTipsPending(false);
                break;
            case 3: {
                View guide = activity.getPaintGuideView();
                if (guide != null) {
                    guide.setVisibility(View.GONE);
                }
                activity.setPaintGuideShowing(false);
                break;
            }
            case 5: {
                View guide = activity.getHintGuideView();
                if (guide != null) {
                    guide.setVisibility(View.VISIBLE);
                    activity.getHintTipsTimer().start();
                }
                break;
            }
            default:
                break;
        }
    }
}
