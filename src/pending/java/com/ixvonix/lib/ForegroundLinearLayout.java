/*
 * A LinearLayoutCompat that paints a foreground Drawable over its content. The constructor reads
 * the gravity, the drawable and the inside-padding flag from styled attributes. onSizeChanged and
 * onLayout mark boundsChanged, and draw paints the children through super. When the flag is set,
 * draw then recomputes the drawable's bounds from the view size and gravity before painting it on
 * top. The state, hotspot, jump and verifyDrawable overrides pass view changes on to the drawable,
 * so it can animate and invalidate this view.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public abstract class ForegroundLinearLayout extends LinearLayoutCompat {

    /**
     * Set only through setForeground, which moves the drawable callback from the old drawable to
     * the new one.
     */
    public Drawable foreground;
    /**
     * The area the foreground is placed in, rebuilt in draw. Both rects are reused, so drawing
     * allocates nothing.
     */
    public final Rect overlayBounds = new Rect();
    public final Rect gravityBounds = new Rect();
    /**
     * The constructor stores the styled attribute value as read; only setForegroundGravity adds
     * missing bits.
     */
    public int foregroundGravity = 119;
    public boolean foregroundInsidePadding = true;
    /**
     * Set by onSizeChanged, and by onLayout when changed is true. Cleared by draw once it has
     * recomputed the foreground bounds.
     */
    public boolean boundsChanged = false;

    public ForegroundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        int[] styleable = StyleableResources.ForegroundLinearLayout;
        int[] textAppearanceIndices = new int[0];
        AttributeHelper.checkTheme(context, attrs, 0, 0);
        AttributeHelper.checkStyledAttributes(context, attrs, styleable, 0, 0, textAppearanceIndices);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, styleable, 0, 0);
        // Gravity is read before the drawable, so the gravity check in setForeground sees the
        // styled value rather than the default.
        this.foregroundGravity = typedArray.getInt(StyleableResources.ForegroundLinearLayout_android_foregroundGravity, this.foregroundGravity);
        Drawable drawable = typedArray.getDrawable(StyleableResources.ForegroundLinearLayout_android_foreground);
        if (drawable != null) {
            // No bounds are computed here; they are set on the first draw after onSizeChanged
            // raises boundsChanged.
            setForeground(drawable);
        }
        this.foregroundInsidePadding = typedArray.getBoolean(StyleableResources.ForegroundLinearLayout_foregroundInsidePadding, true);
        typedArray.recycle();
    }

    @Override
    public final void draw(Canvas canvas) {
        // The background and children are drawn first, so the foreground lands on top of them.
        super.draw(canvas);
        if (this.foreground != null) {
            Drawable drawable = this.foreground;
            if (this.boundsChanged) {
                this.boundsChanged = false;
                int width = getRight() - getLeft();
                int height = getBottom() - getTop();
                if (this.foregroundInsidePadding) {
                    this.overlayBounds.set(0, 0, width, height);
                } else {
                    // A 200×100 view with 10 px padding on each side gives (10, 10, 190, 90) here;
                    // with the flag true the area is (0, 0, 200, 100).
                    this.overlayBounds.set(getPaddingLeft(), getPaddingTop(), width - getPaddingRight(), height - getPaddingBottom());
                }
                int gravity = this.foregroundGravity;
                int intrinsicWidth = drawable.getIntrinsicWidth();
                int intrinsicHeight = drawable.getIntrinsicHeight();
                Rect container = this.overlayBounds;
                Rect outRect = this.gravityBounds;
                Gravity.apply(gravity, intrinsicWidth, intrinsicHeight, container, outRect);
                drawable.setBounds(outRect);
            }
            drawable.draw(canvas);
        }
    }

    @Override
    public final void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        if (this.foreground != null) {
            // Passes the touch point on, so drawables that react to a hotspot follow the finger.
            this.foreground.setHotspot(x, y);
        }
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        if ((this.foreground != null) && (this.foreground.isStateful())) {
            Drawable drawable = this.foreground;
            int[] state = getDrawableState();
            drawable.setState(state);
        }
    }

    @Override
    @Nullable
    public Drawable getForeground() {
        return this.foreground;
    }

    @Override
    public int getForegroundGravity() {
        return this.foregroundGravity;
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        if (this.foreground != null) {
            this.foreground.jumpToCurrentState();
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // ORing keeps a pending flag: if onSizeChanged set it and a later pass reports changed as
        // false, the next draw still recomputes.
        this.boundsChanged = changed | this.boundsChanged;
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        this.boundsChanged = true;
    }

    @Override
    public void setForeground(@Nullable Drawable drawable) {
        if (this.foreground != drawable) {
            if (this.foreground != null) {
                // The old drawable's callback is cleared and its scheduled frames are removed, so
                // it can no longer invalidate this view.
                this.foreground.setCallback(null);
                unscheduleDrawable(this.foreground);
            }
            this.foreground = drawable;
            if (drawable != null) {
                // A ViewGroup skips draw by default; clearing the flag makes draw run, so the
                // foreground gets painted.
                setWillNotDraw(false);
                drawable.setCallback(this);
                if (drawable.isStateful()) {
                    int[] state = getDrawableState();
                    drawable.setState(state);
                }
                if (this.foregroundGravity == 119) {
                    Rect padding = new Rect();
                    drawable.getPadding(padding);
                }
            } else {
                setWillNotDraw(true);
            }
            requestLayout();
            invalidate();
        }
    }

    @Override
    public void setForegroundGravity(int gravity) {
        if (this.foregroundGravity != gravity) {
            // Gravity 0x10 has no bits in 0x800007, so 0x800003 is added to give 0x800013. It
            // already has a bit in 0x70, so 0x30 is not added.
            if ((0x800007 & gravity) == 0) {
                gravity |= 0x800003;
            }
            if ((gravity & 0x70) == 0) {
                gravity |= 0x30;
            }
            this.foregroundGravity = gravity;
            if ((this.foregroundGravity == 119) && (this.foreground != null)) {
                Rect padding = new Rect();
                this.foreground.getPadding(padding);
            }
            requestLayout();
        }
    }

    @Override
    public final boolean verifyDrawable(Drawable drawable) {
        // Accepting the foreground here lets its invalidations and scheduled frames reach this
        // view.
        return (super.verifyDrawable(drawable)) || (drawable == this.foreground);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // DetectTouchUtils.viewOnTouch is called with each event before normal dispatch, and the
        // dispatch result is what gets returned.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int width, int height) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(width, height);
    }
}
