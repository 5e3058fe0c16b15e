/*
 * Single Runnable that dispatches on type to one of many small jobs, casting its two Object
 * arguments to whatever that case expects. Cases 0 to 17 drive app screens: filling the exhibition
 * list, hiding a reward notice, saving a greeting card image, updating a task preview dialog,
 * retrying a banner, starting a saved-games sign-in, and loading preview images with Glide. From
 * 18 on, the pair is forwarded to static helpers of ad SDK classes. Every type without its own
 * case, 1 included, runs the default branch. Any throwable, checked or not, leaves run unchanged
 * through sneakyThrow.
 */
package com.ixvonix.lib;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import android.app.job.JobParameters;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.BaseBundle;
import android.view.View;
import android.view.animation.Animation;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.norsalix.art.model.ItemExhibitionInfo;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.service.SavedGamesJobService;
import com.norsalix.art.view.ConstellationsRewardTaskAnimationView;
import com.norsalix.art.view.ItemLoadingView;
import com.norsalix.art.view.MultipleTextViewGroup;
import com.norsalix.art.view.RewardNotifyView;
import com.smaato.sdk.banner.viewmodel.BannerViewModel;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.appbgdetection.AppBackgroundAwareHandler;
import com.smaato.sdk.core.linkhandler.IntentLauncher;
import com.smaato.sdk.core.linkhandler.LinkHandler;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.Intents;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.core.violationreporter.AdQualityViolationReporter;
import com.smaato.sdk.nativead.view.RendererHelper;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Runnable that performs one of several tasks, selected by {@code type}, on two arguments.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Selects the case in run. The same object always runs the same job.
     */
    public final int type;
    /**
     * What first and second hold depends entirely on type. A mismatch only shows up as a
     * ClassCastException when run executes.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here. Callers must pair each type with the argument types its case casts
     * to.
     */
    public TaskRunnable(int type, Object first, Object second) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        try {
            switch (this.type) {
                case 0: {
                    // Case 0 wraps each brief in an ItemExhibitionInfo. A null list hands null to
                    // setItems instead of an empty list.
                    DiscoverFragment discoverFragment = (DiscoverFragment) this.first;
                    List list = (List) this.second;
                    ExhibitionAdapter adapter = discoverFragment.getExhibitionAdapter();
                    ArrayList items;
                    if (list != null) {
                        // Initial capacity is the list size when it is a Collection, otherwise 10.
                        items = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault((Iterable) list, 10));
                        for (PaintingTaskBrief brief : (Iterable<PaintingTaskBrief>) list) {
                            items.add(new ItemExhibitionInfo(0, brief, 1, null));
                        }
                    } else {
                        items = null;
                    }
                    adapter.setItems(items);
                    DiscoverBinding binding = discoverFragment.binding;
                    binding.rvExhibition.setDefaultPosition(1);
                    DiscoverBinding binding2 = discoverFragment.binding;
                    RecyclerView rvExhibition = binding2.rvExhibition;
                    // The list is made visible only after its items and default position are set,
                    // and onExhibitionLoaded runs last.
                    rvExhibition.setVisibility(0);
                    DiscoverFragment.onExhibitionLoaded(discoverFragment);
                    return;
                }
                case 2: {
                    AppFragment appFragment = (AppFragment) this.first;
                    RewardNotifyView notifyView = (RewardNotifyView) this.second;
                    // Case 2 returns at once. The notify view is hidden one second later on the
                    // fragment's main handler.
                    appFragment.getMainHandler().postDelayed(() -> notifyView.setVisibility(android.view.View.GONE), 1000L);
                    return;
                }
                case 3: {
                    GreetCardFragment greetCardFragment = (GreetCardFragment) this.first;
                    Context context = (FragmentActivity) this.second;
                    View cardView = greetCardFragment.cardView;
                    // Case 3 renders the card at its current size. If the view has not been laid
                    // out, a zero width or height makes createBitmap throw
                    // IllegalArgumentException.
                    Bitmap bitmap = Bitmap.createBitmap(cardView.getWidth(), cardView.getHeight(), Bitmap.Config.ARGB_8888);
                    cardView.draw(new Canvas(bitmap));
                    File cacheDir = context.getCacheDir();
                    // Every save writes Greet.jpg in the cache directory, replacing the previous
                    // file.
                    File file = new File(cacheDir, "Greet.jpg");
                    FileOutputStream stream = new FileOutputStream(file);
                    // The stream is opened on the calling thread, and a FileNotFoundException
                    // escapes through sneakyThrow. The bitmap, stream and file then go to
                    // SaveGreetCardTask in the fragment's lifecycle scope on the io dispatcher.
                    CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(greetCardFragment), CoroutineDispatchers.io, 0,
                            new SaveGreetCardTask(bitmap, stream, greetCardFragment, file, null), 2);
                    return;
                }
                case 4: {
                    TaskDetailDialog previewFragment = (TaskDetailDialog) this.first;
                    String taskId = (String) this.second;
                    FragmentActivity activity = previewFragment.getActivity();
                    // Case 4 does nothing once the dialog is detached from its activity. The
                    // loader runs in a new scope, not the fragment's lifecycle.
                    if (activity != null) {
                        CoroutineLauncher.launch(ScopeFactory.create(ScopeFactory.defaultContext()), CoroutineDispatchers.io, 0,
                                new FinishImageLoader(previewFragment.task, activity, previewFragment, null), 2);
                        previewFragment.loadAnimation(taskId);
                    }
                    return;
                }
                case 5: {
                    TaskDetailDialog previewFragment = (TaskDetailDialog) this.first;
                    Animation fadeOut = (Animation) this.second;
                    View ivPreviewAnimation = previewFragment.ivPreviewAnimation;
                    // Case 5 starts the given animation, in practice a fade-out, on the preview
                    // image.
                    ivPreviewAnimation.startAnimation(fadeOut);
                    return;
                }
                case 6: {
                    Bitmap bitmap = (Bitmap) this.first;
                    TaskDetailDialog previewFragment = (TaskDetailDialog) this.second;
                    // Case 6 skips null or recycled bitmaps, since drawing a recycled bitmap
                    // throws.
                    if (bitmap != null && !bitmap.isRecycled()) {
                        AppCompatImageView ivPreviewAnimation = previewFragment.ivPreviewAnimation;
                        ivPreviewAnimation.setImageBitmap(bitmap);
                    }
                    return;
                }
                case 7: {
                    TaskDetailDialog previewFragment = (TaskDetailDialog) this.first;
                    PaintingTask task = (PaintingTask) this.second;
                    // Case 7 releases the current preview before loading the animation for the new
                    // task id.
                    previewFragment.releasePreview();
                    previewFragment.loadAnimation(task.getId());
                    BillingViewModel2 billingViewModel = previewFragment.billingViewModel;
                    // The watermark only stays for users without a subscription or unlock.
                    if (!billingViewModel.isPremium() && !previewFragment.watermarkUnlocked) {
                        View ivWaterMark = previewFragment.ivWaterMark;
                        // Worked cases: a premium or unlocked user gets GONE at the end; a free
                        // user with a visible watermark gets GONE if hideWaterMark is set,
                        // otherwise VISIBLE (0); a free user whose watermark is already GONE keeps
                        // it GONE.
                        if (ivWaterMark.getVisibility() != 8) {
                            previewFragment.ivWaterMark.setVisibility(previewFragment.hideWaterMark ? 8 : 0);
                            return;
                        }
                    }
                    previewFragment.ivWaterMark.setVisibility(8);
                    return;
                }
                case 8: {
                    BannerAdView bannerAdView = (BannerAdView) this.first;
                    Context context = (Context) this.second;
                    com.facebook.appevents.i.c("BannerAdView", "loadBannerAd try again request Ad");
                    // Case 8 retries the banner load with false as the second argument after
                    // logging the retry.
                    bannerAdView.loadBannerAd(context, false);
                    return;
                }
                case 9: {
                    ContainerDialog containerDialog = (ContainerDialog) this.first;
                    Animation animation = (Animation) this.second;
                    View clContainer = containerDialog.clContainer;
                    // Case 9 runs the given animation on the dialog's container view.
                    clContainer.startAnimation(animation);
                    return;
                }
                case 10: {
                    JobParameters parameters = (JobParameters) this.first;
                    Context context = (SavedGamesJobService) this.second;
                    // Case 10 reads extra_type from the job's extras. getString returns null when
                    // the key is absent.
                    String extraType = ((BaseBundle) parameters.getExtras()).getString("extra_type");
                    Context applicationContext = context.getApplicationContext();
                    // The holder built with selector 14 carries a LocalStorageHelper. The helper
                    // is given the job service and its parameters before sign-in starts.
                    CallbackHolder callback = new CallbackHolder(applicationContext, 14);
                    ((LocalStorageHelper) callback.callback).job = (SavedGamesJobService) context;
                    ((LocalStorageHelper) callback.callback).jobParameters = parameters;
                    Context applicationContext1 = context.getApplicationContext();
                    e62.q(extraType);
                    // Silent sign-in uses the application context. The LoginCallback gets the
                    // extra type and the holder for handling the result.
                    GoogleSignInHelper.silentSignIn(applicationContext1, new LoginCallback(applicationContext1, extraType, callback));
                    return;
                }
                case 11: {
                    TaskBriefViewHolder previewHolder = (TaskBriefViewHolder) this.first;
                    PaintingTaskBrief brief = (PaintingTaskBrief) this.second;
                    AppCompatImageView ivPreview = previewHolder.previewImage;
                    // Case 11 uses the measured height when it is positive. Before layout the
                    // height is 0, so the fallback is 156dp converted to pixels and rounded.
                    Integer measuredHeight = ivPreview.getHeight();
                    Integer height = null;
                    if (measuredHeight.intValue() > 0) {
                        height = measuredHeight;
                    }
                    int size;
                    if (height != null) {
                        size = height;
                    } else {
                        size = MathUtils.roundToInt(DeviceUtils.dpToPx(156.0F));
                    }
                    if (com.facebook.appevents.g.y(ivPreview.getContext())) {
                        // The finished preview is preferred, with getPreview(false, false) as the
                        // fallback when it is null. Wallpapers are also center-cropped, and both
                        // kinds are decoded as a size by size square.
                        if (brief.isWallPaper()) {
                            RequestManager manager = Glide.with(ivPreview.getContext());
                            String previewFinish = brief.getPreviewFinish();
                            ((RequestBuilder) ((RequestBuilder) manager.load(previewFinish == null
                                    ? brief.getPreview(false, false) : previewFinish).transform(new CenterCrop()))
                                    .override(size, size)).into(ivPreview);
                        } else {
                            RequestManager manager = Glide.with(ivPreview.getContext());
                            String previewFinish = brief.getPreviewFinish();
                            ((RequestBuilder) manager.load(previewFinish == null ? brief.getPreview(false, false)
                                    : previewFinish).override(size, size)).into(ivPreview);
                        }
                    }
                    return;
                }
                case 12: {
                    ConstellationsRewardTaskAnimationView view = (ConstellationsRewardTaskAnimationView) this.first;
                    String uri = (String) this.second;
                    AppCompatImageView rewardImageView = view.previewImage;
                    if (com.facebook.appevents.g.y(rewardImageView.getContext())) {
                        // Case 12 caps the width at 512 and at the view width once it is laid out.
                        // The height is 16:9 portrait, so 512 gives (int) 910.2 = 910.
                        int width = 512;
                        if (rewardImageView.getWidth() > 0) {
                            width = Math.min(rewardImageView.getWidth(), 512);
                        }
                        int height = (int) (width * 16.0F / 9.0F);
                        ((RequestBuilder) Glide.with(rewardImageView.getContext()).load(uri).override(width, height))
                                .into(rewardImageView);
                    }
                    return;
                }
                case 13: {
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.first;
                    PaintingTaskBrief item = (PaintingTaskBrief) this.second;
                    PreviewViewHolder previewViewHolder = (PreviewViewHolder) viewHolder;
                    // Case 13 only runs when the holder has a preview view. The loading view is
                    // shown before the request starts, and the listener built with selector 12
                    // receives the load result.
                    String preview = item.getPreview(false, true);
                    AppCompatImageView ivPreview = previewViewHolder.previewView;
                    if (ivPreview != null) {
                        ItemLoadingView loadingView = previewViewHolder.loadingView;
                        if (loadingView != null) {
                            loadingView.setVisibility(0);
                        }
                        if (com.facebook.appevents.g.y(ivPreview.getContext())) {
                            ((RequestBuilder) Glide.with(ivPreview.getContext()).load(preview).centerCrop())
                                    .addListener(new ImageLoadListener(previewViewHolder, 12)).into(ivPreview);
                        }
                    }
                    return;
                }
                case 14:
                    MultipleTextViewGroup.applyTexts((MultipleTextViewGroup) this.first, (List) this.second);
                    return;
                case 15: {
                    PaintingTaskAdapter adapter = (PaintingTaskAdapter) this.first;
                    RecyclerView.ViewHolder viewHolder = (RecyclerView.ViewHolder) this.second;
                    // Case 15 stores the width of a view holder's item on the adapter. The width
                    // is 0 if the item has not been laid out.
                    adapter.itemWidth = viewHolder.itemView.getWidth();
                    return;
                }
                case 16: {
                    TaskBriefViewHolder gifHolder = (TaskBriefViewHolder) this.first;
                    String path = (String) this.second;
                    AppCompatImageView ivGif = gifHolder.previewImage;
                    if (com.facebook.appevents.g.y(ivGif.getContext())) {
                        // Case 16 loads the file at the path as a GIF. Its width follows the same
                        // 512 cap as case 12, and the loading view goes to the listener.
                        int width = 512;
                        if (ivGif.getWidth() > 0) {
                            width = Math.min(ivGif.getWidth(), 512);
                        }
                        // position 1 uses 16:9 (512 wide gives 910 tall); any other value is
                        // square.
                        int height = (int) (width * (gifHolder.position == 1 ? 1.7777778F : 1.0F));
                        ((RequestBuilder) Glide.with(ivGif.getContext()).asGif().load(new File(path))
                                .addListener(new GlideLoadListener2(gifHolder.loadingView, 1)).override(width, height)).into(ivGif);
                    }
                    return;
                }
                case 17: {
                    TaskBriefViewHolder fileHolder = (TaskBriefViewHolder) this.first;
                    String previewPath = (String) this.second;
                    AppCompatImageView ivPreview = fileHolder.previewImage;
                    if (com.facebook.appevents.g.y(ivPreview.getContext())) {
                        // Case 17 skips both the memory and the disk cache, so a file rewritten at
                        // the same path is decoded again rather than served stale.
                        BaseRequestOptions options = ((RequestBuilder) ((RequestBuilder) BundleFactory.glideLoad(ivPreview, previewPath)
                                .transform(new CenterCrop())).addListener(new ImageLoadListener(fileHolder, 14))
                                .skipMemoryCache(true))
                                .diskCacheStrategy(DiskCacheStrategy.NONE);
                        RequestBuilder builder = (RequestBuilder) options;
                        // The square override of min(width, 512) applies only after layout.
                        // Otherwise the request goes out without an explicit size.
                        if (ivPreview.getWidth() > 0) {
                            int min = Math.min(ivPreview.getWidth(), 512);
                            BaseRequestOptions resized = builder.override(min, min);
                            builder = (RequestBuilder) resized;
                        }
                        builder.into(ivPreview);
                    }
                    return;
                }
                case 18:
                    // Cases 18 to 28 only cast the pair and forward it to the named static helper
                    // of an ad SDK class.
                    BannerViewModel.j((Consumer) this.first, (BannerView) this.second);
                    return;
                case 19:
                    AppBackgroundAwareHandler.a((AppBackgroundAwareHandler) this.first, (Runnable) this.second);
                    return;
                case 20:
                    IntentLauncher.a((IntentLauncher) this.first, (Intent) this.second);
                    return;
                case 21:
                    LinkHandler.c((LinkHandler) this.first, (List) this.second);
                    return;
                case 22:
                    SmaatoSdkRepository.n((SmaatoSdkRepository) this.first, (Consumer) this.second);
                    return;
                case 23:
                    SmaatoSdkRepository.m((Consumer) this.first, (Throwable) this.second);
                    return;
                case 24:
                    SmaatoSdkRepository.l((SmaatoSdkRepository) this.first, (List) this.second);
                    return;
                case 25:
                    Intents.a((Context) this.first, (Intent) this.second);
                    return;
                case 26:
                    AdQualityViolationReporter.a((AdQualityViolationReporter) this.first, (String) this.second);
                    return;
                case 27:
                    RendererHelper.a((View) this.first, (RichMediaAdContentView) this.second);
                    return;
                case 28:
                    RewardedAdEventListenerNotifications.j((EventListener) this.first, (RewardedRequestError) this.second);
                    return;
                default:
                    // Reached for 1 and for every type without its own case, so those arguments
                    // must fit this cast too.
                    RewardedAdEventListenerNotifications.h((RewardedAdEventListenerNotifications) this.first, (Consumer) this.second);
                    return;
            }
        } catch (Throwable throwable) {
            // Keeps the original throwable and stack rather than wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (such as from FileOutputStream) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
