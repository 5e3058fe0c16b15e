/*
 * Draws one animated loading indicator inside a custom View, choosing its class from an integer
 * layout attribute and its color from another, with white as the default color. The constructor
 * reads both attributes and builds one shared fill Paint. It then picks the indicator and gives it
 * a weak reference back to this view. Animators are created once, on the first layout. Visibility
 * changes and window attach and detach then send integer codes to the indicator's
 * controlAnimators. Drawing is handed to the indicator with the shared paint, and measuring
 * defaults to 45 density-scaled pixels per side.
 */
package im.amomo.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ixvonix.lib.AnimatedProgressView;
import com.ixvonix.lib.LoadingSpinnerDrawable;
import com.ixvonix.lib.ProgressIndicator;
import com.ixvonix.lib.SpinIndicator;
import com.ixvonix.lib.RotateIndicator;
import com.ixvonix.lib.PulseAnimators;
import com.ixvonix.lib.LineIndicator;
import com.ixvonix.lib.ScaleIndicator;
import com.ixvonix.lib.TransitionIndicator;
import com.ixvonix.lib.RippleIndicator;
import com.ixvonix.lib.FadeIndicator;
import com.ixvonix.lib.Styleable;
import com.ixvonix.lib.DotsLoaderDrawable;
import com.ixvonix.lib.ArcIndicator;
import com.ixvonix.lib.DualPathIndicator;
import com.ixvonix.lib.BaseIndicator;
import com.ixvonix.lib.BarIndicator;

import java.lang.ref.WeakReference;

public class LoadingIndicatorView extends View {

    /**
     * Set on the first layout that has an indicator. It makes createAnimators run only once, and
     * it keeps onAttachedToWindow from sending code 1 before the animators exist.
     */
    public boolean laidOut;
    /**
     * One Paint is reused for every draw: it takes indicatorColor, fills shapes and is
     * antialiased.
     */
    public final Paint paint;
    /**
     * This is the raw attribute value, 0 when absent. Any value outside 0 to 27 falls to the
     * default branch and leaves indicator null.
     */
    public final int indicatorType;
    public final int indicatorColor;
    /**
     * May be null, so every callback below checks it before use.
     */
    public final BaseIndicator indicator;

    public LoadingIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // All reads must happen before recycle() releases the TypedArray.
        TypedArray attributes = getContext().obtainStyledAttributes(attrs, Styleable.LoadingIndicatorView);
        indicatorType = attributes.getInt(Styleable.LoadingIndicatorView_indicator, 0);
        indicatorColor = attributes.getColor(Styleable.LoadingIndicatorView_indicator_color, Color.WHITE);
        attributes.recycle();

        paint = new Paint();
        paint.setColor(indicatorColor);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);

        // Several types share a class and differ only in the constructor argument, e.g. type 0
        // builds ProgressIndicator(0) while type 13 builds ProgressIndicator(2).
        switch (indicatorType) {
            case 0:
                indicator = new ProgressIndicator(0);
                break;
            case 1:
                indicator = new BarIndicator(1);
                break;
            case 2:
                indicator = new AnimatedProgressView(0);
                break;
            case 3:
                indicator = new LoadingSpinnerDrawable(1);
                break;
            case 4:
                indicator = new SpinIndicator(2);
                break;
            case 5:
                indicator = new AnimatedProgressView(1);
                break;
            case 6:
                indicator = new SpinIndicator(0);
                break;
            case 7: {
                RotateIndicator rotateIndicator = new RotateIndicator(1);
                // Only type 7 changes a field after construction, halving the rotate indicator's
                // scale.
                rotateIndicator.scale = 0.5F;
                indicator = rotateIndicator;
                break;
            }
            case 8: {
                TransitionIndicator transitionIndicator = new TransitionIndicator(1);
                // Type 8 gets two-entry offset arrays and a scale of 1.0 here, before any layout
                // or draw can reach it.
                transitionIndicator.xOffsets = new float[2];
                transitionIndicator.yOffsets = new float[2];
                transitionIndicator.scale = 1.0F;
                indicator = transitionIndicator;
                break;
            }
            case 9:
                indicator = new DotsLoaderDrawable(1);
                break;
            case 10:
                indicator = new DualPathIndicator(1);
                break;
            case 11:
                indicator = new DotsLoaderDrawable(0);
                break;
            case 12:
                indicator = new ScaleIndicator();
                break;
            case 13:
                indicator = new ProgressIndicator(2);
                break;
            case 14:
                indicator = new ProgressIndicator(3);
                break;
            case 15:
                indicator = new BarIndicator(2);
                break;
            case 16:
                indicator = new ProgressIndicator(1);
                break;
            case 17:
                indicator = new BarIndicator(0);
                break;
            case 18:
                indicator = new PulseAnimators(0);
                break;
            case 19:
                indicator = new PulseAnimators(1);
                break;
            case 20:
                indicator = new RippleIndicator();
                break;
            case 21:
                indicator = new FadeIndicator(2);
                break;
            case 22:
                indicator = new BarIndicator(3);
                break;
            case 23:
                indicator = new LineIndicator(3);
                break;
            case 24:
                indicator = new SpinIndicator(3);
                break;
            case 25:
                indicator = new ArcIndicator(1);
                break;
            case 26:
                indicator = new ProgressIndicator(4);
                break;
            case 27:
                indicator = new SpinIndicator(1);
                break;
            default:
                // an unknown type leaves no indicator
                indicator = null;
                break;
        }

        if (indicator != null) {
            // The weak reference lets the indicator reach this view without keeping the view alive
            // once nothing else holds it.
            indicator.viewRef = new WeakReference<>(this);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Later layouts, such as after a resize, reuse the animators built on the first pass
        // instead of creating new ones.
        if (!laidOut && indicator != null) {
            laidOut = true;
            indicator.animators = indicator.createAnimators();
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (indicator != null) {
            // With no indicator, nothing is drawn beyond what the base View draws.
            indicator.draw(canvas, paint);
        }
    }

    @Override
    public void setVisibility(int visibility) {
        // Only a real change sends a code. Setting the same visibility twice does nothing, and
        // GONE and INVISIBLE both map to code 2.
        if (getVisibility() != visibility) {
            super.setVisibility(visibility);
            if (indicator == null) {
                return;
            }
            // animator codes: 1 while shown, 2 while hidden, 3 once detached
            if (visibility == GONE || visibility == INVISIBLE) {
                indicator.controlAnimators(2);
            } else {
                indicator.controlAnimators(1);
            }
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // On a first attach before layout, nothing is sent; on a reattach after layout, code 1 is
        // sent to the existing animators.
        if (laidOut && indicator != null) {
            indicator.controlAnimators(1);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Code 3 is sent on every detach when there is an indicator, whether or not animators were
        // ever created.
        if (indicator != null) {
            indicator.controlAnimators(3);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 45 times the integer part of the screen density, e.g. a density of
        // 3.0 gives 135 px.
        int width = 45 * (int) getContext().getResources().getDisplayMetrics().density;
        int wMode = MeasureSpec.getMode(widthMeasureSpec);
        int wSize = MeasureSpec.getSize(widthMeasureSpec);
        // EXACTLY takes the parent's size, and AT_MOST caps the default, so a default of 135 with
        // a limit of 100 yields 100. UNSPECIFIED keeps the default.
        if (wMode == MeasureSpec.EXACTLY) {
            width = wSize;
        } else if (wMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, wSize);
        }
        // Height follows the same three-way rule, independently of width.
        int height = 45 * (int) getContext().getResources().getDisplayMetrics().density;
        int hMode = MeasureSpec.getMode(heightMeasureSpec);
        int hSize = MeasureSpec.getSize(heightMeasureSpec);
        if (hMode == MeasureSpec.EXACTLY) {
            height = hSize;
        } else if (hMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, hSize);
        }
        setMeasuredDimension(width, height);
    }
}
