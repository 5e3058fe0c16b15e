/*
 * Drives a loading screen inside an activity. initViews finds its views, showLoading shows the
 * progress bar and preview and schedules a delayed runnable, updateProgress writes a percentage to
 * the bar and label, and hideLoading clears the animating flag and hides the bar and label. The
 * flags and the found views live in the LoadingAnimationItem base class. initViews has to run
 * before the other methods, because each of them works only on views stored there and quietly
 * skips any that are null. loadUri fills the preview image through Glide.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.airbnb.lottie.LottieAnimationView;
import com.norsalix.art.model.LoadingAnimationItem;

public final class LoadingOverlay extends LoadingAnimationItem {

  public View borderView;

  public LoadingOverlay()
  {
    // The overlay starts with the base class's canHideLoading flag set to false.
    setCanHideLoading(false);
  }

  public final void initViews(Activity paramActivity)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
    // The lookups run only on the first call, and later calls go straight to resetting visibility
    // and fetching the border, bar and label again.
    if (!getInitialized())
    {
      setInitialized(true);
      setTvLoading((TextView)paramActivity.findViewById(ResourceIds.tv_loading));
      Resources localResources = paramActivity.getResources();
      Intrinsics.checkNotNullExpressionValue(localResources, "activity.resources");
      setLavLoading((LottieAnimationView)paramActivity.findViewById(com.facebook.appevents.i.m(localResources, "la_anim", "id", paramActivity.getPackageName())));
      localResources = paramActivity.getResources();
      Intrinsics.checkNotNullExpressionValue(localResources, "activity.resources");
      setPbLoading((ProgressBar)paramActivity.findViewById(com.facebook.appevents.i.m(localResources, "pb_loading", "id", paramActivity.getPackageName())));
      setIvLoadingImage((ImageView)paramActivity.findViewById(ResourceIds.iv_loading_image));
      setCvLoadingImage((CardView)paramActivity.findViewById(ResourceIds.cv_loading_image));
      localResources = paramActivity.getResources();
      Intrinsics.checkNotNullExpressionValue(localResources, "activity.resources");
      setTvLoadingImage((TextView)paramActivity.findViewById(com.facebook.appevents.i.m(localResources, "tv_loading_image", "id", paramActivity.getPackageName())));
      Resources localResources1 = paramActivity.getResources();
      Intrinsics.checkNotNullExpressionValue(localResources1, "activity.resources");
      setIvProcessCursor((ImageView)paramActivity.findViewById(com.facebook.appevents.i.m(localResources1, "iv_pr_cursor", "id", paramActivity.getPackageName())));
    }

    // On every call the label, preview card and preview image start hidden (8 is View.GONE).
    Object localObject = getTvLoading();
    if (localObject != null) {
      ((View)localObject).setVisibility(8);
    }
    localObject = getCvLoadingImage();
    if (localObject != null) {
      ((View)localObject).setVisibility(8);
    }
    localObject = getIvLoadingImage();
    if (localObject != null) {
      ((View)localObject).setVisibility(8);
    }
    // Runs on every call and replaces the bar and label stored in the first-call block with the
    // views for ResourceIds.pb_loading and tv_loading, and those are the ones the other methods
    // then use.
    borderView = paramActivity.findViewById(ResourceIds.v_border);
    setPbLoading((ProgressBar)paramActivity.findViewById(ResourceIds.pb_loading));
    setTvLoading((TextView)paramActivity.findViewById(ResourceIds.tv_loading));
  }

  public final void showLoading(Activity paramActivity)
  {
    Intrinsics.checkNotNullParameter(paramActivity, "activity");
    // While the animating flag is set, a second call does nothing and schedules no second
    // runnable, so calls can't overlap.
    if (isAnimating()) {
      return;
    }
    setAnimating(true);
    Object localObject = getPbLoading();
    if (localObject != null) {
      ((View)localObject).setVisibility(0);
    }
    // The preview card and image are shown only when the base class's stop count is 0.
    if (getOnStopCount() == 0) {
      localObject = getCvLoadingImage();
      if (localObject != null) {
        ((View)localObject).setVisibility(0);
      }
      localObject = getIvLoadingImage();
      if (localObject != null) {
        ((View)localObject).setVisibility(0);
      }
    }
    // new Handler() binds to the calling thread's Looper, so this has to be called on a thread
    // that has one, normally the main thread. The ViewActionRunnable2 built with this overlay and
    // 7 runs after getDefaultLoadingTime milliseconds.
    new Handler().postDelayed(new ViewActionRunnable2(this, 7), getDefaultLoadingTime());
  }

  public final void hideLoading()
  {
    // Clearing the flag first lets the next showLoading run again. Only the label and bar are
    // hidden here, so the preview card and image keep their visibility.
    setAnimating(false);
    Object localObject = getTvLoading();
    if (localObject != null) {
      ((View)localObject).setVisibility(8);
    }
    localObject = getPbLoading();
    if (localObject != null) {
      ((View)localObject).setVisibility(8);
    }
    localObject = getTvLoading();
    if (localObject != null) {
      ((View)localObject).setVisibility(8);
    }
  }

  public final void updateProgress(int paramInt)
  {
    TextView localTextView = getTvLoading();
    if (localTextView != null)
    {
      localTextView.setVisibility(0);
      // The value goes in as the format argument of n_percentage, so a call with 42 fills that
      // string's placeholder with 42 and also sets the bar to 42, which has to lie in the bar's
      // range.
      localTextView.setText(localTextView.getContext().getString(StringResources.n_percentage, Integer.valueOf(paramInt)));
    }
    ProgressBar localProgressBar = getPbLoading();
    if (localProgressBar != null) {
      localProgressBar.setProgress(paramInt);
    }
    localTextView = getTvLoading();
    if (localTextView != null)
    {
      localTextView.setVisibility(0);
      localTextView.setText(localTextView.getContext().getString(StringResources.n_percentage, Integer.valueOf(paramInt)));
    }
  }

  /** Shows the preview of the picture being opened in the loading image, when there is one. */
  public final void loadUri(com.norsalix.art.model.PaintingTaskPreloadItem item)
  {
    ImageView image = getIvLoadingImage();
    // Nothing is loaded when the image view was never found or the item reports empty. Otherwise
    // Glide loads the task preview into the view, with the request tied to that view.
    if (image == null || item.isEmpty()) {
      return;
    }
    com.bumptech.glide.Glide.with(image).load(item.taskBrief.getPreview()).into(image);
  }
}
