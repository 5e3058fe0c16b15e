package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

/**
 * Bitmap helpers: the memory a bitmap takes, and a copy with rounded corners on the chosen sides.
 */
public final class BitmapUtils {
    private BitmapUtils() {
    }

    public static int allocationSize(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }

    /**
     * A copy of source whose left and/or right corners are rounded with the given radius (px); the
     * other corners stay square.
     */
    public static Bitmap roundCorners(Bitmap source, float radius, boolean left, boolean right) {
        int width = source.getWidth();
        int height = source.getHeight();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        float l = left ? radius : 0f;
        float r = right ? radius : 0f;
        Path path = new Path();
        path.addRoundRect(0f, 0f, width, height, new float[]{l, l, r, r, r, r, l, l}, Path.Direction.CW);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        new Canvas(result).drawPath(path, paint);
        return result;
    }
}
