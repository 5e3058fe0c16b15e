/*
 * Static one-line wrappers around Android framework calls on views, contexts, content resolvers,
 * color filters and audio attributes. Each one forwards its arguments, sometimes reordering them
 * or fixing one of them to a constant.
 */
package com.ixvonix.lib;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.AssetFileDescriptor;
import android.content.res.TypedArray;
import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.media.AudioAttributes;
import android.net.Uri;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.io.FileNotFoundException;
import java.util.concurrent.Executor;

public abstract class AndroidCompat
{
    /**
     * Passes 0 as the default style attribute and i2 as the default style resource to
     * saveAttributeDataForStyleable, which records where the view's attribute values came from.
     */
    public static void saveStyleableDataOffset(CoordinatorLayout viewGroup, Context context, int[] iArray, AttributeSet attributeSet, TypedArray typedArray, int i2) 
    {
        viewGroup.saveAttributeDataForStyleable(context, iArray, attributeSet, typedArray, 0, i2);
    }
    
    /**
     * This mirrors the method above: i becomes the default style attribute and the default style
     * resource is 0.
     */
    public static void saveStyleableDataDefault(CoordinatorLayout viewGroup, Context context, int[] iArray, AttributeSet attributeSet, TypedArray typedArray, int i) 
    {
        viewGroup.saveAttributeDataForStyleable(context, iArray, attributeSet, typedArray, i, 0);
    }

    /**
     * Reorders the arguments into the framework's bindService(intent, flags, executor, connection)
     * form, so connection callbacks run on the given executor.
     */
    public static boolean bindServiceCompat(Context context, Intent intent, ServiceConnection serviceConnection, int flags, Executor executor)
    {
        return context.bindService(intent, flags, executor, serviceConnection);
    }

    public static AssetFileDescriptor openImageAssetFile(ContentResolver contentResolver, Uri uri, Bundle bundle) throws FileNotFoundException
    {
        return contentResolver.openTypedAssetFile(uri, "image/*", bundle, null);
    }

    public static BlendModeColorFilter createBlendModeFilter(int i, BlendMode blendMode)
    {
        return new BlendModeColorFilter(i, blendMode);
    }

    public static void disableForceDark(View view)
    {
        view.setForceDarkAllowed(false);
    }

    public static void setCapturePolicy(AudioAttributes.Builder builder, int policy)
    {
        builder.setAllowedCapturePolicy(policy);
    }

    /**
     * The body is empty, so calling this has no effect.
     */
    public static void doNothing()
    {
    }
}
