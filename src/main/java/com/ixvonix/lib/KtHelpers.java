package com.ixvonix.lib;

import android.content.Intent;
import android.net.Uri;

import androidx.core.app.ShareCompat;
import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.model.PaintingTask;

import java.io.File;

/** Helpers of the task screens. */
public final class KtHelpers {
    private KtHelpers() {
    }

    /**
     * Shares the task's finished picture (from = where the share was asked, e.g. "sharewindow"),
     * handed on as a FileProvider uri; nothing happens while no finished picture exists.
     */
    public static void openShare(FragmentActivity activity, PaintingTask task, String from) {
        if (activity == null || task == null) {
            return;
        }
        File file = new File(PaintingTask.Companion.getFinishedImagePath(activity, task.getId()));
        if (!file.exists()) {
            return;
        }
        Uri uri = FileProvider.getUriForFile(activity, DescriptorHashUtil.getAuthority(activity), file);
        Intent intent = new ShareCompat.IntentBuilder(activity).setStream(uri).setType("image/*").getIntent();
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        DialogClickListener2.startActivityWithBrandSafety(activity, Intent.createChooser(intent, null));
    }
}
