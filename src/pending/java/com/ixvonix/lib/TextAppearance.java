/*
 * Reads a text appearance style into font, size, colour, shadow and letter-spacing values, and
 * applies them to a TextPaint. The typeface is settled in stages. resolveTypeface builds one from
 * the family name or the typeface index. loadTypeface tries the font resource once and records the
 * outcome in fontLoaded. loadTypefaceAsync reports the result through a FontResultCallback and
 * completes at once when there is no font resource id. applyToPaint sets the font first, then
 * colour and shadow for the paint's drawable state.
 */
package com.ixvonix.lib;

import com.google.android.material.resources.MaterialResources;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.util.TypedValue;

import androidx.annotation.FontRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

public final class TextAppearance {
  private static final String TAG = "TextAppearance";

  public final ColorStateList textColor;
  public final int textStyle;
  @FontRes public final int fontFamilyResId;
  public final int typefaceIndex;
  public final String fontFamilyName;

  public float textSize;

  @Nullable public final ColorStateList shadowColor;
  public final float shadowDx;
  public final float shadowDy;
  public final float shadowRadius;
  public final boolean hasLetterSpacing;
  public final float letterSpacing;
  /**
   * Set once a load attempt has finished, whether it succeeded or not; loadTypeface then returns
   * the cached typeface without retrying.
   */
  public boolean fontLoaded = false;
  public Typeface typeface;

  public TextAppearance(Context context, int id) {
    TypedArray a = context.obtainStyledAttributes(id, StyleableResources.TextAppearance);
    textSize = a.getDimension(StyleableResources.TextAppearance_android_textSize, 0);
    textColor = MaterialResources.getColorStateList(context, a, StyleableResources.TextAppearance_android_textColor);
    MaterialResources.getColorStateList(context, a, StyleableResources.TextAppearance_android_textColorHint);
    MaterialResources.getColorStateList(context, a, StyleableResources.TextAppearance_android_textColorLink);
    textStyle = a.getInt(StyleableResources.TextAppearance_android_textStyle, Typeface.NORMAL);
    // Defaults to 1, which resolveTypeface maps to sans-serif.
    typefaceIndex = a.getInt(StyleableResources.TextAppearance_android_typeface, 1);
    int fontFamilyId = StyleableResources.TextAppearance_fontFamily;
    // The app fontFamily attribute wins over android:fontFamily when both are set, and the chosen
    // index supplies both the resource id and the name.
    int fontFamilyIndex =
        a.hasValue(fontFamilyId)
            ? fontFamilyId
            : StyleableResources.TextAppearance_android_fontFamily;
    fontFamilyResId = a.getResourceId(fontFamilyIndex, 0);
    fontFamilyName = a.getString(fontFamilyIndex);

    a.getBoolean(StyleableResources.TextAppearance_textAllCaps, false);

    shadowColor = MaterialResources.getColorStateList(context, a, StyleableResources.TextAppearance_android_shadowColor);
    shadowDx = a.getFloat(StyleableResources.TextAppearance_android_shadowDx, 0);
    shadowDy = a.getFloat(StyleableResources.TextAppearance_android_shadowDy, 0);
    shadowRadius = a.getFloat(StyleableResources.TextAppearance_android_shadowRadius, 0);

    a.recycle();

    TypedArray a2 = context.obtainStyledAttributes(id, StyleableResources.MaterialTextAppearance);
    // hasLetterSpacing tells an unset attribute apart from an explicit 0, so the paint's spacing
    // is overridden only when the style sets it.
    hasLetterSpacing =
        a2.hasValue(
            StyleableResources.MaterialTextAppearance_android_letterSpacing);
    letterSpacing =
        a2.getFloat(StyleableResources.MaterialTextAppearance_android_letterSpacing, 0);
    a2.recycle();
  }

  public final void resolveTypeface() {
    // The family name is tried first, and the index is used only if the name gives no typeface.
    // For example, no name with typefaceIndex 3 gives MONOSPACE restyled with textStyle, and an
    // index outside 1 to 3 gives DEFAULT.
    if (typeface == null && fontFamilyName != null) {
      typeface = Typeface.create(fontFamilyName, textStyle);
    }

    if (typeface == null) {
      switch (typefaceIndex) {
        case 1:
          typeface = Typeface.SANS_SERIF;
          break;
        case 2:
          typeface = Typeface.SERIF;
          break;
        case 3:
          typeface = Typeface.MONOSPACE;
          break;
        default:
          typeface = Typeface.DEFAULT;
      }
      typeface = Typeface.create(typeface, textStyle);
    }
  }

  public final Typeface loadTypeface(Context context) {
    // The font resource is tried at most once per instance. Later calls return whatever was
    // cached, which may be the fallback.
    if (fontLoaded) {
      return typeface;
    }
    if (!context.isRestricted()) {
      try {
        typeface = ResourcesCompat.d(fontFamilyResId, context);
        // A non-null result from ResourcesCompat.d is restyled with textStyle. Missing or
        // unsupported fonts are ignored silently and other errors are logged, and resolveTypeface
        // then supplies a fallback.
        if (typeface != null) {
          typeface = Typeface.create(typeface, textStyle);
        }
      } catch (UnsupportedOperationException | Resources.NotFoundException e) {
      } catch (Exception e) {
        Log.d(TAG, "Error loading font " + fontFamilyName, e);
      }
    }
    resolveTypeface();
    fontLoaded = true;
    return typeface;
  }

  public final void loadTypefaceAsync(Context context, @NonNull final FontResultCallback fontCallback) {
    if (hasFontResource(context)) {
      loadTypeface(context);
    } else {
      resolveTypeface();
    }

    // If we don't specify an id, there is no need to run this operation asynchronously.
    int id = fontFamilyResId;
    // With no font resource id there is nothing to load, so the callback fires synchronously with
    // the resolved typeface.
    if (id == 0) {
      fontLoaded = true;
    }

    if (fontLoaded) {
      fontCallback.onFontLoaded(typeface, true);
      return;
    }

    try {
      ResourcesCompat.FontCallback newCallback =
          new FontLoadCallback(this, fontCallback);

      // In a restricted context no load is attempted, and the wrapping callback is given -4
      // directly.
      if (context.isRestricted()) {
        newCallback.a(-4);
      } else {
        ResourcesCompat.e(context, id, new TypedValue(), Typeface.NORMAL, newCallback, false, false);
      }
    } catch (Resources.NotFoundException e) {
      // A failure still marks the load finished so later calls do not retry. It reports 1 for a
      // missing resource and -3 for any other error.
      fontLoaded = true;
      fontCallback.onFontFailed(1);
    } catch (Exception e) {
      Log.d(TAG, "Error loading font " + fontFamilyName, e);
      fontLoaded = true;
      fontCallback.onFontFailed(-3);
    }
  }

  public final boolean hasFontResource(Context context) {
    // True only for a non-zero resource id in an unrestricted context when ResourcesCompat.e
    // returns a typeface for it.
    return fontFamilyResId != 0 &&
        !context.isRestricted() &&
        ResourcesCompat.e(context, fontFamilyResId, new TypedValue(), 0, null, false, true)
            != null;
  }

  public final void applyToPaint(
      @NonNull Context context, @NonNull TextPaint tp, @NonNull FontResultCallback fontCallback) {
    applyFont(context, tp, fontCallback);

    int color;
    // Picks the colour for the paint's current drawable state and falls back to the list's
    // default; with no textColor the text is black.
    if (textColor != null) {
      color =
          textColor.getColorForState(
              /* stateSet= */ tp.drawableState, /* defaultColor= */ textColor.getDefaultColor());
    } else {
      color = Color.BLACK;
    }
    tp.setColor(color);

    // With no shadow colour the shadow layer is transparent, so the radius and offsets have no
    // visible effect.
    int shadowColorInt = Color.TRANSPARENT;
    if (shadowColor != null) {
      shadowColorInt = shadowColor.getColorForState(tp.drawableState, shadowColor.getDefaultColor());
    }

    tp.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColorInt);
  }

  public final void applyFont(
      @NonNull Context context, @NonNull TextPaint tp, @NonNull FontResultCallback fontCallback) {
    // An available font resource is applied at once. Otherwise the fallback typeface goes on the
    // paint now, and the asynchronous load gets the paint and the caller's callback wrapped in a
    // PaintFontCallback.
    if (hasFontResource(context)) {
      applyTypefaceToPaint(tp, loadTypeface(context));
    } else {
      resolveTypeface();
      applyTypefaceToPaint(tp, typeface);
      loadTypefaceAsync(context, new PaintFontCallback(this, tp, fontCallback));
    }
  }

  public final void applyTypefaceToPaint(@NonNull TextPaint tp, @Nullable Typeface font) {
    tp.setTypeface(font);

    // Style bits that are requested but missing from the font are simulated. For example,
    // textStyle BOLD_ITALIC (3) on a font of style BOLD (1) gives fake = 3 & ~1 = 2, so there is
    // no fake bold and an italic skew of -0.25.
    int fake = textStyle & ~font.getStyle();
    boolean fakeBold = (fake & Typeface.BOLD) != 0;
    tp.setFakeBoldText(fakeBold);

    float skewFactor = (fake & Typeface.ITALIC) != 0 ? -0.25f : 0;
    tp.setTextSkewX(skewFactor);

    // Size and letter spacing are set together with the font, so applyFont on its own also applies
    // them.
    tp.setTextSize(textSize);

    if (hasLetterSpacing) {
      tp.setLetterSpacing(letterSpacing);
    }
  }
}
