/*
 * Static one-line wrappers over Android framework calls: MediaFormat reads that fall back to a
 * default, RenderNode property setters, creation of a SurfaceControl.Transaction, and setting or
 * clearing the NotificationManager notification delegate. These framework methods exist from API
 * level 29. Each MediaFormat reader returns its default when the key is absent, so callers test
 * for -1, 0, 1.0 or Long.MAX_VALUE to spot a missing value.
 */
package com.ixvonix.lib;

import android.app.NotificationManager;
import android.graphics.RenderNode;
import android.media.MediaFormat;
import android.view.SurfaceControl;

public abstract class ApiCompat2
{
    /**
     * A missing key reads as 0, so an absent key and a stored 0 look the same. A key stored with a
     * non-integer type still throws ClassCastException despite the default.
     */
    public static int getIntegerValue(MediaFormat format, String key)
    {
        return format.getInteger(key, 0);
    }
    
    /**
     * -1 marks a missing height. For example, an audio format with no height key yields -1.
     */
    public static int getHeight(MediaFormat format)
    {
        return format.getInteger(MediaFormat.KEY_HEIGHT, -1);
    }
    
    public static int getMaxInputSize(MediaFormat format)
    {
        return format.getInteger(MediaFormat.KEY_MAX_INPUT_SIZE, -1);
    }
    
    public static SurfaceControl.Transaction createTransaction()
    {
        return new SurfaceControl.Transaction();
    }
    
    public static void offsetNodeTopAndBottom(RenderNode node, int place)
    {
        node.offsetTopAndBottom(place);
    }
    
    public static void setNodeAmbientShadowColor(RenderNode node, int place)
    {
        node.setAmbientShadowColor(place);
    }
    
    public static void setNodeRotationZ(RenderNode node, float place)
    {
        node.setRotationZ(place);
    }
    
    /**
     * Makes the package named in the literal the delegate allowed to post notifications for this
     * app. clearNotificationDelegate undoes this by passing null.
     */
    public static void setNotificationDelegateGms(NotificationManager manager)
    {
        manager.setNotificationDelegate("com.google.android.gms");
    }
    
    public static void clearNotificationDelegate(NotificationManager manager)
    {
        manager.setNotificationDelegate(null);
    }
    
    public static void setNodeSpotShadowColor(RenderNode node, int place)
    {
        node.setSpotShadowColor(place);
    }
    
    public static void setNodeTranslationX(RenderNode node, float value)
    {
        node.setTranslationX(value);
    }
    
    public static void setNodeTranslationY(RenderNode node, float value)
    {
        node.setTranslationY(value);
    }
    
    /**
     * A missing delay or padding reads as 0, the same as an explicit 0.
     */
    public static int getEncoderDelay(MediaFormat format)
    {
        return format.getInteger("encoder-delay", 0);
    }
    
    public static int getEncoderPadding(MediaFormat format)
    {
        return format.getInteger("encoder-padding", 0);
    }
    
    /**
     * Falls back to 1.0F, a square pixel, when the key is absent.
     */
    public static float getPixelAspectRatio(MediaFormat format)
    {
        return format.getFloat("pixel-width-height-ratio-float", 1.0F);
    }
    
    public static void setNodePivotY(RenderNode node, float place)
    {
        node.setPivotY(place);
    }
    
    /**
     * A missing rotation reads as 0 degrees.
     */
    public static int getRotationDegrees(MediaFormat format)
    {
        return format.getInteger("rotation-degrees", 0);
    }
    
    public static int getSampleRate(MediaFormat format)
    {
        return format.getInteger("sample-rate", -1);
    }
    
    public static int getCaptionServiceNumber(MediaFormat format)
    {
        return format.getInteger("caption-service-number", -1);
    }
    
    public static int getExoPcmEncoding(MediaFormat format)
    {
        return format.getInteger("exo-pcm-encoding", -1);
    }
    
    /**
     * Long.MAX_VALUE, not -1, marks a missing offset here.
     */
    public static long getSubsampleOffsetUs(MediaFormat format)
    {
        return format.getLong("subsample-offset-us-long", Long.MAX_VALUE);
    }
    
    public static void setNodeAlpha(RenderNode node, float place)
    {
        node.setAlpha(place);
    }
}
