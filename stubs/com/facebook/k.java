// Stand-in for com.facebook.k, a one-letter class not in any served library: as the code uses it,
// it is a shared holder of small jobs, the int kind passed with the argument picks which one.
// Callers use it as a Callable handed to RxJava (kind 0 PaintingTaskActivity with a task id, kind 2
// SplashActivity with a deep-link bonus source, kind 3 PaintingRepository.syncResource with a task
// id) and as Lottie's ImageAssetDelegate (TaskDetailDialog, with the folder of a task's animation
// images).
//
// The image delegate reads each image of the animation from the folder. Kind 0 finds the brief of
// the task id (its observer reads a PaintingTaskBrief and reports "task is null" on an error); the
// other kinds cannot be told from their callers, so call() hands back the argument for the
// observer that follows.
package com.facebook;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.ImageAssetDelegate;
import com.airbnb.lottie.LottieImageAsset;

import java.io.File;
import java.util.concurrent.Callable;

public final class k implements Callable<Object>, ImageAssetDelegate {
    public final Object arg;
    public final int kind;

    public k(Object arg, int kind) {
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object call() {
        if (kind == 0) {
            // A null brief makes the Single fail, which the observer reports.
            return com.ixvonix.lib.ImageLoader.findBriefById((String) arg);
        }
        return arg;
    }

    @Override
    public Bitmap fetchBitmap(LottieImageAsset asset) {
        File file = new File((String) arg, asset.getFileName());
        return file.exists() ? BitmapFactory.decodeFile(file.getPath()) : null;
    }
}
