/*
 * Runnable for a SmartRefreshLayout that runs in up to two passes, with stage telling which pass
 * comes next. The first pass resets or cancels layout state, and only when y0 is REFRESHING with
 * t0 and u0 set does it raise stage, repost itself on w0 after delayMillis and switch to
 * FINISHING. The second pass asks t0.b for a delay and, unless that is Integer.MAX_VALUE,
 * schedules a ResetAnimationRunnable with the end offset.
 */
package com.ixvonix.lib;

import android.view.MotionEvent;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SmartRefreshScrollTask implements Runnable {
    public int stage;
    public final SmartRefreshLayout refreshLayout;
    public final boolean refreshing;
    public final int delayMillis;
    public final boolean finishAfterRun;

    public SmartRefreshScrollTask(SmartRefreshLayout refreshLayout, int delayMillis, boolean finishAfterRun, boolean refreshing) {
        this.refreshLayout = refreshLayout;
        this.delayMillis = delayMillis;
        this.finishAfterRun = finishAfterRun;
        this.refreshing = refreshing;
        this.stage = 0;
    }

    @Override
    public final void run() {
        if (this.stage == 0) {
            RefreshStatus y0 = refreshLayout.y0;
            if (y0 == RefreshStatus.IDLE && refreshLayout.z0 == RefreshStatus.REFRESHING) {
                refreshLayout.z0 = RefreshStatus.IDLE;
            } else if (
                refreshLayout.I0 != null
                    && (y0.isDragging || y0 == RefreshStatus.RELEASED)
                    && y0.isHeader
            ) {
                // I0's duration is zeroed before it is cancelled, and the field is cleared. The
                // new state is PULLING only when x0.a(0) is non-null.
                refreshLayout.I0.setDuration(0L);
                refreshLayout.I0.cancel();
                refreshLayout.I0 = null;
                if (refreshLayout.x0.a(0) == null) {
                    refreshLayout.w(RefreshStatus.IDLE);
                } else {
                    refreshLayout.w(RefreshStatus.PULLING);
                }
            } else if (y0 == RefreshStatus.REFRESHING && refreshLayout.t0 != null && refreshLayout.u0 != null) {
                // stage is raised before reposting so that this same instance takes the second
                // pass. The early return skips the finishAfterRun call on this pass.
                ++this.stage;
                refreshLayout.w0.postDelayed(this, this.delayMillis);
                refreshLayout.w(RefreshStatus.FINISHING);
                return;
            }
            if (this.finishAfterRun) {
                refreshLayout.y(true);
            }
        } else {
            SmartRefreshLayout layout = refreshLayout;
            int n2 = layout.t0.b(layout, this.refreshing);
            if (n2 < Integer.MAX_VALUE) {
                final boolean b = this.finishAfterRun && layout.I && layout.c < 0 && layout.u0.a();
                // When b holds, the offset backs off by the smaller of -c and j0. With c = -300
                // and j0 = 200, max(-300, -200) = -200, so endOffset = -100. Otherwise endOffset
                // equals c.
                final int endOffset = layout.c - (b ? Math.max(layout.c, -layout.j0) : 0);
                if (layout.o || layout.d0) {
                    final long currentTimeMillis = System.currentTimeMillis();
                    if (layout.o) {
                        layout.j = layout.l;
                        layout.e = layout.c - endOffset;
                        layout.o = false;
                        final float n3 = layout.H ? endOffset : 0;
                        SmartRefreshLayout.d(layout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 0, layout.k, layout.l + n3 + layout.b * 2, 0));
                        SmartRefreshLayout.e(layout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 2, layout.k, layout.l + n3, 0));
                    }
                    if (layout.d0) {
                        layout.c0 = 0;
                        SmartRefreshLayout.f(layout, MotionEvent.obtain(currentTimeMillis, currentTimeMillis, 1, layout.k, layout.l, 0));
                        layout.d0 = false;
                        layout.e = 0;
                    }
                }
                // The delay from t0.b applies only while c is negative; otherwise the reset runs
                // at once.
                layout.w0.postDelayed(new ResetAnimationRunnable(this, endOffset), layout.c < 0 ? n2 : 0L);
            }

        }
    }
}
