/*
 * Glide target whose work depends on the kind fixed at construction. Glide calls the Object
 * overload of onResourceReady, which sends kinds 0 and 1 to the Bitmap overload and uses the
 * result as a Drawable for every other kind. Kind 0 crops the bitmap into a 720×360 banner, clears
 * a rounded strip along its bottom and shows it in the theme detail activity's banner view. Kind 1
 * saves the bitmap through the activity's content resolver and shows a toast for success or
 * failure. Any other kind sets the drawable as a view's background, and only kind 1 reports a
 * failed load to the user.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.norsalix.art.activity.ThemeDetailActivity;

public final class ImageTarget extends CustomTarget {
    public final int kind;
    public final KeyEvent.Callback target;

    @Override
    public void onLoadCleared(Drawable drawable) {
    }

	/**
	 * The target must match the kind, or a cast fails on the first callback: kind 0 needs a
	 * ThemeDetailActivity, kind 1 an AppCompatActivity, and any other kind a View.
	 */
	public ImageTarget(KeyEvent.Callback appCompatActivity, int i) {
        this.kind = i;
		this.target = appCompatActivity;
	}

    @Override // com.bumptech.glide.request.target.Target
    public void onLoadFailed(Drawable drawable) {
        switch (this.kind) {
            case 1:
                super.onLoadFailed(drawable);
                int i = Constants2.STABLE;
                // Only kind 1 shows a download-failed toast; every other kind just runs the base
                // failure handling.
                ToastUtils.makeText((Activity) target, StringResources.toast_message_download_fail, 0).show();
                return;
            default:
                super.onLoadFailed(drawable);
                return;
        }
    }

    
    public void onResourceReady(Bitmap bitmap, Transition transition) {
        switch (this.kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(bitmap, "bitmap");
                // The banner size is fixed, so sources of any size are scaled into 720×360.
                Bitmap banner = Bitmap.createBitmap(720, 360, Bitmap.Config.ARGB_8888);
                Intrinsics.checkNotNullExpressionValue(banner, "createBitmap(720, 360, Bitmap.Config.ARGB_8888)");
                Canvas canvas = new Canvas(banner);
                // crops a 2:1 strip from the vertical middle of the source
                int top = bitmap.getHeight() / 2 - bitmap.getWidth() / 4;
                canvas.drawBitmap(bitmap, new Rect(0, top, bitmap.getWidth(), bitmap.getWidth() / 2 + top),
                        new Rect(0, 0, banner.getWidth(), banner.getHeight()), new Paint());
                float radius = DeviceIdUtil.dpToPx(10.0F);
                // The rectangle spans one radius above and one below the bottom edge, so only its
                // upper half falls on the bitmap; with a 10dp radius the bottom 10dp band is
                // cleared, except where the rounded top corners curve away at each side.
                RectF bottomEdge = new RectF(0.0F, banner.getHeight() - radius, banner.getWidth(), banner.getHeight() + radius);
                Paint paint = new Paint();
                // clears a rounded band along the bottom edge
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
                canvas.drawRoundRect(bottomEdge, radius, radius, paint);
                AppCompatImageView ivBanner = ((ThemeDetailActivity) this.target).ivBanner;
                // A banner view that was never assigned throws at this point instead of failing
                // later with a null pointer.
                if (ivBanner == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("ivBanner");
                    throw null;
                }
                ivBanner.setImageBitmap(banner);
                return;
            }
            default:
                Intrinsics.checkNotNullParameter(bitmap, "resource");
                // Any exception from saving is printed, recorded and turned into a failure toast,
                // so it never reaches Glide.
                try {
                    FileCacheUtils.Companion.saveImageToGallery(((AppCompatActivity) this.target).getContentResolver(), bitmap, "Badge Quest",
                            ((Activity) this.target).getString(StringResources.app_name));
                    Activity activity = (Activity) this.target;
                    activity.runOnUiThread(new ToastRunnable(activity, 4));
                    int i = Constants2.STABLE;
                    ToastUtils.makeText((Activity) this.target, StringResources.toast_message_download_complete, 0).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    DescriptorHashUtil.recordException(e);
                    int i2 = Constants2.STABLE;
                    ToastUtils.makeText((Activity) this.target, StringResources.toast_message_download_fail, 0).show();
                    return;
                }
                return;
        }
    }
	
    @Override
    public void onResourceReady(Object resource, Transition transition) {
        switch (this.kind) {
            case 0:
                // Kind 1 reaches the default branch of the Bitmap overload, which is the gallery
                // save.
                onResourceReady((Bitmap) resource, transition);
                return;
            case 1:
                onResourceReady((Bitmap) resource, transition);
                return;
            default:
                // Every kind other than 0 and 1 expects Glide to deliver a Drawable, and the
                // target must be a View.
                Drawable drawable = (Drawable) resource;
                Intrinsics.checkNotNullParameter(drawable, "resource");
                ((View) this.target).setBackground(drawable);
                return;
        }
    }
}
