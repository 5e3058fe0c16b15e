/*
 * Radio button that can tint its button with colors taken from the theme.
 * setUseMaterialThemeColors either installs a ColorStateList that is built lazily and cached, or
 * clears the tint. onAttachedToWindow reapplies the theme tint when the flag is on and no tint is
 * set. Each touch is reported to DetectTouchUtils before normal dispatch.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.core.widget.CompoundButtonCompat;

import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

public final class MaterialRadioButton
extends AppCompatRadioButton {
    public static final int DEF_STYLE_RES = Styles.Widget_MaterialComponents_CompoundButton_RadioButton;
    /**
     * Four state sets over two state attributes, where a negative id means the state must be
     * absent. Together they cover all four on/off combinations, and each set is paired by index
     * with an entry in the colors array.
     */
    public static final int[][] TINT_STATES = new int[][]{{16842910, 16842912}, {16842910, -16842912}, {-16842910, 16842912}, {-16842910, -16842912}};
    public ColorStateList materialTintList;
    public boolean useMaterialThemeColors;

    public MaterialRadioButton(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    private ColorStateList getMaterialThemeColorsTintList() {
        // The list is built once and cached, so every later call returns the same list.
        if (this.materialTintList == null) {
            int[] colors = new int[4];
            int colorControlActivated = ThemeColors.resolveColor(Attrs.colorControlActivated, this);
            int colorOnSurface = ThemeColors.resolveColor(Attrs.colorOnSurface, this);
            int colorSurface = ThemeColors.resolveColor(Attrs.colorSurface, this);
            // colors[i] is the tint for TINT_STATES[i]. Each entry blends colorSurface with a
            // second color at a factor: colorControlActivated at 1.0 for the first set,
            // colorOnSurface at 0.54 for the second, and colorOnSurface at 0.38 for the last two.
            colors[0] = ThemeColors.blend(1.0f, colorSurface, colorControlActivated);
            colors[1] = ThemeColors.blend(0.54f, colorSurface, colorOnSurface);
            colors[2] = ThemeColors.blend(0.38f, colorSurface, colorOnSurface);
            colors[3] = ThemeColors.blend(0.38f, colorSurface, colorOnSurface);
            this.materialTintList = new ColorStateList(TINT_STATES, colors);
        }
        return this.materialTintList;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.viewOnTouch("com.airbnb.lottie", this, motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (1 == 0) {
            setMeasuredDimension(0, 0);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // This runs only when the flag is on and no tint is present, so a tint set elsewhere is
        // kept.
        if (this.useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
            this.setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            CompoundButtonCompat.setButtonTintList(this, this.getMaterialThemeColorsTintList());
        } else {
            // Turning the flag off removes any button tint, including one not set through this
            // class.
            CompoundButtonCompat.setButtonTintList(this, null);
        }
    }
}
