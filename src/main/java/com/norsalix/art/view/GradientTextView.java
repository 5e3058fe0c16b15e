/*
 * Switches a label between two looks: a plain text colour, and a left-to-right gradient set as the
 * paint's shader. activatedStyle records the current look, so a colour change or a resize
 * reapplies only that look.
 */
package com.norsalix.art.view;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A label that, when activated, paints its text with a horizontal gradient, and otherwise in its
 * normal colour.
 */
public class GradientTextView extends AppCompatTextView {
    private int normalTextColor = 0xFF8A8A8A;
    private int startColor = 0xFFFF6F91;
    private int endColor = 0xFF8E6CFF;
    /**
     * Starts false, so the view begins in the normal look without a call.
     */
    private boolean activatedStyle;

    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNormalTextColor(int color) {
        normalTextColor = color;
        // In the activated look the colour is only stored, and is used at the next
        // showNormalStyle.
        if (!activatedStyle) {
            showNormalStyle();
        }
    }

    public void showActivatedStyle() {
        activatedStyle = true;
        applyGradient();
        invalidate();
    }

    public void showNormalStyle() {
        activatedStyle = false;
        // The shader must be removed, since while set it paints over the text colour.
        getPaint().setShader(null);
        setTextColor(normalTextColor);
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The gradient spans the view's pixel width, so it is rebuilt when that width changes; a
        // 200 px view runs from x 0 to 200.
        if (activatedStyle) {
            applyGradient();
        }
    }

    private void applyGradient() {
        // Before layout the width is 0, so the text's own width is used instead. CLAMP keeps the
        // end colour past that point.
        float width = getWidth() > 0 ? getWidth() : getPaint().measureText(String.valueOf(getText()));
        getPaint().setShader(new LinearGradient(0f, 0f, width, 0f, startColor, endColor, Shader.TileMode.CLAMP));
    }
}
