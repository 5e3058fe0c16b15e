package com.norsalix.art.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal gallery: the item at the centre is shown at full size, the others shrink towards
 * mSelectedScale with their distance from the centre, and a scroll always settles on one item.
 */
public class GalleryRecyclerView extends RecyclerView {
    /** Scale of an item one item width or more away from the centre. */
    public float mSelectedScale = 1.0f;
    /** Adapter position of the item nearest the centre. */
    public int currentPosition;
    /** Set while the gallery scrolls by itself; touches are ignored meanwhile. */
    public boolean isBusy;

    public GalleryRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public GalleryRecyclerView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        new LinearSnapHelper().attachToRecyclerView(this);
    }

    public void setMSelectedScale(float scale) {
        this.mSelectedScale = scale;
        updateChildren();
    }

    /** Scrolls so that the item at position stands in the centre. */
    public void setDefaultPosition(int position) {
        LayoutManager manager = getLayoutManager();
        if (!(manager instanceof LinearLayoutManager) || getAdapter() == null
                || position < 0 || position >= getAdapter().getItemCount()) {
            return;
        }
        currentPosition = position;
        View child = getChildCount() > 0 ? getChildAt(0) : null;
        int childWidth = child != null ? child.getWidth() : 0;
        ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, (getWidth() - childWidth) / 2);
        post(this::updateChildren);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        updateChildren();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        return isBusy || super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        return isBusy || super.onTouchEvent(e);
    }

    private void updateChildren() {
        float center = getWidth() / 2f;
        float nearest = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int width = child.getWidth();
            if (width == 0) {
                continue;
            }
            float distance = Math.abs((child.getLeft() + child.getRight()) / 2f - center);
            float fraction = Math.min(1f, distance / width);
            float scale = 1f - (1f - mSelectedScale) * fraction;
            child.setScaleX(scale);
            child.setScaleY(scale);
            if (distance < nearest) {
                nearest = distance;
                int position = getChildAdapterPosition(child);
                if (position != NO_POSITION) {
                    currentPosition = position;
                }
            }
        }
    }
}
