package com.ixvonix.lib;

import kotlin.Lazy;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.norsalix.art.R;

/**
 * A painting row of the daily badge list: its date, the lock shown until the day's painting is
 * unlocked, and the "upcoming" cover with its "update on" label for days still to come.
 */
public final class PaintViewHolder extends TaskBriefViewHolder {
    public final View rootView;
    public final View upcomingView;
    public final AppCompatTextView updateOnTextView;
    public final AppCompatTextView dateTextView;
    public final AppCompatImageView lockView;
    /** The row's date ("dd MMM"), built on first use. */
    public final Lazy dateFormat = CoroutineLauncher.lazyFormatter(AnimationConfig.SHORT_DATE);
    /** The date of the "update on" label ("MMM'.'dd"), built on first use. */
    public final Lazy updateDateFormat = CoroutineLauncher.lazyFormatter(AnimationConfig.DATE_FORMAT_ALT);

    public PaintViewHolder(View view, PaintingTaskListener2 listener) {
        super(view, listener, 0);
        this.rootView = view;
        this.upcomingView = view.findViewById(R.id.view_upcoming);
        this.updateOnTextView = (AppCompatTextView) view.findViewById(R.id.tv_update_on);
        this.dateTextView = (AppCompatTextView) view.findViewById(ResourceIds.tv_date);
        this.lockView = (AppCompatImageView) view.findViewById(ResourceIds.iv_lock);
    }
}
