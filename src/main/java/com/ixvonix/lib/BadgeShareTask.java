package com.ixvonix.lib;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.bumptech.glide.Glide;
import com.norsalix.art.activity.BadgeEventActivity;
import com.norsalix.art.model.BadgeEventInfo;

import java.io.File;
import java.io.FileOutputStream;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

/**
 * The share button of a badge event (BadgeEventButtonListener), run off the main thread: the
 * event's badge picture is fetched, written as Badge.jpg into the cache and offered to other apps
 * through a FileProvider uri. Any failure shows the share-fail toast and is reported.
 */
public final class BadgeShareTask extends SuspendLambda implements SuspendAction {
    public final BadgeEventActivity activity;
    public final BadgeEventInfo eventInfo;

    public BadgeShareTask(BadgeEventActivity activity, BadgeEventInfo eventInfo, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.eventInfo = eventInfo;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new BadgeShareTask(this.activity, this.eventInfo, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((BadgeShareTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultUtils.throwOnFailure(result);
        BadgeEventActivity activity = this.activity;
        try {
            // The same picture the screen shows for a finished event.
            Bitmap bitmap = Glide.with(activity).asBitmap().load(this.eventInfo.getBadgeTopImgBright()).submit().get();
            File file = new File(activity.getCacheDir(), "Badge.jpg");
            FileOutputStream out = new FileOutputStream(file);
            try {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            } finally {
                out.close();
            }
            Uri uri = FileProvider.getUriForFile(activity, DescriptorHashUtil.getAuthority(activity), file);
            Intent send = new Intent(Intent.ACTION_SEND);
            send.setType("image/*");
            send.putExtra(Intent.EXTRA_STREAM, uri);
            send.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Intent chooser = Intent.createChooser(send, null);
            activity.runOnUiThread(() -> BadgeEventActivity.startActivityTracked(activity, chooser));
        } catch (Exception e) {
            activity.runOnUiThread(new ToastRunnable(activity, 2));
            DescriptorHashUtil.report(e);
        }
        return Unit.INSTANCE;
    }
}
