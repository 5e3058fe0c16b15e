package com.ixvonix.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The main screen's first-task hint. While the hint guide is enabled (FeatureHelper), the task list
 * of the main screen (PaintingTaskListActivity.hintGuide) asks it to point at its first task row:
 * the screen is dimmed except for that row. A tap on the row opens its task as a click on the row
 * would; a tap anywhere else just closes the hint. isShowing is true while the hint is up.
 */
public final class HintGuide {
    private final Activity activity;
    private View overlay;

    public HintGuide(Activity activity) {
        this.activity = activity;
    }

    public boolean isShowing() {
        return overlay != null;
    }

    /** Shows the hint over the holder's row; runs on the main thread. Does nothing while one is up. */
    public void show(Fragment fragment, RecyclerView.ViewHolder holder) {
        if (overlay != null || !fragment.isAdded() || activity.isFinishing()) {
            return;
        }
        View target = holder.itemView;
        int[] location = new int[2];
        target.getLocationInWindow(location);
        RectF hole = new RectF(location[0], location[1], location[0] + target.getWidth(), location[1] + target.getHeight());
        overlay = new GuideOverlay(activity, hole, target);
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    public void dismiss() {
        View shown = overlay;
        overlay = null;
        if (shown != null && shown.getParent() instanceof ViewGroup) {
            ((ViewGroup) shown.getParent()).removeView(shown);
        }
    }

    /** Dims the whole window but the row, and takes the taps while the hint is up. */
    private final class GuideOverlay extends View {
        private final RectF hole;
        private final View target;
        private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path dimPath = new Path();

        GuideOverlay(Context context, RectF hole, View target) {
            super(context);
            this.hole = hole;
            this.target = target;
            dimPaint.setColor(0xB3000000);
            dimPath.setFillType(Path.FillType.EVEN_ODD);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float radius = 12 * getResources().getDisplayMetrics().density;
            dimPath.reset();
            dimPath.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            dimPath.addRoundRect(hole, radius, radius, Path.Direction.CW);
            canvas.drawPath(dimPath, dimPaint);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                boolean onRow = hole.contains(event.getX(), event.getY());
                dismiss();
                if (onRow) {
                    target.performClick();
                }
            }
            return true;
        }
    }
}
