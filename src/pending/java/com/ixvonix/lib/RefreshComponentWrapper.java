/*
 * Turns any View into a refresh header or footer by wrapping it in a RelativeLayout that
 * implements RefreshComponent. If the wrapped view is itself a RefreshComponent other than this
 * wrapper, callbacks such as onStateChanged, onMoving, onReleased and setPrimaryColors are
 * forwarded to it. Header and footer states are translated when a header serves as a footer, or
 * the reverse. Otherwise the wrapper answers for itself, reading spinner style and background
 * color from the view's RefreshLayoutParams. getView returns the wrapped view, and equals compares
 * by that view.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public abstract class RefreshComponentWrapper extends RelativeLayout implements RefreshComponent {
    /**
     * Cache for getSpinnerStyle. It is null until the first call resolves a style or it is set
     * directly.
     */
    public SpinnerStyle spinnerStyle;
    public View wrappedView;
    /**
     * Holds the wrapped view when that view implements RefreshComponent, else null. The repeated
     * checks against this stop a wrapper that points at itself from forwarding into endless
     * recursion.
     */
    public RefreshComponent wrappedViewAsHeader;

    /**
     * Inflation constructor. It leaves both wrapped fields null, so the wrapper stands in as its
     * own view.
     */
    public RefreshComponentWrapper(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RefreshComponentWrapper(View view) {
        super(view.getContext(), null, 0);
        this.wrappedViewAsHeader = view instanceof RefreshComponent ? (RefreshComponent) view : null;
        this.wrappedView = view;
        // A header wrapped as a footer (or the reverse) is mirrored vertically
        if (!(this instanceof RefreshFooter) || !(this.wrappedViewAsHeader instanceof RefreshHeader) || this.wrappedViewAsHeader.getSpinnerStyle() != SpinnerStyle.MATCH_LAYOUT) {
            // The flip happens only when the wrapped component's spinner style is MATCH_LAYOUT.
            // Any other style, or a header wrapped as a header, returns with the view untouched.
            if (!(this instanceof RefreshHeader) || !(this.wrappedViewAsHeader instanceof RefreshFooter) || this.wrappedViewAsHeader.getSpinnerStyle() != SpinnerStyle.MATCH_LAYOUT) {
                return;
            }
            this.wrappedViewAsHeader.getView().setScaleY(-1.0f);
            return;
        }
        this.wrappedViewAsHeader.getView().setScaleY(-1.0f);
    }

    /**
     * Only a wrapped footer decides; anything else reports false and changes nothing.
     */
    public boolean setEnableLoadMore(boolean enabled) {
        RefreshFooter footer;
        if (this.wrappedViewAsHeader instanceof RefreshFooter) {
            footer = (RefreshFooter) this.wrappedViewAsHeader;
            return footer.setEnableLoadMore(enabled);
        }
        return false;
    }

    @Override
    public int onFinish(RefreshLayout layout, boolean success) {
        // Returns 0 when there is nothing to forward to; otherwise returns the wrapped component's
        // value.
        return this.wrappedViewAsHeader == null || this.wrappedViewAsHeader == this ? 0 : this.wrappedViewAsHeader.onFinish(layout, success);
    }

    @Override
    public void onStartAnimator(RefreshLayout layout, int height, int maxDragHeight) {
        if (this.wrappedViewAsHeader == null || this.wrappedViewAsHeader == this) {
            return;
        }
        this.wrappedViewAsHeader.onStartAnimator(layout, height, maxDragHeight);
    }

    @Override
    public void onMoving(RefreshKernel kernel, int height, int maxDragHeight) {
        if (this.wrappedViewAsHeader != null && this.wrappedViewAsHeader != this) {
            this.wrappedViewAsHeader.onMoving(kernel, height, maxDragHeight);
            return;
        }
        // With no delegate, the wrapper asks the kernel to paint the background color from the
        // view's RefreshLayoutParams. Any other kind of layout params leaves the background alone.
        if (this.wrappedView != null) {
            ViewGroup.LayoutParams params = this.wrappedView.getLayoutParams();
            if (params instanceof RefreshLayoutParams) {
                kernel.requestDrawBackgroundFor(this, ((RefreshLayoutParams) params).backgroundColor);
            }
        }
    }

    @Override
    public void onReleased(RefreshLayout layout, int height, int maxDragHeight) {
        if (this.wrappedViewAsHeader == null || this.wrappedViewAsHeader == this) {
            return;
        }
        this.wrappedViewAsHeader.onReleased(layout, height, maxDragHeight);
    }

    @Override
    public final boolean equals(Object other) {
        // Equal when the View superclass says so, or when both sides expose the same view through
        // getView. So two wrappers around one view compare equal.
        if (!super.equals(other)) {
            if (!(other instanceof RefreshComponent)) {
                return false;
            }
            if (getView() != ((RefreshComponent) other).getView()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void onStateChanged(RefreshLayout layout, RefreshState oldState, RefreshState newState) {
        RefreshStateListener wrapped = this.wrappedViewAsHeader;
        if (wrapped == null || wrapped == this) {
            return;
        }
        if ((this instanceof RefreshFooter) && (wrapped instanceof RefreshHeader)) {
            // Footer states of a wrapped header move to the preceding header states
            if (oldState.isFooter && !oldState.isTwoLevel) {
                oldState = RefreshState.values()[oldState.ordinal() - 1];
            }
            if (newState.isFooter && !newState.isTwoLevel) {
                newState = RefreshState.values()[newState.ordinal() - 1];
            }
        } else if ((this instanceof RefreshHeader) && (wrapped instanceof RefreshFooter)) {
            // Header states of a wrapped footer move to the following footer states
            if (oldState.isHeader && !oldState.isTwoLevel) {
                // The mirror case: a header state at ordinal 4 reaches the wrapped footer as the
                // state at ordinal 5.
                oldState = RefreshState.values()[oldState.ordinal() + 1];
            }
            if (newState.isHeader && !newState.isTwoLevel) {
                newState = RefreshState.values()[newState.ordinal() + 1];
            }
        }
        wrapped.onStateChanged(layout, oldState, newState);
    }

    public final boolean isNestedWrapper() {
        // Only a wrapped component that is itself a wrapper is consulted; any other yields false.
        return this.wrappedViewAsHeader instanceof RefreshComponentWrapper && this.wrappedViewAsHeader != this && ((RefreshComponentWrapper) this.wrappedViewAsHeader).isNestedWrapper();
    }

    @Override
    @NonNull
    public SpinnerStyle getSpinnerStyle() {
        // Once resolved, the style is cached, so later changes to the layout params are not seen.
        // A delegated style is not cached and is asked for on every call.
        if (this.spinnerStyle != null) {
            return this.spinnerStyle;
        }
        if (this.wrappedViewAsHeader != null && this.wrappedViewAsHeader != this) {
            return this.wrappedViewAsHeader.getSpinnerStyle();
        }
        if (this.wrappedView != null) {
            ViewGroup.LayoutParams params = this.wrappedView.getLayoutParams();
            if (params instanceof RefreshLayoutParams) {
                // A style from the layout params is stored even when it is null. A null then falls
                // through to the height check.
                SpinnerStyle style = this.spinnerStyle = ((RefreshLayoutParams) params).spinnerStyle;
                if (style != null) {
                    return style;
                }
            }
            if (params != null) {
                int height = params.height;
                // A zero or match-parent height takes the first scaling style
                if (height == 0 || height == -1) {
                    SpinnerStyle[] styles = SpinnerStyle.VALUES;
                    // Only the first five VALUES entries are checked. If none of them scales, the
                    // height rule falls through to TRANSLATE.
                    for (int i = 0; i < 5; i++) {
                        SpinnerStyle style = styles[i];
                        if (style.scale) {
                            this.spinnerStyle = style;
                            return style;
                        }
                    }
                }
            }
        }
        // Used when there is no view, no params, or a fixed height, and cached like the other
        // results.
        this.spinnerStyle = SpinnerStyle.TRANSLATE;
        return this.spinnerStyle;
    }

    @Override
    @NonNull
    public View getView() {
        // Returns the wrapper itself when no view is wrapped, as with the inflation constructor.
        return this.wrappedView == null ? this : this.wrappedView;
    }

    /**
     * Forwards only to a wrapped wrapper; with any other component, or none, this does nothing.
     */
    public final void onMoved(float percent, int offset, int height) {
        if (!(this.wrappedViewAsHeader instanceof RefreshComponentWrapper) || this.wrappedViewAsHeader == this) {
            return;
        }
        ((RefreshComponentWrapper) this.wrappedViewAsHeader).onMoved(percent, offset, height);
    }

    /**
     * Follows the same forwarding rule as onMoved, passing the drag state and max drag height
     * through.
     */
    public final void onMovedWithState(boolean dragging, float percent, int offset, int height, int maxDragHeight) {
        if (!(this.wrappedViewAsHeader instanceof RefreshComponentWrapper) || this.wrappedViewAsHeader == this) {
            return;
        }
        ((RefreshComponentWrapper) this.wrappedViewAsHeader).onMovedWithState(dragging, percent, offset, height, maxDragHeight);
    }

    @Override
    public void setPrimaryColors(@ColorInt int... colors) {
        if (this.wrappedViewAsHeader == null || this.wrappedViewAsHeader == this) {
            return;
        }
        this.wrappedViewAsHeader.setPrimaryColors(colors);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch is reported for ad-click detection before normal dispatch, and the
        // superclass's return value is passed back.
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, event);
        return super.dispatchTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
