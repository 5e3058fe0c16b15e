package com.ixvonix.lib;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;
import androidx.work.Worker;

import com.bumptech.glide.Glide;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Ref;

/**
 * LocalPushWorker's coroutine body (run on IO): loads the push's banner picture, then posts the
 * notification through postNotification. The in-progress push uses its own layout; the others show
 * the banner as a big picture, or a large-icon notification when there is no banner.
 */
public final class PushNotificationBlock implements SuspendAction {
    private final PushType pushType;
    private final Worker worker;
    private final Ref.ObjectRef<Object> previewImage;
    private final PushMessage message;
    private final Ref.ObjectRef<Object> bigImage;
    private final Ref.ObjectRef<Object> largeIcon;
    private final String title;
    private final String body;
    private final PendingIntent clickIntent;

    public PushNotificationBlock(PushType pushType, Worker worker, Ref.ObjectRef<Object> previewImage, PushMessage message,
                                 Ref.ObjectRef<Object> bigImage, Ref.ObjectRef<Object> largeIcon, String title, String body,
                                 PendingIntent clickIntent, Continuation<?> completion) {
        this.pushType = pushType;
        this.worker = worker;
        this.previewImage = previewImage;
        this.message = message;
        this.bigImage = bigImage;
        this.largeIcon = largeIcon;
        this.title = title;
        this.body = body;
        this.clickIntent = clickIntent;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        boolean inProgress = pushType == InProgressPushType.INSTANCE;
        if (!inProgress && !TextUtils.isEmpty(message.getBanner())) {
            bigImage.element = loadBanner(worker.getApplicationContext(), message.getBanner());
        }
        return NotificationPosterKt.postNotification(worker, inProgress, title, body, previewImage, bigImage, largeIcon,
                clickIntent, (Continuation) continuation);
    }

    /** A drawable of the app by name, else a picture address loaded with Glide; null when neither loads. */
    private static Bitmap loadBanner(Context context, String banner) {
        int id = context.getResources().getIdentifier(banner, "drawable", context.getPackageName());
        if (id != 0) {
            Drawable drawable = ContextCompat.getDrawable(context, id);
            int width = Math.max(drawable.getIntrinsicWidth(), 1);
            int height = Math.max(drawable.getIntrinsicHeight(), 1);
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            drawable.setBounds(0, 0, width, height);
            drawable.draw(new Canvas(bitmap));
            return bitmap;
        }
        try {
            return Glide.with(context).asBitmap().load(banner).submit().get();
        } catch (Exception e) {
            com.facebook.appevents.i.c("LocalPushWorker", "banner not loaded " + e.getMessage());
            return null;
        }
    }
}
