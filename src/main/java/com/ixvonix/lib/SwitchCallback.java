/*
 * Bundles many small callbacks into one class. Each instance holds an integer kind and two
 * captured objects, and each interface method casts those objects to the types its chosen branch
 * expects, then does the work or passes them to a static helper. Ad paid events become revenue
 * logs, and media-player and VAST parser events are relayed to library helpers. Play Billing
 * product details become app-level product and price records. A group of asynchronous tasks read
 * the Room painting database and execute states, annotate task briefs, and hand the result to a
 * DownloadResult or Completion. Instances keep no mutable fields; shared state lives in static
 * holders such as the database provider, preferences, FetchManager.callbacks and
 * LibraryTaskListResource.firstTaskKey.
 */
package com.ixvonix.lib;

import kotlin.Triple;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.FragmentActivity;
import androidx.paging.PagedList;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.bluelinelabs.logansquare.LoganSquare;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.gson.Gson;
import com.maticoo.sdk.video.exo.W0;
import com.renlarix.sdk.AdController;
import com.renlarix.sdk.fullscreen.BaseContentController;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.TaskFinishedWithRecommendListActivity;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.PaintingDataBase_Impl;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.model.Badge;
import com.norsalix.art.model.Event;
import com.norsalix.art.model.ExecuteStatus;
import com.norsalix.art.model.GifInfo;
import com.norsalix.art.model.GifInfoList;
import com.norsalix.art.model.NewsInfo;
import com.norsalix.art.model.NewsReward;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.model.PaintingTaskBriefList;
import com.norsalix.art.model.SaveGameAchievementData;
import com.norsalix.art.model.SaveGameAdTicketData;
import com.norsalix.art.model.SaveGameBaseData;
import com.norsalix.art.model.SaveGameDeviceInfo;
import com.norsalix.art.model.SaveGameDiamondData;
import com.norsalix.art.model.SaveGameExecuteData;
import com.norsalix.art.model.SaveGameGiftData;
import com.norsalix.art.model.SaveGameHintData;
import com.norsalix.art.model.SaveGameMyWorkData;
import com.norsalix.art.model.SaveGameResourceData;
import com.norsalix.art.model.SaveGameSettingsData;
import com.norsalix.art.model.SaveGameSharedPreferenceData;
import com.norsalix.art.model.SaveGameUnlockTaskData;
import com.norsalix.art.model.SearchResult;
import com.norsalix.art.model.ServerData;
import com.norsalix.art.model.SimilarResource;
import com.norsalix.art.model.TagResource;
import com.norsalix.art.tasklist.LibraryTaskData;
import com.norsalix.art.view.PaintingTaskView;
import com.pubmatic.sdk.common.cache.POBCacheManager;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.fi.NonNullConsumerUtils;
import com.smaato.sdk.video.vast.model.Extension;
import com.smaato.sdk.video.vast.model.Icon;
import com.smaato.sdk.video.vast.model.Verification;
import com.smaato.sdk.video.vast.model.VideoClicks;
import com.smaato.sdk.video.vast.parser.ExtensionParser;
import com.smaato.sdk.video.vast.parser.IconParser;
import com.smaato.sdk.video.vast.parser.ParseResult;
import com.smaato.sdk.video.vast.parser.VerificationParser;
import com.smaato.sdk.video.vast.parser.VideoClicksParser;
import com.tonyodev.fetch2.Request;

import io.bidmachine.NetworkAdUnit;
import io.bidmachine.ads.networks.gam.GAMLoader;
import io.bidmachine.ads.networks.gam.InternalGAMAd;
import io.bidmachine.media3.common.AudioAttributes;
import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.Metadata;
import io.bidmachine.media3.common.PlaybackParameters;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.TrackSelectionParameters;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.VideoSize;
import io.bidmachine.media3.common.text.CueGroup;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.analytics.AnalyticsListener;
import io.bidmachine.media3.exoplayer.analytics.DefaultAnalyticsCollector;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAd;
import io.bidmachine.rendering.ad.fullscreen.FullScreenAdListener;
import io.bidmachine.rendering.ad.view.AdView;
import io.bidmachine.rendering.ad.view.AdViewListener;
import io.bidmachine.rendering.model.PrivacySheetParams;
import io.bidmachine.util.Executable;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.InterstitialActionBehaviour;
import net.pubnative.lite.sdk.vpaid.InvalidCTAUrlListener;
import net.pubnative.lite.sdk.vpaid.vast.ViewControllerVast;

/**
 * One class serves many interfaces. The same kind number means different things in different
 * methods: kind 0 is a banner in onPaidEvent, a consumer pair in accept and the module lookup in
 * onResult. The constructor arguments must therefore match the one method the instance is
 * registered for. Several methods ignore kind and read first and second directly.
 */
public final class SwitchCallback
        implements OnPaidEventListener, NonNullConsumer, LazyValue, ListenerSet.Event, ListenerSet.IterationFinishedEvent,
        DefaultTrackSelector.TrackInfo.Factory, Executable, DeviceInfo.Listener, InvalidCTAUrlListener,
        FinishedImageListener, com.maticoo.sdk.video.exo.util.q, com.maticoo.sdk.video.exo.trackselection.m, AdController.FullscreenAdBridge,
        ProductDetailsResponseListener, com.airbnb.lottie.ImageAssetDelegate, CompletionTask, RequestFunc, DownloadCallback, POBCacheManager.ProfileResultListener {
    // Selects which callback body runs
    public final int kind;
    /**
     * What this holds depends on kind and on which interface method runs. Every branch casts it,
     * so a mismatched object fails with ClassCastException when the callback fires, not when the
     * instance is built.
     */
    public final Object first;
    /**
     * This is cast the same way as first. In many branches it is the payload, listener or receiver
     * passed on to a static helper together with first.
     */
    public final Object second;


    /**
     * Stores the three values without checking them. Choose kind by the switch of the method this
     * instance will serve, since a kind missing from that switch falls into its default branch.
     */
    public SwitchCallback(int switchingField, Object first, Object second) {
        this.kind = switchingField;
        this.first = first;
        this.second = second;
    }

    // OnPaidEventListener
    @Override
    public void onPaidEvent(AdValue adValue) {
        // Kinds 0 to 2 log through AdCache with the ad unit id from first and a fixed format
        // label. Kind 3 and every other kind build a Bundle for RevenueListenerHolder from the
        // wrapper's adId and the mediation adapter class name.
        switch (kind) {
            case 1:
                var adUnitIdA = (String) first;
                var adManagerAdView = (AdManagerAdView) second;
                AdCache.logPaidEvent(adValue, adUnitIdA, "AdManagerAdView", adManagerAdView.getResponseInfo());
                break;

            // Kind 0 expects the banner AdView from the Google Mobile Ads package. That is a
            // different class from the rendering AdView used by execute.
            case 0:
                var adUnitIdB = (String) first;
                var adView = (com.google.android.gms.ads.AdView) second;
                AdCache.logPaidEvent(adValue, adUnitIdB, "Banner", adView.getResponseInfo());
                break;

            // Uses the same call shape as kinds 0 and 1. Only the casts of second and the
            // "Interstitial" label differ.
            case 2:
                var adUnitIdC = (String) first;
                var interstitialAd = (InterstitialAd) second;
                AdCache.logPaidEvent(adValue, adUnitIdC, "Interstitial", interstitialAd.getResponseInfo());
                break;

            case 3:
                AdLoaderBase interstitialAdWrapper = (InterstitialAd2) first;
                var interstitialAdGoogle = (InterstitialAd) second;
                // The holder's value is fetched here, and the getClass() below only makes the
                // branch throw NullPointerException if it is null. The logging itself goes through
                // the static logPaidEvent.
                var adRevenueHandler = RevenueListenerHolder.revenueListener;
                Object adLoadTracker = adRevenueHandler.getValue();
                // The Bundle carries three string keys: the wrapper's adId, the fixed format label
                // and the adapter class name from the ad's response info.
                var adParams = BundleKt.bundleOf(
                        new kotlin.Pair("ad_id", interstitialAdWrapper.adId),
                        new kotlin.Pair("ad_format", "Interstitial"),
                        new kotlin.Pair("ad_network", interstitialAdGoogle.getResponseInfo().getMediationAdapterClassName()));
                adLoadTracker.getClass();
                RevenueListenerHolder.logPaidEvent(adValue, adParams);
                break;

            // Any kind other than 0 to 3 takes the rewarded path, so first must be a
            // RewardedAdWrapper and second a RewardedAd.
            default:
                AdLoaderBase rewardedAdWrapper = (RewardedAdWrapper) first;
                var rewardedAdGoogle = (RewardedAd) second;
                var adRevenueHandlerB = RevenueListenerHolder.revenueListener;
                Object adLoadTrackerB = adRevenueHandlerB.getValue();
                var adParamsB = BundleKt.bundleOf(
                        new kotlin.Pair("ad_id", rewardedAdWrapper.adId),
                        new kotlin.Pair("ad_format", "Rewarded"),
                        new kotlin.Pair("ad_network", rewardedAdGoogle.getResponseInfo().getMediationAdapterClassName()));
                adLoadTrackerB.getClass();
                RevenueListenerHolder.logPaidEvent(adValue, adParamsB);
                break;
        }
    }

    @Override
    public List a(int flags, com.maticoo.sdk.video.exo.source.T group, int[] tracks) {
        // first is cast before the switch, so every kind used with this method must carry
        // track-selection parameters in first.
        com.maticoo.sdk.video.exo.trackselection.h parameters = (com.maticoo.sdk.video.exo.trackselection.h) first;
        switch (kind) {
            // Kind 8 passes a String in second, and every other kind passes an int array. The cast
            // decides which overload of the static helper runs, because Java picks overloads by
            // static type.
            case 8:
                return com.maticoo.sdk.video.exo.trackselection.p.a(parameters, (String) second, flags, group, tracks);
            default:
                return com.maticoo.sdk.video.exo.trackselection.p.a(parameters, (int[]) second, flags, group, tracks);
        }
    }


    // com.smaato.sdk.video.fi.NonNullConsumer
    @Override
    public void accept(Object obj) {
        // Each kind passes obj to one static helper. For kinds 1 to 3 and the default, a builder
        // and a list captured at construction go with it, and obj must be a ParseResult. Kind 0
        // instead passes two captured consumers with obj.
        switch (kind) {
            case 0:
                NonNullConsumerUtils.a((NonNullConsumer) first, (NonNullConsumer) second, obj);
                break;

            case 1:
                var builder = (Extension.Builder) first;
                var extensions = (List) second;
                ExtensionParser.c(builder, extensions, (ParseResult) obj);
                break;

            case 2:
                var builderA = (Icon.Builder) first;
                var icons = (List) second;
                IconParser.g(builderA, icons, (ParseResult) obj);
                break;

            case 3:
                var builderB = (Verification.Builder) first;
                var verifications = (List) second;
                VerificationParser.f(builderB, verifications, (ParseResult) obj);
                break;

            default:
                var builderC = (VideoClicks.Builder) first;
                var clicks = (List) second;
                VideoClicksParser.c(builderC, clicks, (ParseResult) obj);
                break;
        }
    }

    @Override
    public void subscribe(Completion completion) {
        // Runs the kind's work and signals the Completion. Most branches call complete() on the
        // calling thread. Kind 25 hands the Completion to an upload helper, and the default branch
        // blocks on a latch before choosing complete or fail.
        switch (kind) {
            // Kinds 13, 15, 16 and 19 share one shape. A screen sits in first and a task brief in
            // second. A view-model field is checked for initialization, then an unlock record is
            // written for the brief's id with the source "diamond".
            case 13:
                ModuleDetailActivity thisActivity = (ModuleDetailActivity) first;
                PaintingTaskBrief task = (PaintingTaskBrief) second;
                IntentFactory companionObj = ModuleDetailActivity.Companion;
                if (thisActivity.purchaseModel == null) {
                    KotlinChecks.throwUninitializedPropertyAccess("unlockTaskViewModel");
                    // throw null after the helper lets the compiler treat this branch as ending.
                    // If the helper ever returned, throw null would itself raise
                    // NullPointerException, so the insert below never runs with the field unset.
                    throw null;
                }
                // insertUnlockTask is static. The checked field only gates the call and is not its
                // receiver.
                EventViewModel.insertUnlockTask(task.getId(), "diamond");
                completion.complete();
                break;

            case 14:
                // Kind 14 draws the preview for the activity in second using the renderer in
                // first. complete() is called as soon as drawPreview returns.
                var tmpGenerator = (PaintingBitmapRenderer) first;
                TaskFinishedWithRecommendListActivity thisActivityA = (TaskFinishedWithRecommendListActivity) second;
                boolean isNavigationBarAdded = TaskFinishedWithRecommendListActivity.isNavigationBarAdded;
                tmpGenerator.drawPreview(thisActivityA);
                completion.complete();
                break;

            case 15:
                TaskFinishedWithRecommendListActivity thisActivityB = (TaskFinishedWithRecommendListActivity) first;
                PaintingTaskBrief taskB = (PaintingTaskBrief) second;
                if (thisActivityB.unlockTaskViewModel == null) {
                    KotlinChecks.throwUninitializedPropertyAccess("unlockTaskViewModel");
                    throw null;
                }
                EventViewModel.insertUnlockTask(taskB.getId(), "diamond");
                completion.complete();
                break;

            case 16:
                ThemeDetailActivity thisObj = (ThemeDetailActivity) first;
                PaintingTaskBrief taskC = (PaintingTaskBrief) second;
                IntentFactory companionB = ThemeDetailActivity.Companion;
                if (thisObj.giftViewModel == null) {
                    KotlinChecks.throwUninitializedPropertyAccess("unlockTaskViewModel");
                    throw null;
                }
                EventViewModel.insertUnlockTask(taskC.getId(), "diamond");
                completion.complete();
                break;

            case 19:
                var thisFragment = (DailyBadgeFragment) first;
                PaintingTaskBrief taskD = (PaintingTaskBrief) second;
                int defaultVal = DailyBadgeFragment.DEFAULT_VALUE;
                if (thisFragment.dataViewModel == null) {
                    KotlinChecks.throwUninitializedPropertyAccess("unlockTaskViewModel");
                    throw null;
                }
                EventViewModel.insertUnlockTask(taskD.getId(), "diamond");
                completion.complete();
                break;

            // Copies the task's animated GIF into the public Downloads folder and logs the elapsed
            // time. With no task loaded, the branch returns before calling complete() or fail().
            case 20:
                TaskDetailDialog paintingFragment = (TaskDetailDialog) first;
                FragmentActivity activity = (FragmentActivity) second;
                long startTime = System.currentTimeMillis();
                PaintingTask currentTask = paintingFragment.task;
                if (currentTask == null) return;
                String gifPath = PaintingTask.Companion.getAnimGif(activity, currentTask.getId());
                File destinationDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                // The destination name is the task id plus ".gif", so copying the same task twice
                // targets the same file name.
                FileCacheUtils.Companion.copyFile(new File(gifPath), new File(destinationDir, currentTask.getId().concat(".gif")));
                int defaultValueA = Constants2.DEFAULT_VALUE;
                // startTime is taken before the path lookup, so the logged milliseconds cover both
                // the lookup and the copy.
                CommonUtils.logFacebookEvent("downloadGif take ", System.currentTimeMillis() - startTime, " ms", "qt4");
                completion.complete();
                break;

            case 24:
                // Kind 24 stores a module-to-task mapping: the task ids in second are joined into
                // one string and inserted as a ModuleThemeInfo row keyed by moduleId.
                String moduleId = (String) first;
                List<String> taskIds = (List<String>) second;
                var repository = PaintingRepository.INSTANCE;
                ModuleThemeInfo themeInfo = new ModuleThemeInfo(moduleId, CollectionJoinUtil.joinToString((Iterable) taskIds, null, null, null, null, 63));
                ModuleThemeDao themeDao = PaintingDataBase.PROVIDER.getDatabase().moduleThemeInfoDao();
                ((RoomDatabase) themeDao.database).assertNotSuspendingTransaction();
                ((RoomDatabase) themeDao.database).beginTransaction();
                // setTransactionSuccessful runs only if the insert returns. endTransaction in
                // finally then commits, or rolls the insert back when it threw, and in that case
                // the exception also skips complete().
                try {
                    ((EntityInsertionAdapter) themeDao.insertAdapter).insertAndReturnId(themeInfo);
                    ((RoomDatabase) themeDao.database).setTransactionSuccessful();
                } finally {
                    ((RoomDatabase) themeDao.database).endTransaction();
                }
                completion.complete();
                break;

            case 25:
                // Kind 25 picks a saved-game section by an exact, case-sensitive type string. An
                // unlisted type leaves localData null.
                Context context = (Context) first;
                String saveDataType = (String) second;
                com.facebook.appevents.i.c("t44", "getLocalData ".concat(saveDataType));
                SaveGameBaseData localData = null;
                switch (saveDataType) {
                    case "type_settings":
                        localData = SaveGameSettingsData.Companion.getLocalData(context);
                        break;
                    case "type_hint":
                        localData = SaveGameHintData.Companion.getLocalData(context);
                        break;
                    case "type_resource":
                        localData = SaveGameResourceData.Companion.getLocalData(context);
                        break;
                    case "type_execute":
                        boolean flagEnabled = FeatureFlags.enabled;
                        localData = SaveGameExecuteData.Companion.getLocalData(context);
                        break;
                    case "type_my_work":
                        localData = SaveGameMyWorkData.Companion.getLocalData(context);
                        break;
                    case "type_gift":
                        localData = SaveGameGiftData.Companion.getLocalData(context);
                        break;
                    case "type_device_info":
                        localData = SaveGameDeviceInfo.Companion.getLocalData(context);
                        break;
                    case "type_achievement":
                        localData = SaveGameAchievementData.Companion.getLocalData(context);
                        break;
                    case "type_unlock_task":
                        localData = SaveGameUnlockTaskData.Companion.getLocalData(context);
                        break;
                    case "type_shared_preference":
                        localData = SaveGameSharedPreferenceData.Companion.getLocalData(context);
                        break;
                    case "type_diamond":
                        localData = SaveGameDiamondData.Companion.getLocalData(context);
                        break;
                    case "type_ad_ticket":
                        localData = SaveGameAdTicketData.Companion.getLocalData(context);
                        break;
                }
                // A missing section fails the Completion with "Local data not found". Otherwise
                // the Completion is wrapped in a TaskRunner2 and passed to the upload, and this
                // method does not complete it itself.
                if (localData == null) {
                    completion.fail(new Throwable("Local data not found"));
                } else {
                    Analytics.uploadData(context, saveDataType, localData, new ToastUtils(), new TaskRunner2(completion, 28));
                }
                break;

            case 26:
                // Kind 26 filters the GIF list in up to four passes, each replacing gifData's list
                // before the next pass reads it back. An entry dropped early is never
                // reconsidered.
                GifInfoList gifData = (GifInfoList) first;
                GifListViewModel thisModel = (GifListViewModel) second;
                Iterable gifItems = (Iterable) gifData.getGifList();
                // The first pass keeps only entries whose isValidType() is true.
                ArrayList validGifs = new ArrayList();
                for (Object item : gifItems) {
                    if (((GifInfo) item).isValidType()) {
                        validGifs.add(item);
                    }
                }
                // Type 16 entries survive only when Event.canShowOnBanner accepts their reference
                // key. Every other type passes this step unchanged.
                ArrayList filteredValidGifs = new ArrayList();
                for (Object item : validGifs) {
                    GifInfo gifItem = (GifInfo) item;
                    if (gifItem.getGifType() == 16 && !Event.Companion.canShowOnBanner(gifItem.getReferenceKey())) {
                        continue;
                    }
                    filteredValidGifs.add(item);
                }
                gifData.setGifList(filteredValidGifs);
                // When the event tab is hidden, type 16 entries are further limited to the one
                // whose key equals XMAS_KEY's key. For example, a type 16 entry that passed the
                // banner check but has another key is dropped here.
                if (!AppHelper.getConfig().isEventTabShown()) {
                    Iterable gifsWithoutEvent = (Iterable) gifData.getGifList();
                    ArrayList nonEventGifs = new ArrayList();
                    for (Object item : gifsWithoutEvent) {
                        GifInfo gifItem = (GifInfo) item;
                        if (gifItem.getGifType() == 16 && !KotlinChecks.areEqual(gifItem.getReferenceKey(), Event.Companion.getXMAS_KEY().getKey())) {
                            continue;
                        }
                        nonEventGifs.add(item);
                    }
                    gifData.setGifList(nonEventGifs);
                }
                // When IAP features are hidden, every type 1 entry is removed, whatever the
                // earlier passes kept.
                if (!AppHelper.getConfig().isIapFeaturesShowEnabled()) {
                    Iterable gifsWithoutIap = (Iterable) gifData.getGifList();
                    ArrayList nonIapGifs = new ArrayList();
                    for (Object item : gifsWithoutIap) {
                        GifInfo gifItem = (GifInfo) item;
                        if (gifItem.getGifType() != 1) {
                            nonIapGifs.add(item);
                        }
                    }
                    gifData.setGifList(nonIapGifs);
                }

                // The filtered object is stored on the view model, and only then is complete()
                // called.
                thisModel.gifInfoList = gifData;
                completion.complete();
                break;

            default:
                // The default kind preloads every URL in first into Glide's cache. It succeeds
                // only if the shared flag is still true once all URL callbacks have counted the
                // latch down.
                List<String> urlList = (List<String>) first;
                Context context2 = (Context) second;
                // The latch starts with one count per URL, including null or blank entries. For an
                // empty list it starts at zero, await() returns at once, and the flag's initial
                // true completes the task.
                CountDownLatch latch = new CountDownLatch(urlList.size());
                BooleanHolder2 successFlag = new BooleanHolder2();
                successFlag.value = true;
                for (String url : urlList) {
                    // Each URL gets its own callback sharing the flag and the latch. Null or blank
                    // URLs are reported as success at once. When g.y returns false for the
                    // context, the URL is reported as failure without a load.
                    DispatchingLambda callback = new DispatchingLambda(13, successFlag, latch);
                    if (url == null || StringUtils.isBlank(url)) {
                        callback.invoke(Boolean.TRUE);
                    } else if (!com.facebook.appevents.g.y(context2)) {
                        callback.invoke(Boolean.FALSE);
                    } else {
                        ((RequestBuilder) ((RequestBuilder) Glide.with(context2).load(url).onlyRetrieveFromCache(false)).addListener(new GlideLoadListener4(callback, 8)).diskCacheStrategy(DiskCacheStrategy.ALL)).preload();
                    }
                }
                try {
                    // await() blocks the calling thread until the latch reaches zero. An interrupt
                    // while waiting fails the Completion with the InterruptedException.
                    latch.await();
                    if (successFlag.value) {
                        completion.complete();
                    } else {
                        completion.fail(new Throwable());
                    }
                    break;
                } catch (InterruptedException e) {
                    completion.fail(e);
                }
                break;
        }
    }

    @Override
    public void call(Object result) {
        switch (kind) {
            default:
                Request fetchRequest = (Request) first;
                String taskIdentifier = (String) second;
                Request requestResult = (Request) result;
                Object fetchHolder = FetchManager.callbacks;
                // The map key comes from the captured request, not from result, so the entry
                // exists even if the two requests differ.
                FetchManager.callbacks.put(fetchRequest.n, taskIdentifier);
                com.facebook.appevents.i.c("lc1", "enqueue id: " + requestResult.n);
                break;
        }
    }

    // DefaultTrackSelector.TrackInfo.Factory
    @Override
    public List create(int flags, TrackGroup group, int[] tracks) {
        // first is cast before the switch for every kind. Kind 17 passes an int array in second to
        // one static helper, and every other kind passes a String to another.
        DefaultTrackSelector.Parameters parameters = (DefaultTrackSelector.Parameters) first;
        switch (kind) {
            default:
                return DefaultTrackSelector.c(parameters, (String) second, flags, group, tracks);
            case 17:
                int[] mixedAudioTracks = (int[]) second;
                return DefaultTrackSelector.d(parameters, mixedAudioTracks, flags, group, tracks);
        }
    }

    // Executable functional interface
    @Override
    public void execute(Object output) {
        // Kind 19 forwards to the full-screen helper with output cast as FullScreenAdListener.
        // Every other kind treats first as the rendering AdView and output as an AdViewListener.
        switch (kind) {
            default:
                AdView adView = (AdView) first;
                PrivacySheetParams sheetParams = (PrivacySheetParams) second;
                AdViewListener listener = (AdViewListener) output;
                AdView.w(adView, sheetParams, listener);
                break;
            case 19:
                FullScreenAd fullScreenAd = (FullScreenAd) first;
                PrivacySheetParams privacySheetParams = (PrivacySheetParams) second;
                FullScreenAdListener fullScreenAdListener = (FullScreenAdListener) output;
                FullScreenAd.m(fullScreenAd, privacySheetParams, fullScreenAdListener);
                break;
        }
    }


    // LazyValue
    @Override
    public Object get() {
        // Ignores kind. Each call passes the captured ad unit and pending ad to GAMLoader.c and
        // returns its result, and this class stores nothing between calls.
        var adUnit = (NetworkAdUnit) first;
        var pendingAd = (InternalGAMAd) second;
        return GAMLoader.c(adUnit, pendingAd);
    }

    // InvalidCTAUrlListener
    @Override
    public void invalidCTAUrl() {
        // Ignores kind and passes the captured controller and behaviour to a static helper.
        var controller = (ViewControllerVast) first;
        var behavior = (InterstitialActionBehaviour) second;
        ViewControllerVast.c(controller, behavior);
    }

    // ListenerSet.Event
    @Override
    public void invoke(Object param) {
        // Each kind carries an event time in first and one payload in second, and the cast of
        // second selects the static collector method. Every kind not listed, including 14, expects
        // Player.Commands.
        switch (kind) {
            case 6:
                AnalyticsListener.EventTime eventTime2 = (AnalyticsListener.EventTime) first;
                List itemList = (List) second;
                AnalyticsListener listener2 = (AnalyticsListener) param;
                DefaultAnalyticsCollector.l(eventTime2, itemList, listener2);
                break;

            case 7:
                AnalyticsListener.EventTime eventTime3 = (AnalyticsListener.EventTime) first;
                VideoSize videoSize = (VideoSize) second;
                AnalyticsListener listener3 = (AnalyticsListener) param;
                DefaultAnalyticsCollector.e(eventTime3, videoSize, listener3);
                break;

            case 8:
                AnalyticsListener.EventTime eventTime4 = (AnalyticsListener.EventTime) first;
                io.bidmachine.media3.common.DeviceInfo deviceInfo = (io.bidmachine.media3.common.DeviceInfo) second;
                AnalyticsListener listener4 = (AnalyticsListener) param;
                DefaultAnalyticsCollector.j0(eventTime4, deviceInfo, listener4);
                break;

            case 9:
                AnalyticsListener.EventTime eventTime5 = (AnalyticsListener.EventTime) first;
                PlaybackParameters playbackParameters = (PlaybackParameters) second;
                AnalyticsListener listener5 = (AnalyticsListener) param;
                DefaultAnalyticsCollector.s0(eventTime5, playbackParameters, listener5);
                break;

            case 10:
                AnalyticsListener.EventTime eventTime6 = (AnalyticsListener.EventTime) first;
                Tracks tracks = (Tracks) second;
                AnalyticsListener listener6 = (AnalyticsListener) param;
                DefaultAnalyticsCollector.h0(eventTime6, tracks, listener6);
                break;

            case 11:
                AnalyticsListener.EventTime eventTime7 = (AnalyticsListener.EventTime) first;
                AudioAttributes audioAttributes = (AudioAttributes) second;
                AnalyticsListener listener7 = (AnalyticsListener) param;
                DefaultAnalyticsCollector.V(eventTime7, audioAttributes, listener7);
                break;

            case 12:
                AnalyticsListener.EventTime eventTime8 = (AnalyticsListener.EventTime) first;
                CueGroup cueGroupType = (CueGroup) second;
                AnalyticsListener listener8 = (AnalyticsListener) param;
                DefaultAnalyticsCollector.t(eventTime8, cueGroupType, listener8);
                break;

            case 13:
                AnalyticsListener.EventTime eventTime9 = (AnalyticsListener.EventTime) first;
                TrackSelectionParameters trackSelectionParameters9 = (TrackSelectionParameters) second;
                AnalyticsListener listener9 = (AnalyticsListener) param;
                DefaultAnalyticsCollector.p0(eventTime9, trackSelectionParameters9, listener9);
                break;

            case 15:
                AnalyticsListener.EventTime eventTime10 = (AnalyticsListener.EventTime) first;
                Metadata metadata10 = (Metadata) second;
                AnalyticsListener listener10 = (AnalyticsListener) param;
                DefaultAnalyticsCollector.n(eventTime10, metadata10, listener10);
                break;

            default:
                AnalyticsListener.EventTime eventTime12 = (AnalyticsListener.EventTime) first;
                Player.Commands commands12 = (Player.Commands) second;
                AnalyticsListener listener12 = (AnalyticsListener) param;
                DefaultAnalyticsCollector.D(eventTime12, commands12, listener12);
                break;
        }
    }

    // ListenerSet.IterationFinishedEvent
    @Override
    public void invoke(Object param, FlagSet flags) {
        // Ignores kind. first is the collector and second the player, and both go to a static
        // helper with the listener and the flag set.
        DefaultAnalyticsCollector.l0((DefaultAnalyticsCollector) first, (Player) second, (AnalyticsListener) param, flags);
    }

    // com.renlarix.sdk.AdController$FullscreenAdBridge
    @Override
    public void onAdClosed() {
        // Ignores kind and passes the captured controller and content listener to a static helper.
        var adController = (BaseContentController) first;
        BaseContentController.ContentListener callback = (BaseContentController.ContentListener) second;
        BaseContentController.a(adController, callback);
    }

    @Override
    public void onInfoLoaded() {
        // Ignores kind and passes the captured id string and initialisation listener to HyBid.a.
        var hybidId = (String) first;
        HyBid.InitialisationListener callback = (HyBid.InitialisationListener) second;
        HyBid.a(hybidId, callback);
    }


    // ProductDetailsResponseListener
    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List list) {
        // Converts billing product details into ProductInfo records. On success it publishes them
        // by product id and saves a JSON price summary under a per-type preference key. On failure
        // it logs and reports the code and message instead.
        var billingRepository = (BillingRepository) first;
        var productType = (String) second;
        ViewHolderWrapper remoteSource = billingRepository.remoteSource;
        // getClass() calls only force a NullPointerException when a field is null. remoteSource
        // and client are checked this way before any conversion, and iabRepository after it.
        remoteSource.getClass();
        BillingPurchaseHandler client = remoteSource.holder;
        client.getClass();
        ArrayList productInfoList = new ArrayList();
        // Every ProductDetails becomes one ProductInfo that also keeps the original details
        // object. list is cast unchecked, so it must hold only ProductDetails.
        for (ProductDetails details : (List<ProductDetails>) list) {
            List<ProductDetails.SubscriptionOfferDetails> subscriptionOfferDetails = details.getSubscriptionOfferDetails();
            ArrayList offerInfoList;
            // A product without subscription offers, such as a one-time product, gets a null offer
            // list rather than an empty one.
            if (subscriptionOfferDetails != null) {
                Iterable<ProductDetails.SubscriptionOfferDetails> offers = subscriptionOfferDetails;
                offerInfoList = new ArrayList(CollectionUtils.sizeOrDefault(offers, 10));
                for (ProductDetails.SubscriptionOfferDetails offer : offers) {
                    String basePlanId = offer.getBasePlanId();
                    String offerId = offer.getOfferId();
                    List<String> offerTags = offer.getOfferTags();
                    String offerToken = offer.getOfferToken();
                    List<ProductDetails.PricingPhase> pricingPhaseList = offer.getPricingPhases().getPricingPhaseList();
                    Iterable<ProductDetails.PricingPhase> phases = pricingPhaseList;
                    ArrayList phaseInfoList = new ArrayList(CollectionUtils.sizeOrDefault(phases, 10));
                    // Pricing phases keep the order the billing library gives, since each is
                    // appended as it is read.
                    for (ProductDetails.PricingPhase phase : phases) {
                        int billingCycleCount = phase.getBillingCycleCount();
                        String billingPeriod = phase.getBillingPeriod();
                        String formattedPrice = phase.getFormattedPrice();
                        long priceAmountMicros = phase.getPriceAmountMicros();
                        String priceCurrencyCode = phase.getPriceCurrencyCode();
                        int recurrenceMode = phase.getRecurrenceMode();
                        phaseInfoList.add(new PricingPhase(billingCycleCount, billingPeriod, formattedPrice, priceAmountMicros,
                                priceCurrencyCode, recurrenceMode));
                    }
                    PricingPhases phasesInfo = new PricingPhases(phaseInfoList);
                    offerInfoList.add(new SubscriptionOffer(basePlanId, offerId, offerTags, offerToken, phasesInfo));
                }
            } else {
                offerInfoList = null;
            }
            String productId = details.getProductId();
            String name = details.getName();
            String description = details.getDescription();
            String detailsProductType = details.getProductType();
            String title = details.getTitle();
            ProductDetails.OneTimePurchaseOfferDetails oneTimePurchaseOfferDetails = details.getOneTimePurchaseOfferDetails();
            OneTimePurchaseOfferDetails oneTimeOfferInfo;
            // A product without a one-time offer, such as a subscription, gets null here.
            if (oneTimePurchaseOfferDetails != null) {
                String formattedPrice = oneTimePurchaseOfferDetails.getFormattedPrice();
                long priceAmountMicros = oneTimePurchaseOfferDetails.getPriceAmountMicros();
                String priceCurrencyCode = oneTimePurchaseOfferDetails.getPriceCurrencyCode();
                oneTimeOfferInfo = new OneTimePurchaseOfferDetails(formattedPrice, priceAmountMicros, priceCurrencyCode);
            } else {
                oneTimeOfferInfo = null;
            }
            productInfoList.add(new ProductInfo(productId, name, description, detailsProductType, title, oneTimeOfferInfo, offerInfoList, details));
        }
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        BillingViewModel iabRepository = (BillingViewModel) client.listener;
        iabRepository.getClass();
        // Code 0 is the billing library's OK response. An OK response with no products posts
        // nothing and writes no preference.
        if (responseCode == 0) {
            if (!productInfoList.isEmpty()) {
                HashMap productMap = new HashMap();
                PriceInfoResponse priceInfoList = new PriceInfoResponse(0);
                for (ProductInfo productInfo : (ArrayList<ProductInfo>) productInfoList) {
                    // The map is keyed by product id, so a repeated id keeps only its last
                    // ProductInfo. The price list still gains one entry per product.
                    productMap.put(productInfo.productId, productInfo);
                    Long priceMicros = productInfo.getPriceAmountMicros();
                    // Prices arrive in micros. For example, 1990000 micros becomes 1.99, and a
                    // product whose getPriceAmountMicros() is null is recorded at 0.0.
                    double price = (priceMicros != null ? priceMicros.longValue() : 0L) / 1E06;
                    String currencyCode = productInfo.getPriceCurrencyCode();
                    List prices = priceInfoList.getPriceInfoList();
                    String productId = productInfo.productId;
                    prices.add(new PriceInfo(productId, currencyCode, price));
                }
                // Only the exact type "inapp" goes to the in-app LiveData and preference. Any
                // other type goes to the subscription ones.
                if (KotlinChecks.areEqual(productType, "inapp")) {
                    iabRepository.inAppProductDetails.postValue(productMap);
                    // The price list is serialized with Gson and stored as a string under
                    // "prefIabInAppPriceInfo", or under "prefIabSubsPriceInfo" in the other
                    // branch.
                    String json = new Gson().toJson(priceInfoList);
                    AnalyticsLogger.putString("prefIabInAppPriceInfo", json);
                } else {
                    iabRepository.subsProductDetails.postValue(productMap);
                    String json = new Gson().toJson(priceInfoList);
                    AnalyticsLogger.putString("prefIabSubsPriceInfo", json);
                }
            }
        } else {
            // Failures post no LiveData, so observers keep their previous values. The event
            // iab_gp_on_sku_err carries the code under "c" and the message under "m".
            com.facebook.appevents.i.e("IABRepository", debugMessage);
            String eventPrefix = AnalyticsConstants.prefix;
            Bundle bundle = new Bundle();
            bundle.putInt("c", responseCode);
            bundle.putString("m", debugMessage);
            AnalyticsLogger.logEvent(bundle, "iab_gp_on_sku_err");
        }
    }

    // POBCacheManager.ProfileResultListener
    @Override
    public void onProfileResult(boolean result) {
        // Ignores kind and passes the cache manager, context and result to a static helper.
        var cacheManager = (POBCacheManager) first;
        var context = (Context) second;
        POBCacheManager.c(cacheManager, context, result);
    }


    // Finds the module containing the task: event modules first, then theme modules
    private void lookupModuleId(DownloadResult downloadResult) {
        // Reports through downloadResult as a two-element String array: "0" with an event module
        // id, or "1" with a theme module id. When neither table lists the task, moduleId ends null
        // and no callback is made.
        TaskFinishedWithRecommendListActivity thisActivity = (TaskFinishedWithRecommendListActivity) first;
        String taskId = (String) second;
        boolean navBarAdded = TaskFinishedWithRecommendListActivity.isNavigationBarAdded;

        var repository = PaintingRepository.INSTANCE;
        PaintingDatabaseProvider databaseHolder = PaintingDataBase.PROVIDER;
        // The return value of getDatabase() is discarded and the static instance field is read
        // instead. The null check below stops the lookup if that field is still unset.
        databaseHolder.getDatabase();
        PaintingDataBase db = PaintingDataBase.instance;
        if (db == null) {
            KotlinChecks.throwUninitializedPropertyAccess("sInstancePaintingDB");
            throw null;
        }

        PaintingDataBase_Impl dbImpl = (PaintingDataBase_Impl) db;
        ModuleEventDao dao;
        // The DAO is created on first use
        if (dbImpl.moduleEventDao != null) {
            dao = dbImpl.moduleEventDao;
        } else {
            // The second null check under the database's lock stops two threads from each building
            // and storing a DAO. Whichever thread enters first stores it, and the other reuses it.
            synchronized (dbImpl) {
                if (dbImpl.moduleEventDao == null) {
                    ModuleEventDao newDao = new ModuleEventDao();
                    newDao.database = dbImpl;
                    newDao.insertAdapter = new InsertionAdapter(newDao, dbImpl, 7);
                    newDao.updateAdapter = new ClearQueryStatement(newDao, dbImpl, 3);
                    dbImpl.moduleEventDao = newDao;
                }
                dao = dbImpl.moduleEventDao;
            }
        }
        dao.getClass();
        // Reads every row of module_event_info. The zero is the count of bind arguments, since the
        // query has none.
        RoomSQLiteQuery sql = RoomSQLiteQuery.acquire("SELECT * FROM module_event_info", 0);
        ((RoomDatabase) dao.database).assertNotSuspendingTransaction();
        ((RoomDatabase) dao.database).beginTransaction();

        ArrayList<ModuleEventInfo> list;

        // The read runs in a transaction that is marked successful only after all rows are copied.
        // The inner finally closes the cursor and releases the query before the outer finally ends
        // the transaction.
        try {
            Cursor cursor = DBUtil.query((RoomDatabase) dao.database, sql, false);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                int taskIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "task_id_list");
                int claimedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "claimed_reward_list");

                list = new ArrayList(cursor.getCount());

                while (cursor.moveToNext()) {
                    // Null columns are stored as null fields rather than skipped, so every row
                    // becomes one ModuleEventInfo.
                    String id = cursor.isNull(idIndex) ? null : cursor.getString(idIndex);
                    String taskIds = cursor.isNull(taskIdIndex) ? null : cursor.getString(taskIdIndex);
                    String claimed = cursor.isNull(claimedIndex) ? null : cursor.getString(claimedIndex);

                    ModuleEventInfo info = new ModuleEventInfo();
                    info.id = id;
                    info.taskIdList = taskIds;
                    info.claimedRewardList = claimed;

                    list.add(info);
                }
                ((RoomDatabase) dao.database).setTransactionSuccessful();
            } finally {
                cursor.close();
                sql.release();
            }
        } finally {
            ((RoomDatabase) dao.database).endTransaction();
        }

        String matchedModuleId = null;

        // The labelled break stops at the first module, in cursor order, whose comma-separated
        // list contains taskId after trimming. For example, "a, b ,c" yields a, b and c, so the
        // entry " b" still matches "b".
        outer:
        for (ModuleEventInfo module : list) {
            Iterable parts = (Iterable) StringUtils.split(module.taskIdList, new String[]{","}, 0, 6);
            ArrayList<String> taskIds = new ArrayList<>(CollectionUtils.sizeOrDefault(parts, 10));
            for (String t : (Iterable<String>) parts) {
                taskIds.add(StringUtils.trim(t).toString());
            }

            // distinct() drops repeated ids before matching. That changes only the number of
            // comparisons, not which module matches.
            for (Object currentTask : CollectionJoinUtil.distinct(taskIds)) {
                if (KotlinChecks.areEqual((String) currentTask, taskId)) {
                    matchedModuleId = module.id;
                    break outer;
                }
            }
        }

        // moduleId is written before the theme search, so it stays null during that search and is
        // then set to the theme id or left null.
        thisActivity.moduleId = matchedModuleId;
        if (matchedModuleId == null) {
            var repositoryB = PaintingRepository.INSTANCE;
            ModuleThemeDao themeDao = databaseHolder.getDatabase().moduleThemeInfoDao();
            themeDao.getClass();
            // Falls back to module_theme_info only when no event module listed the task, reading
            // all its rows in the same transaction pattern as above.
            RoomSQLiteQuery theme_sql = RoomSQLiteQuery.acquire("SELECT * FROM module_theme_info", 0);
            ((RoomDatabase) themeDao.database).assertNotSuspendingTransaction();
            ((RoomDatabase) themeDao.database).beginTransaction();

            ArrayList<ModuleThemeInfo> themeList;

            try {
                Cursor themeCursor = DBUtil.query((RoomDatabase) themeDao.database, theme_sql, false);
                try {
                    int idIdx = CursorUtil.getColumnIndexOrThrow(themeCursor, "id");
                    int taskIdx = CursorUtil.getColumnIndexOrThrow(themeCursor, "task_id_list");

                    themeList = new ArrayList(themeCursor.getCount());

                    while (themeCursor.moveToNext()) {
                        ModuleThemeInfo themeInfo = new ModuleThemeInfo(
                                themeCursor.isNull(idIdx) ? null : themeCursor.getString(idIdx),
                                themeCursor.isNull(taskIdx) ? null : themeCursor.getString(taskIdx)
                        );
                        themeList.add(themeInfo);
                    }
                    ((RoomDatabase) themeDao.database).setTransactionSuccessful();
                } finally {
                    themeCursor.close();
                    theme_sql.release();
                }
            } finally {
                ((RoomDatabase) themeDao.database).endTransaction();
            }

            String matchedThemeId = null;

            outer2:
            for (ModuleThemeInfo module : themeList) {
                // Theme rows are split by parseTaskIds() rather than the split-and-trim used for
                // event rows, and each id is compared with String.equals.
                for (Object currentTask : module.parseTaskIds()) {
                    if (((String) currentTask).equals(taskId)) {
                        matchedThemeId = module.moduleId;
                        break outer2;
                    }
                }
            }

            thisActivity.moduleId = matchedThemeId;
            if (matchedThemeId != null) {
                // The "1" tag marks a theme module and separates this result from the "0" event
                // result below.
                downloadResult.onSuccess(new String[]{"1", matchedThemeId});
            }

        } else {
            downloadResult.onSuccess(new String[]{"0", matchedModuleId});
        }
    }


    @Override
    public void a(Object value) {
        // first and value have the same types in every kind; only second differs. Its cast chooses
        // which overload of the static helper runs, and an unlisted kind expects a j0 value.
        switch (kind) {
            case 0:
                var firstTranscriptEntry = (com.maticoo.sdk.video.exo.analytics.a) first;
                var currentTranscriptEntry = (com.maticoo.sdk.video.exo.text.d) second;
                var firstTranscriptCompletion = (com.maticoo.sdk.video.exo.analytics.c) value;
                com.maticoo.sdk.video.exo.analytics.e.a(firstTranscriptEntry, currentTranscriptEntry, firstTranscriptCompletion);
                break;

            case 1:
                var firstSeparationSegment = (com.maticoo.sdk.video.exo.analytics.a) first;
                var currentSeparationSegment = (com.maticoo.sdk.video.exo.y0) second;
                var firstSeparationCompletion = (com.maticoo.sdk.video.exo.analytics.c) value;
                com.maticoo.sdk.video.exo.analytics.e.a(firstSeparationSegment, currentSeparationSegment, firstSeparationCompletion);
                break;

            case 2:
                var firstSourceComponent = (com.maticoo.sdk.video.exo.analytics.a) first;
                var currentSourceComponent = (com.maticoo.sdk.video.exo.metadata.c) second;
                var firstSourceCompletion = (com.maticoo.sdk.video.exo.analytics.c) value;
                com.maticoo.sdk.video.exo.analytics.e.a(firstSourceComponent, currentSourceComponent, firstSourceCompletion);
                break;

            case 3:
                var firstSubtitle = (com.maticoo.sdk.video.exo.analytics.a) first;
                var currentSubtitle = (List) second;
                var firstSubtitleCompletion = (com.maticoo.sdk.video.exo.analytics.c) value;
                com.maticoo.sdk.video.exo.analytics.e.a(firstSubtitle, currentSubtitle, firstSubtitleCompletion);
                break;

            case 4:
                var firstCaption = (com.maticoo.sdk.video.exo.analytics.a) first;
                var currentCaption = (com.maticoo.sdk.video.exo.source.p) second;
                var firstCaptionCompletion = (com.maticoo.sdk.video.exo.analytics.c) value;
                com.maticoo.sdk.video.exo.analytics.e.a(firstCaption, currentCaption, firstCaptionCompletion);
                break;

            case 5:
                var firstChapter = (com.maticoo.sdk.video.exo.analytics.a) first;
                var currentChapter = (com.maticoo.sdk.video.exo.video.y) second;
                var firstChapterCompletion = (com.maticoo.sdk.video.exo.analytics.c) value;
                com.maticoo.sdk.video.exo.analytics.e.a(firstChapter, currentChapter, firstChapterCompletion);
                break;

            case 6:
                var firstSegment = (com.maticoo.sdk.video.exo.analytics.a) first;
                var currentSegment = (W0) second;
                var firstSegmentCompletion = (com.maticoo.sdk.video.exo.analytics.c) value;
                com.maticoo.sdk.video.exo.analytics.e.a(firstSegment, currentSegment, firstSegmentCompletion);
                break;

            default:
                var firstCue = (com.maticoo.sdk.video.exo.analytics.a) first;
                var currentCue = (com.maticoo.sdk.video.exo.j0) second;
                var firstCueCompletion = (com.maticoo.sdk.video.exo.analytics.c) value;
                com.maticoo.sdk.video.exo.analytics.e.a(firstCue, currentCue, firstCueCompletion);
                break;
        }
    }

    @Override
    public void onResult(DownloadResult downloadResult) throws IOException {
        // Kind picks one loader that annotates or filters data and then reports it. Kinds 3, 4 and
        // 5 and the default report an empty result through onError with "list is empty". Kind 0
        // can end with no report.
        switch (kind) {
            case 0:
                // Kind 0 runs lookupModuleId, which expects the activity in first and the task id
                // in second.
                lookupModuleId(downloadResult);
                break;

            case 1:
                FragmentActivity parentActivity = (FragmentActivity) first;
                var collectedIds = (Set) second;
                var assetManager = parentActivity.getAssets();
                // The asset name is fixed. open() throws IOException when the asset is missing,
                // and onResult declares it and passes it on.
                InputStream assetStream = assetManager.open("task_list_KPfOWLlVH2.json");
                Charset charset = java.nio.charset.StandardCharsets.UTF_8;
                InputStreamReader reader = new InputStreamReader(assetStream, charset);
                // An InputStreamReader is never a BufferedReader, so this always wraps it with an
                // 8192-character buffer.
                BufferedReader bufferedReader = (BufferedReader) ((Object) reader instanceof BufferedReader ? reader : new BufferedReader(reader, 8192));
                String fileContent;
                // closeFinally runs with the thrown error before a failed read is rethrown, and
                // with null after a successful read, so the reader is closed on both paths.
                try {
                    fileContent = CoroutineLauncher.readText(bufferedReader);
                } catch (Throwable throwable) {
                    try {
                        throw throwable;
                    } finally {
                        CoroutineLauncher.closeFinally(bufferedReader, throwable);
                    }
                }
                CoroutineLauncher.closeFinally(bufferedReader, null);
                PaintingTaskBriefList briefList = new Gson().fromJson(fileContent, PaintingTaskBriefList.class);
                List<PaintingTaskBrief> briefs = briefList.getFullList();
                // Every brief's collect flag is overwritten: 1 when its id is in collectedIds and
                // 0 otherwise, so values from the JSON do not carry through.
                for (PaintingTaskBrief brief : briefs) {
                    if (collectedIds.contains(brief.getId())) {
                        brief.setCollect(1);
                    } else {
                        brief.setCollect(0);
                    }
                }
                downloadResult.onSuccess(briefs);
                break;

            case 2:
                Badge badge = (Badge) first;
                BadgeLoader badgeResource = (BadgeLoader) second;
                var repository = PaintingRepository.INSTANCE;
                List<ExecuteState> executeStateList = PaintingRepository.getAllExecuteStates();
                // Execute states are deduplicated by id, keeping the first occurrence. A later row
                // with the same id cannot override the status used below.
                Iterable uniqueStates = (Iterable) executeStateList;
                HashSet seen = new HashSet();
                ArrayList uniqueStateList = new ArrayList();
                for (Object obj : uniqueStates) {
                    if (seen.add(((ExecuteState) obj).id)) {
                        uniqueStateList.add(obj);
                    }
                }

                Iterable cardStates = (Iterable) JigsawLauncher.getJigsawStates();
                HashSet cardSeen = new HashSet();
                ArrayList uniqueCardList = new ArrayList();
                for (Object obj : cardStates) {
                    if (cardSeen.add(((ExecuteState) obj).id)) {
                        uniqueCardList.add(obj);
                    }
                }

                // For each brief, status, update time and percentage start at None, 0 and 0, and
                // change only when a matching non-jigsaw state is found.
                for (PaintingTaskBrief taskBrief : badge.getResList()) {
                    int progress = 0;
                    long updateTime = 0;
                    ExecuteStatus execStatus = ExecuteStatus.None;
                    if (taskBrief.isJigsaw()) {
                        // A jigsaw brief that has any jigsaw state throws a RuntimeException.
                        // Jigsaw briefs reach the setters below only when no state exists for
                        // them.
                        for (ExecuteState state : (ArrayList<ExecuteState>) uniqueCardList) {
                            if (KotlinChecks.areEqual(state.id, taskBrief.getId())) {
                                throw new RuntimeException("Should not be here");
                            }
                        }
                    } else {
                        for (ExecuteState state : (ArrayList<ExecuteState>) uniqueStateList) {
                            if (KotlinChecks.areEqual(state.id, taskBrief.getId())) {
                                // valueOf throws IllegalArgumentException when the stored status
                                // string is not the name of an ExecuteStatus constant.
                                execStatus = ExecuteStatus.valueOf(state.status);
                                updateTime = state.updatedTime;
                                // Progress is the share of entries in executedRegions against
                                // sectionCount, truncated. For example, 3 of 40 gives 7, and 1
                                // of 200 gives 0, which is raised to 1 so that a started task
                                // never shows 0. If there are more entries than the total, or the
                                // total is 0, progress stays 0.
                                if (execStatus == ExecuteStatus.Processing && state.executedRegions.length() > 0) {
                                    List partsList = StringUtils.split(state.executedRegions, new String[]{","}, 0, 6);
                                    if (state.sectionCount > 0 && partsList.size() <= state.sectionCount) {
                                        progress = (partsList.size() * 100) / state.sectionCount;
                                        if (progress == 0) {
                                            progress = 1;
                                        }
                                    }
                                }
                                break;
                            }
                        }
                    }
                    // Jigsaw fields are reset on every brief, jigsaw or not, before the computed
                    // status is applied.
                    taskBrief.setJigsawPiecesResId(0);
                    taskBrief.setJigsawIsRotate(false);
                    taskBrief.setJigsawIsLandscape(false);
                    taskBrief.setExecuteStatus(execStatus);
                    taskBrief.setLastUpdateTime(updateTime);
                    taskBrief.setPercentage(progress);

                    var repo = PaintingRepository.INSTANCE;
                    // The badge row is fetched once per brief. Done briefs are added to its
                    // finished list and Processing ones to its in-progress list; other statuses
                    // change nothing.
                    BadgeInfo badgeInfo = PaintingRepository.getBadgeInfo(badge.getId());
                    if (badgeInfo != null) {
                        switch (execStatus) {
                            case Done:
                                PaintingRepository.addFinishedTaskToBadge(badgeInfo, taskBrief.getId());
                                break;
                            case Processing:
                                PaintingRepository.addInProgressTaskToBadge(badgeInfo, taskBrief.getId());
                                break;
                            default:
                                break;
                        }
                    } else {
                        // A missing badge row is reported for each affected brief but does not
                        // stop the loop, and the badge is still stored and delivered.
                        ErrorReporter.report(new RuntimeException(StringBuilderUtil.appendWithSuffix(new StringBuilder("BadgeResource "), badgeResource.key,
                                ", cannot find badgeInfo in db")));
                    }
                }
                // badgeResource.badge is set before onSuccess, so code reached from the callback
                // can already read the annotated badge there.
                badgeResource.badge = badge;
                downloadResult.onSuccess(badge);
                break;

            case 3:
                List<LibraryTaskData> taskDataList = (List<LibraryTaskData>) first;
                LibraryTaskListResource taskResourceObj = (LibraryTaskListResource) second;
                // A null or empty input fails with "list is empty". A list whose items are all
                // unavailable still succeeds, with an empty result.
                if (taskDataList != null && !taskDataList.isEmpty()) {
                    com.facebook.appevents.i.c("LibraryTaskListResource", "organizeTaskList list " + taskDataList.size());
                    Iterable filteredTasks = (Iterable) taskDataList;
                    ArrayList activeTasks = new ArrayList();
                    for (Object obj : filteredTasks) {
                        // Availability is tested against the current time, which is fetched again
                        // for each item.
                        if (((LibraryTaskData) obj).isAvailable(AnalyticsUtils.getCurrentTime())) {
                            activeTasks.add(obj);
                        }
                    }
                    ArrayList keptTasks = new ArrayList();
                    for (Object obj : activeTasks) {
                        LibraryTaskData keptData = (LibraryTaskData) obj;
                        keptTasks.add(obj);
                    }
                    // Duplicate keys keep their first available occurrence. For example, keys A,
                    // B, A give A, B.
                    Set uniqueTasks = new HashSet();
                    Iterable uniqueSource = (Iterable) keptTasks;
                    ArrayList uniqueTaskList = new ArrayList();
                    for (Object obj : uniqueSource) {
                        if (uniqueTasks.add(((LibraryTaskData) obj).getKey())) {
                            uniqueTaskList.add(obj);
                        }
                    }
                    // firstTaskKey is taken from the unfiltered input, so it can name a task that
                    // was dropped as unavailable.
                    LibraryTaskData firstData = (LibraryTaskData) CollectionJoinUtil.firstOrNull(taskDataList);
                    LibraryTaskListResource.firstTaskKey = firstData != null ? firstData.getKey() : null;
                    com.facebook.appevents.i.c("LibraryTaskListResource", "organizeTaskList result " + uniqueTaskList.size());
                    downloadResult.onSuccess(uniqueTaskList);
                } else {
                    downloadResult.onError(new Throwable("list is empty"));
                }
                break;

            case 4:
                PagedList<PaintingTaskBrief> pagedTasks = (PagedList<PaintingTaskBrief>) first;
                ModuleDetailLogTag moduleTag = (ModuleDetailLogTag) second;
                int defVal = Constants2.DEFAULT;
                var repoC = PaintingRepository.INSTANCE;
                List<ExecuteState> execState = PaintingRepository.getAllExecuteStates();
                Iterable uniqueExecState = (Iterable) execState;
                HashSet seenExec = new HashSet();
                ArrayList filteredExec = new ArrayList();
                for (Object obj : uniqueExecState) {
                    if (seenExec.add(((ExecuteState) obj).id)) {
                        filteredExec.add(obj);
                    }
                }

                Iterable uniqueCardState = (Iterable) JigsawLauncher.getJigsawStates();
                HashSet seenCard = new HashSet();
                ArrayList filteredCard = new ArrayList();
                for (Object obj : uniqueCardState) {
                    if (seenCard.add(((ExecuteState) obj).id)) {
                        filteredCard.add(obj);
                    }
                }

                // A null paged list skips annotation and then fails below. A non-null one is
                // annotated in place before the emptiness check.
                if (pagedTasks != null) {
                    for (PaintingTaskBrief itemCaption : pagedTasks) {
                        int progress = 0;
                        long updateTime = 0;
                        ExecuteStatus execStatus = ExecuteStatus.None;
                        if (itemCaption.isJigsaw()) {
                            for (ExecuteState state : (ArrayList<ExecuteState>) filteredCard) {
                                if (KotlinChecks.areEqual(state.id, itemCaption.getId())) {
                                    throw new RuntimeException("Should not be here");
                                }
                            }
                        } else {
                            for (ExecuteState state : (ArrayList<ExecuteState>) filteredExec) {
                                if (KotlinChecks.areEqual(state.id, itemCaption.getId())) {
                                    execStatus = ExecuteStatus.valueOf(state.status);
                                    updateTime = state.updatedTime;
                                    // Uses the same percentage rule as the badge loader. For
                                    // example, 20 of 40 regions gives 50, and 40 of 40 gives 100.
                                    if (execStatus == ExecuteStatus.Processing && state.executedRegions.length() > 0) {
                                        List parts = StringUtils.split(state.executedRegions, new String[]{","}, 0, 6);
                                        if (state.sectionCount > 0 && parts.size() <= state.sectionCount) {
                                            progress = (parts.size() * 100) / state.sectionCount;
                                            if (progress == 0) {
                                                progress = 1;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        itemCaption.setJigsawPiecesResId(0);
                        itemCaption.setJigsawIsRotate(false);
                        itemCaption.setJigsawIsLandscape(false);
                        itemCaption.setExecuteStatus(execStatus);
                        itemCaption.setLastUpdateTime(updateTime);
                        itemCaption.setPercentage(progress);

                        int moduleType = moduleTag.type;
                        // Only module types 1 and 2 count completed tasks. Other types leave
                        // completeCount as the brief already had it.
                        if (moduleType == 1 || moduleType == 2) {
                            String moduleItemId = itemCaption.getId();
                            var repoModule = PaintingRepository.INSTANCE;
                            ModuleThemeDao themeDao2 = PaintingDataBase.PROVIDER.getDatabase().moduleThemeInfoDao();
                            themeDao2.getClass();
                            // Looks up the theme row whose id equals the brief's id, bound as the
                            // single query argument.
                            RoomSQLiteQuery theme_sql2 = RoomSQLiteQuery.acquire("SELECT * FROM module_theme_info WHERE id = ?", 1);
                            theme_sql2.bindString(1, moduleItemId);
                            ((RoomDatabase) themeDao2.database).assertNotSuspendingTransaction();
                            ((RoomDatabase) themeDao2.database).beginTransaction();
                            ModuleThemeInfo moduleInfo;
                            try {
                                Cursor themeCursor2 = DBUtil.query((RoomDatabase) themeDao2.database, theme_sql2, false);
                                try {
                                    int idCol = CursorUtil.getColumnIndexOrThrow(themeCursor2, "id");
                                    int taskCol = CursorUtil.getColumnIndexOrThrow(themeCursor2, "task_id_list");
                                    // moveToFirst uses only the first row. When no row exists,
                                    // moduleInfo stays null and the count stays 0.
                                    if (themeCursor2.moveToFirst()) {
                                        String id = themeCursor2.isNull(idCol) ? null : themeCursor2.getString(idCol);
                                        String taskIdList = themeCursor2.isNull(taskCol) ? null : themeCursor2.getString(taskCol);
                                        moduleInfo = new ModuleThemeInfo(id, taskIdList);
                                    } else {
                                        moduleInfo = null;
                                    }
                                    ((RoomDatabase) themeDao2.database).setTransactionSuccessful();
                                } finally {
                                    themeCursor2.close();
                                    theme_sql2.release();
                                }
                            } finally {
                                ((RoomDatabase) themeDao2.database).endTransaction();
                            }
                            int completeCount = 0;
                            if (moduleInfo != null) {
                                List<String> tasks = moduleInfo.parseTaskIds();
                                if (!tasks.isEmpty()) {
                                    boolean old = Flags.enabled;
                                    // Done states are fetched inside the per-item loop without
                                    // deduplication. Each pair of a theme task id and an equal
                                    // Done id adds one; theme tasks a, b, c with Done ids a and c
                                    // give 2.
                                    List<ExecuteState> doneStates = PaintingRepository.getExecuteStatesByStatus(ExecuteStatus.Done);
                                    List<String> doneIds = new ArrayList(CollectionUtils.sizeOrDefault(doneStates, 10));
                                    for (ExecuteState state : doneStates) {
                                        doneIds.add(state.id);
                                    }
                                    for (String taskIdItem : tasks) {
                                        for (String doneId : doneIds) {
                                            if (KotlinChecks.areEqual(doneId, taskIdItem)) {
                                                completeCount++;
                                            }
                                        }
                                    }
                                }
                            }
                            itemCaption.setCompleteCount(completeCount);
                        }
                    }
                }
                // onSuccess receives the same PagedList object that was annotated above.
                if (pagedTasks != null && !pagedTasks.isEmpty()) {
                    downloadResult.onSuccess(pagedTasks);
                } else {
                    downloadResult.onError(new Throwable("list is empty"));
                }
                break;

            case 5:
                List<NewsInfo> newsList = (List<NewsInfo>) first;
                NewsRepository newsModel = (NewsRepository) second;
                // Liked news ids are stored as a JSON string list. A null read is replaced by "[]"
                // before LoganSquare parses it.
                String prefHeartList = AnalyticsLogger.getPrefs().getString("prefNewsHeartList", "");
                if (prefHeartList == null) {
                    prefHeartList = "[]";
                }
                List heartIds = LoganSquare.parseList(prefHeartList, String.class);

                Iterable filtered = (Iterable) newsList;
                ArrayList filteredNews = new ArrayList();
                for (Object obj : filtered) {
                    // Only items whose type is in supportedTypes survive, and supportedTypes is
                    // read through getValue() for each item.
                    if (((List) newsModel.supportedTypes.getValue()).contains(((NewsInfo) obj).getType())) {
                        filteredNews.add(obj);
                    }
                }

                for (NewsInfo newsItem : (ArrayList<NewsInfo>) filteredNews) {
                    newsItem.setHeart(heartIds.contains(newsItem.getId()));
                    // A liked item's like count is raised by one on the item object itself.
                    if (newsItem.isHeart()) {
                        newsItem.setLike(newsItem.getLike() + 1L);
                    }
                }

                List rewardType9 = new ArrayList();
                for (Object obj : filteredNews) {
                    if (((NewsInfo) obj).getType() == 9) {
                        rewardType9.add(obj);
                    }
                }

                // Type 9 items set alreadyGet by whether their id is in the stored reward list.
                // Items without a reward object are skipped.
                if (!rewardType9.isEmpty()) {
                    String rewardListStr = AnalyticsLogger.getPrefs().getString("prefNewsGetRewardList", "");
                    if (rewardListStr == null) {
                        rewardListStr = "[]";
                    }
                    List rewardIds = LoganSquare.parseList(rewardListStr, String.class);
                    for (NewsInfo rewardItem : (Iterable<NewsInfo>) rewardType9) {
                        NewsReward reward = rewardItem.getReward();
                        if (reward == null) {
                            continue;
                        }
                        reward.setAlreadyGet(rewardIds.contains(rewardItem.getId()));
                    }
                }

                List rewardType1 = new ArrayList();
                for (Object obj : filteredNews) {
                    if (((NewsInfo) obj).getType() == 1) {
                        rewardType1.add(obj);
                    }
                }

                // Type 1 items copy status and update time from the first deduplicated execute
                // state whose id equals their brief's id. A missing brief or id is compared as the
                // empty string.
                if (!rewardType1.isEmpty()) {
                    var repo9 = PaintingRepository.INSTANCE;
                    List execStates = PaintingRepository.getAllExecuteStates();
                    Iterable uniqueExec = (Iterable) execStates;
                    HashSet seenNewsExec = new HashSet();
                    ArrayList uniqueExecList = new ArrayList();
                    for (Object obj : uniqueExec) {
                        if (seenNewsExec.add(((ExecuteState) obj).id)) {
                            uniqueExecList.add(obj);
                        }
                    }

                    for (NewsInfo newsItem : (Iterable<NewsInfo>) rewardType1) {
                        ExecuteState state = null;
                        for (ExecuteState s : (ArrayList<ExecuteState>) uniqueExecList) {
                            PaintingTaskBrief brief = newsItem.getPaintingTaskBrief();
                            String briefId = brief != null ? brief.getId() : null;
                            if (briefId == null) briefId = "";
                            if (KotlinChecks.areEqual(s.id, briefId)) {
                                state = s;
                                break;
                            }
                        }

                        // No matching state leaves the item's brief untouched.
                        if (state == null) continue;

                        PaintingTaskBrief brief = newsItem.getPaintingTaskBrief();
                        if (brief != null) {
                            brief.setExecuteStatus(ExecuteStatus.valueOf(state.status));
                        }
                        PaintingTaskBrief brief2 = newsItem.getPaintingTaskBrief();
                        if (brief2 != null) {
                            brief2.setLastUpdateTime(state.updatedTime);
                        }

                        // The percentage rule matches the other loaders but is applied only when
                        // it yields a value. Otherwise the brief keeps its existing percentage
                        // instead of being reset to 0.
                        if (ExecuteStatus.valueOf(state.status) == ExecuteStatus.Processing && state.executedRegions.length() > 0) {
                            List partsList = StringUtils.split(state.executedRegions, new String[]{","}, 0, 6);
                            if (state.sectionCount > 0 && partsList.size() <= state.sectionCount) {
                                int progress = (partsList.size() * 100) / state.sectionCount;
                                if (progress == 0) progress = 1;
                                PaintingTaskBrief brief3 = newsItem.getPaintingTaskBrief();
                                if (brief3 != null) {
                                    brief3.setPercentage(progress);
                                }
                            }
                        }
                    }
                }

                // Emptiness is checked after filtering, so a non-empty input with no supported
                // types still fails.
                if (filteredNews.isEmpty()) {
                    downloadResult.onError(new Throwable("list is empty"));
                } else {
                    downloadResult.onSuccess(filteredNews);
                }
                break;

            case 6:
                SearchResultLoader helper = (SearchResultLoader) first;
                SearchResult searchResult = (SearchResult) second;
                var repoA = PaintingRepository.INSTANCE;
                List<ExecuteState> allExecState = PaintingRepository.getAllExecuteStates();
                // Briefs in the search list get their execute states first. The recommendation
                // list is rebuilt below and then updated the same way.
                SearchResultLoader.updateExecuteStates(allExecState, searchResult.getSearchList().iterator());
                List<PaintingTaskBrief> trimmedRecList = new ArrayList();
                List<ExecuteState> exec2 = PaintingRepository.getAllExecuteStates();
                List doneProcessingStates = new ArrayList();
                for (Object obj : exec2) {
                    ExecuteState state = (ExecuteState) obj;
                    // Tasks whose status is exactly "Done" or "Processing" are left out of
                    // recommendations.
                    if (!KotlinChecks.areEqual(state.status, "Done") && !KotlinChecks.areEqual(state.status, "Processing")) {
                        continue;
                    }
                    doneProcessingStates.add(obj);
                }

                List processedExecIds = new ArrayList(CollectionUtils.sizeOrDefault(doneProcessingStates, 10));
                for (ExecuteState state : (List<ExecuteState>) doneProcessingStates) {
                    processedExecIds.add(state.id);
                }

                // Up to five hit tags each add up to five shuffled briefs that are neither started
                // nor already chosen, so at most 25 come from hits.
                List<TagResource> processedHitList = (List<TagResource>) SearchResultLoader.takeFirst(5, searchResult.getHitList());
                for (TagResource groupedItem : processedHitList) {
                    Iterable groupedBriefs = (Iterable) groupedItem.getData();
                    ArrayList unprocessedBriefs = new ArrayList();
                    for (Object obj : groupedBriefs) {
                        PaintingTaskBrief brief = (PaintingTaskBrief) obj;
                        if (!processedExecIds.contains(brief.getId())) {
                            // The chosen-id list is rebuilt for every candidate, so briefs picked
                            // for earlier tags are not picked again.
                            List currentRecIds = new ArrayList(CollectionUtils.sizeOrDefault(trimmedRecList, 10));
                            for (PaintingTaskBrief recItem : trimmedRecList) {
                                currentRecIds.add(recItem.getId());
                            }
                            if (!currentRecIds.contains(brief.getId())) {
                                unprocessedBriefs.add(obj);
                            }
                        }
                    }
                    trimmedRecList.addAll((Collection) SearchResultLoader.takeFirst(5, kotlin.collections.CollectionsKt.shuffled(unprocessedBriefs)));
                }

                Iterable recBriefs = (Iterable) searchResult.getRecList();
                ArrayList unprocessedRecBriefs = new ArrayList();
                for (Object obj : recBriefs) {
                    PaintingTaskBrief brief = (PaintingTaskBrief) obj;
                    if (!processedExecIds.contains(brief.getId())) {
                        List currentRecIds = new ArrayList(CollectionUtils.sizeOrDefault(trimmedRecList, 10));
                        for (PaintingTaskBrief recItem : trimmedRecList) {
                            currentRecIds.add(recItem.getId());
                        }
                        if (!currentRecIds.contains(brief.getId())) {
                            unprocessedRecBriefs.add(obj);
                        }
                    }
                }

                // The rest is filled from the recommendation list in its own order, up to 50 in
                // total. For example, 25 from hits leave room for 25 more.
                trimmedRecList.addAll((Collection) SearchResultLoader.takeFirst(50 - trimmedRecList.size(), unprocessedRecBriefs));
                searchResult.setRecList(trimmedRecList);
                // getRecList() is read back after setRecList, so the states are applied to the
                // list just stored.
                SearchResultLoader.updateExecuteStates(allExecState, searchResult.getRecList().iterator());
                downloadResult.onSuccess(searchResult);
                break;

            case 7:
                ServerDataViewModel callbackObj = (ServerDataViewModel) first;
                ServerData serverData = (ServerData) second;
                // The date check runs only while "prefCheckServerData" is true, and it defaults to
                // true when unset. The server data is delivered in either case.
                if (AnalyticsLogger.getBoolean("prefCheckServerData", true)) {
                    Triple dateParts = serverData.getDate();
                    Calendar calInstance = Calendar.getInstance();
                    int year = calInstance.get(Calendar.YEAR);
                    // Calendar.MONTH counts from 0, so 1 is added to get 1 to 12 before the
                    // comparison with the second date part.
                    int month = calInstance.get(Calendar.MONTH) + 1;
                    int day = calInstance.get(Calendar.DAY_OF_MONTH);
                    // true is posted only when year, month and day all match the device calendar
                    // in its default time zone; otherwise false.
                    callbackObj.serverDataToday.postValue(((Number) dateParts.getFirst()).intValue() == year && ((Number) dateParts.getSecond()).intValue() == month && ((Number) dateParts.getThird()).intValue() == day);
                }
                downloadResult.onSuccess(serverData);
                break;

            default:
                var similarResource = (SimilarResource) first;
                var resourceViewModel = (SimilarResourcesViewModel) second;
                // An empty resource fails at once. Otherwise a list of similar briefs is
                // assembled, annotated and stored back.
                if (similarResource.isEmpty()) {
                    downloadResult.onError(new Throwable("list is empty"));
                } else {
                    List<PaintingTaskBrief> completedTaskBriefs = new ArrayList<>();
                    // Other types keep this empty list, so nothing is excluded for them.
                    List excludedIds = kotlin.collections.EmptyList.INSTANCE;
                    int contentKind = resourceViewModel.type;
                    // Types 0 and 1 exclude started tasks. Type 2 also excludes the ids returned
                    // by getTaskIdsByType(1).
                    if (contentKind == 0 || contentKind == 1) {
                        var repoB = PaintingRepository.INSTANCE;
                        List<ExecuteState> exec3 = PaintingRepository.getAllExecuteStates();
                        List doneExecList = new ArrayList();
                        for (Object obj : exec3) {
                            ExecuteState state = (ExecuteState) obj;
                            if (!KotlinChecks.areEqual(state.status, "Done") && !KotlinChecks.areEqual(state.status, "Processing")) {
                                continue;
                            }
                            doneExecList.add(obj);
                        }
                        List completedIds = new ArrayList(CollectionUtils.sizeOrDefault(doneExecList, 10));
                        excludedIds = completedIds;
                        for (ExecuteState execItem : (List<ExecuteState>) doneExecList) {
                            completedIds.add(execItem.id);
                        }
                    } else if (contentKind == 2) {
                        excludedIds = new ArrayList();
                        var repoC2 = PaintingRepository.INSTANCE;
                        List<ExecuteState> exec4 = PaintingRepository.getAllExecuteStates();
                        List doneExecList = new ArrayList();
                        for (Object obj : exec4) {
                            ExecuteState state = (ExecuteState) obj;
                            if (!KotlinChecks.areEqual(state.status, "Done") && !KotlinChecks.areEqual(state.status, "Processing")) {
                                continue;
                            }
                            doneExecList.add(obj);
                        }
                        List completedIds = new ArrayList(CollectionUtils.sizeOrDefault(doneExecList, 10));
                        for (ExecuteState execItem : (List<ExecuteState>) doneExecList) {
                            completedIds.add(execItem.id);
                        }
                        excludedIds.addAll(completedIds);
                        var repoD = PaintingRepository.INSTANCE;
                        excludedIds.addAll(PaintingRepository.getTaskIdsByType(1));
                    }

                    // Composition matches the search loader: up to five briefs from each of the
                    // first five hit tags, shuffled, then the recommendation list up to 50.
                    List<TagResource> filteredHitList = (List<TagResource>) SimilarResourcesViewModel.takeFirst(5, similarResource.getHitList());
                    for (TagResource tagItem : filteredHitList) {
                        Iterable taskList = (Iterable) tagItem.getData();
                        ArrayList filteredList = new ArrayList();
                        for (Object obj : taskList) {
                            PaintingTaskBrief brief = (PaintingTaskBrief) obj;
                            boolean excluded = excludedIds.contains(brief.getId());
                            if (!excluded) {
                                List taskIds = new ArrayList(CollectionUtils.sizeOrDefault(completedTaskBriefs, 10));
                                for (PaintingTaskBrief t : completedTaskBriefs) {
                                    taskIds.add(t.getId());
                                }
                                if (!taskIds.contains(brief.getId())) {
                                    filteredList.add(obj);
                                }
                            }
                        }
                        completedTaskBriefs.addAll((Collection) SimilarResourcesViewModel.takeFirst(5, kotlin.collections.CollectionsKt.shuffled(filteredList)));
                    }

                    Iterable recCaptionList = (Iterable) similarResource.getRecList();
                    ArrayList filteredRecList = new ArrayList();
                    for (Object obj : recCaptionList) {
                        PaintingTaskBrief brief = (PaintingTaskBrief) obj;
                        if (!excludedIds.contains(brief.getId())) {
                            List taskIds = new ArrayList(CollectionUtils.sizeOrDefault(completedTaskBriefs, 10));
                            for (PaintingTaskBrief t : completedTaskBriefs) {
                                taskIds.add(t.getId());
                            }
                            if (!taskIds.contains(brief.getId())) {
                                filteredRecList.add(obj);
                            }
                        }
                    }

                    completedTaskBriefs.addAll((Collection) SimilarResourcesViewModel.takeFirst(50 - completedTaskBriefs.size(), filteredRecList));
                    var repoE = PaintingRepository.INSTANCE;
                    List execStates2 = PaintingRepository.getAllExecuteStates();
                    Iterable uniqueExec2 = (Iterable) execStates2;
                    HashSet seen2 = new HashSet();
                    ArrayList uniqueExec2List = new ArrayList();
                    for (Object obj : uniqueExec2) {
                        if (seen2.add(((ExecuteState) obj).id)) {
                            uniqueExec2List.add(obj);
                        }
                    }

                    Iterable cardStates2 = (Iterable) JigsawLauncher.getJigsawStates();
                    HashSet seen3 = new HashSet();
                    ArrayList uniqueCardList2 = new ArrayList();
                    for (Object obj : cardStates2) {
                        if (seen3.add(((ExecuteState) obj).id)) {
                            uniqueCardList2.add(obj);
                        }
                    }

                    // Status is computed for each chosen brief with the same deduplication, jigsaw
                    // and percentage rules as the badge loader.
                    for (PaintingTaskBrief item : completedTaskBriefs) {
                        int progress2 = 0;
                        long updateTime2 = 0;
                        ExecuteStatus execStatus2 = ExecuteStatus.None;
                        if (item.isJigsaw()) {
                            for (ExecuteState state : (ArrayList<ExecuteState>) uniqueCardList2) {
                                if (KotlinChecks.areEqual(state.id, item.getId())) {
                                    throw new RuntimeException("Should not be here");
                                }
                            }
                        } else {
                            for (ExecuteState state : (ArrayList<ExecuteState>) uniqueExec2List) {
                                if (KotlinChecks.areEqual(state.id, item.getId())) {
                                    execStatus2 = ExecuteStatus.valueOf(state.status);
                                    updateTime2 = state.updatedTime;
                                    if (execStatus2 == ExecuteStatus.Processing && state.executedRegions.length() > 0) {
                                        List parts2 = StringUtils.split(state.executedRegions, new String[]{","}, 0, 6);
                                        if (state.sectionCount > 0 && parts2.size() <= state.sectionCount) {
                                            progress2 = (parts2.size() * 100) / state.sectionCount;
                                            if (progress2 == 0) {
                                                progress2 = 1;
                                            }
                                        }
                                    }
                                    break;
                                }
                            }
                        }
                        item.setJigsawPiecesResId(0);
                        item.setJigsawIsRotate(false);
                        item.setJigsawIsLandscape(false);
                        item.setExecuteStatus(execStatus2);
                        item.setLastUpdateTime(updateTime2);
                        item.setPercentage(progress2);
                    }

                    // The combined list replaces the resource's list before it is delivered.
                    similarResource.setList(completedTaskBriefs);
                    downloadResult.onSuccess(similarResource);
                }
                break;
        }
    }

    @Override
    public Bitmap fetchBitmap(com.airbnb.lottie.LottieImageAsset frameInfo) {
        View taskView = (PaintingTaskView) first;
        String taskPath = (String) second;
        int colorPaletteCount = PaintingTaskView.baseSize;
        PaintingTask.Companion companionTask = PaintingTask.Companion;
        Context ctx = taskView.getContext();
        // The frame path is the task's animation image folder joined directly to the asset's file
        // name, so the folder string must end with a separator.
        String fullPath = companionTask.getAnimImagesFolder(ctx, taskPath) + frameInfo.getFileName();
        // decodeFile returns null when the file is missing or cannot be decoded, and that null is
        // passed straight back to the caller.
        return BitmapFactory.decodeFile(fullPath);
    }
}
