/*
 * Constraint layout that places its children on a circle around a center view and draws a round,
 * filled background. The constructor inflates the group's own layout, builds a
 * MaterialShapeDrawable with 50% relative corners and reads the circle radius from styled
 * attributes. Adding or removing a child reposts one shared layout updater on the view's handler,
 * and arrangeChildren, which runs when inflation finishes, writes circle constraints into a
 * ConstraintSet.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.view.ViewCompat;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.WeakHashMap;

public abstract class RadialViewGroup extends ConstraintLayout {

    public final RadialLayoutUpdater layoutUpdater;
    public final MaterialShapeDrawable shapeDrawable;
    /**
     * Circle radius in pixels, read in the constructor and 0 when the attribute is absent.
     */
    public int radius;

    public RadialViewGroup(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a;
        LayoutInflater layoutInflater;
        layoutInflater = LayoutInflater.from(context);
        // Inflating with this group as root attaches the inflated children through addView, where
        // nothing is posted while getHandler is null before the view is attached.
        layoutInflater.inflate(Layouts.material_radial_view_group, this);
        this.shapeDrawable = new MaterialShapeDrawable();
        // Half of the size on every corner gives a circular background
        RelativeCornerSize cornerSize = new RelativeCornerSize(0.5F);
        ShapeAppearanceModelObsolete mutableShapeAppearance = this.shapeDrawable.drawableState.shapeAppearanceModel.toBuilder();
        mutableShapeAppearance.topLeftCornerSize = cornerSize;
        mutableShapeAppearance.topRightCornerSize = cornerSize;
        mutableShapeAppearance.bottomRightCornerSize = cornerSize;
        mutableShapeAppearance.bottomLeftCornerSize = cornerSize;
        this.shapeDrawable.setShapeAppearanceModel(mutableShapeAppearance.build());
        // -1 as an ARGB int is opaque white.
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(-1));
        WeakHashMap viewCompatMap = ViewCompat.a;
        setBackground(this.shapeDrawable);
        a = context.obtainStyledAttributes(attrs, Styleables.RadialViewGroup, defStyle, 0);
        this.radius = a.getDimensionPixelSize(Styleables.RadialViewGroup_materialCircleRadius, 0);
        this.layoutUpdater = new RadialLayoutUpdater(this);
        a.recycle();
    }

    @Override
    public final void addView(View view, int index, ViewGroup.LayoutParams params) {
        Handler handler;
        super.addView(view, index, params);
        // -1 is View.NO_ID, and a child without an id gets a generated one because ConstraintSet
        // refers to views by id.
        if (view.getId() == -1) {
            WeakHashMap viewCompatMap = ViewCompat.a;
            view.setId(View.generateViewId());
        }
        handler = getHandler();
        if (handler != null) {
            // Removing before posting keeps at most one pending update, however many children
            // change in a row.
            handler.removeCallbacks(this.layoutUpdater);
            handler.post(this.layoutUpdater);
        }
    }

    @Override
    public final void onFinishInflate() {
        super.onFinishInflate();
        arrangeChildren();
    }

    @Override
    public final void onViewRemoved(View view) {
        super.onViewRemoved(view);
        // Same coalescing as in addView, and with no handler nothing is posted.
        Handler handler = getHandler();
        if (handler != null) {
            handler.removeCallbacks(this.layoutUpdater);
            handler.post(this.layoutUpdater);
        }
    }

    /**
     * Places every child except the center view and those tagged "skip" evenly on a circle.
     */
    public final void arrangeChildren() {
        ConstraintSet constraintSet;
        int i = getChildCount();
        float angle = 0.0f;
        // Starts at 1 to count the center view, then adds each skipped child, so i minus this
        // count is the number of children placed on the circle. This assumes exactly one child has
        // the circle_center id.
        int boundedChildCount = 1;
        int index;
        Object tag;
        for (index = 0; index < i; index++) {
            tag = getChildAt(index).getTag();
            // Comparing from the literal side means a child with a null tag is simply not skipped.
            if ("skip".equals(tag)) {
                boundedChildCount++;
            }
        }
        constraintSet = new ConstraintSet();
        constraintSet.c(this);
        for (int j = 0; j < i; j++) {
            View child = getChildAt(j);
            // The center view and skip-tagged children keep their existing constraints.
            if (child.getId() != ViewIds.circle_center) {
                Object tag2 = child.getTag();
                if (!"skip".equals(tag2)) {
                    int id = child.getId();
                    int circle_center = ViewIds.circle_center;
                    int i2 = this.radius;
                    ConstraintSet.Layout layout = constraintSet.g(id).d;
                    // The center id, the radius and the current angle are stored in this child's
                    // layout entry.
                    layout.z = circle_center;
                    layout.A = i2;
                    layout.B = angle;
                    // Worked example: with 6 children, one of them the center and one tagged skip,
                    // the count is 2, so each placed child sits 360/4 = 90 degrees after the
                    // previous one, at 0, 90, 180 and 270.
                    angle += 360f / ((float) (i - boundedChildCount));
                }
            }
        }
        constraintSet.a(this);
    }

    @Override
    public final void setBackgroundColor(int color) {
        // Recolors the shape drawable's fill instead of replacing the background, so the round
        // shape is kept.
        this.shapeDrawable.setFillColor(ColorStateList.valueOf(color));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        // Reports the touch to DetectTouchUtils before normal dispatch, and the return value still
        // comes from the superclass.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int i, int i2) {
        // 1 == 0 is always false, so measurement always goes to the superclass.
        if (1 == 0) {
            setMeasuredDimension(0, 0);
        } else {
            super.onMeasure(i, i2);
        }
    }
}
