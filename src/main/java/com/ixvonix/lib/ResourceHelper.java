/*
 * Resolves colour, tint-colour and drawable attributes from styled attribute arrays. When the
 * attribute holds a non-zero resource id, it loads that resource directly; otherwise it falls back
 * to the array's own conversion. It also tests whether the device font scale counts as large.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.TintTypedArray;
import androidx.core.content.ContextCompat;

public abstract class ResourceHelper {

public static ColorStateList resolveColorStateList(Context context, TypedArray typedArray, int i)
    {
        int resourceId;
        ColorStateList colorStateList;
        // A missing attribute, an id of 0, or a null lookup result all fall through to the array's
        // own getColorStateList.
        if (typedArray.hasValue(i)
                && (resourceId = typedArray.getResourceId(i, 0)) != 0
                && (colorStateList = ContextCompat.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return typedArray.getColorStateList(i);
    }
    
    
    
    
    

public static ColorStateList resolveTintColorStateList(Context context, TintTypedArray tintTypedArray, int i)
    {
        // The id is read from the wrapped array, but the fallback goes through the TintTypedArray
        // itself.
        TypedArray typedArray = tintTypedArray.getWrappedTypeArray();
        int resourceId;
        ColorStateList colorStateList;
        if (typedArray.hasValue(i)
                && (resourceId = typedArray.getResourceId(i, 0)) != 0
                && (colorStateList = ContextCompat.getColorStateList(context, resourceId)) != null) {
            return colorStateList;
        }
        return tintTypedArray.getColorStateList(i);
    }

public static Drawable resolveDrawable(Context context, TypedArray a, int index) {
        int id;
        Drawable drawable;
        if (a.hasValue(index)) {
            id = a.getResourceId(index, 0);
            if (id != 0) {
                // AppCompatResources loads by id here; a null result drops to the array's
                // getDrawable.
                drawable = AppCompatResources.getDrawable(context, id);
                if (drawable != null) {
                    return drawable;
                }
            }
        }
        return a.getDrawable(index);
    }
    
    
    
    
public static boolean isLargeFontScale(Context context) {
        // The threshold is inclusive: a scale of exactly 1.3 counts as large, while 1.15 does not.
        return context.getResources().getConfiguration().fontScale >= 1.3f;
    }
    
    
    
}
