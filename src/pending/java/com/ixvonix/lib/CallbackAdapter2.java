/*
 * Adapts one small class to many callback interfaces from the app and from several bundled
 * libraries. Each instance pairs a captured target object with an int type. Methods that serve
 * more than one use switch on the type to decide how to cast the target and which action to run.
 * Other methods ignore the type and always cast the target to one fixed class. The creator must
 * therefore pass a target whose runtime class matches the method that will be called, or the cast
 * throws ClassCastException.
 */
package com.ixvonix.lib;

import android.app.Application;
import android.graphics.ColorFilter;
import android.text.TextUtils;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.norsalix.art.activity.ThemeDetailActivity;
import com.norsalix.art.model.Achievement;
import com.norsalix.art.model.PaintingTask;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.PaintingTaskView;
import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;
import com.smaato.sdk.core.ub.AdMarkup;
import com.smaato.sdk.core.ub.UbCache;
import com.smaato.sdk.core.ub.UbId;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;

import io.bidmachine.media3.common.FlagSet;
import io.bidmachine.media3.common.MediaMetadata;
import io.bidmachine.media3.common.Player;
import io.bidmachine.media3.common.SimpleBasePlayer;
import io.bidmachine.media3.common.TrackGroup;
import io.bidmachine.media3.common.Tracks;
import io.bidmachine.media3.common.util.Consumer;
import io.bidmachine.media3.common.util.ListenerSet;
import io.bidmachine.media3.exoplayer.trackselection.DefaultTrackSelector;
import io.bidmachine.media3.exoplayer.trackselection.ExoTrackSelection;
import io.bidmachine.media3.exoplayer.trackselection.RandomTrackSelection;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelectionUtil;
import io.bidmachine.media3.extractor.BinarySearchSeeker;
import io.bidmachine.media3.extractor.FlacStreamMetadata;
import io.bidmachine.media3.extractor.mp4.FragmentedMp4Extractor;
import io.bidmachine.media3.extractor.mp4.Track;
import io.bidmachine.media3.extractor.text.CuesWithTiming;
import io.bidmachine.media3.extractor.text.SubtitleExtractor;
import io.bidmachine.nativead.view.VideoPlayerActivity;
import io.bidmachine.utils.lazy.LazyValue;

import java.io.File;
import java.util.List;
import java.util.concurrent.BlockingQueue;

import maticoo.okhttp3.Call;
import maticoo.okhttp3.EventListener;

import net.pubnative.lite.sdk.DeviceInfo;
import net.pubnative.lite.sdk.HyBid;
import net.pubnative.lite.sdk.TopicManager;
import net.pubnative.lite.sdk.api.RequestManager;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackActivity;
import net.pubnative.lite.sdk.contentinfo.AdFeedbackView;
import net.pubnative.lite.sdk.db.OnDatabaseResetListener;
import net.pubnative.lite.sdk.models.AdRequest;
import net.pubnative.lite.sdk.models.AdRequestFactory;
import net.pubnative.lite.sdk.mraid.MRAIDView;
import net.pubnative.lite.sdk.provider.TopicProvider;
import net.pubnative.lite.sdk.utils.HyBidAdvertisingId;

public final class CallbackAdapter2 implements ActionConsumer, SwipeRefreshLayout.OnRefreshListener, EmitterSubscriber, OnUserEarnedRewardListener, TransformCallback, ConnectionStatusWatcher.Callback, Predicate, NonNullConsumer, ValueCallback, ListenerSet.IterationFinishedEvent, ListenerSet.Event, DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory, BinarySearchSeeker.SeekTimestampConverter, Consumer, LazyValue, EventListener.Factory, HyBidAdvertisingId.Listener, OnDatabaseResetListener, TopicProvider.Callback, AdRequestFactory.Callback, MRAIDView.OnExpandCreativeFailListener {
    /**
     * Selects the branch inside methods that switch; any value not matched by a case falls to that
     * method's default branch.
     */
    public final int type;
    /**
     * Captured object the callbacks act on; it is cast at call time, never at construction.
     */
    public final Object target;

    /**
     * Argument order is target first, then type.
     */
    public CallbackAdapter2(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public void accept(Object obj) {
        // Type 12 queues a VastResult, type 20 hands cues to a SubtitleExtractor, and every other
        // type treats the target as a CueHandler. BlockingQueue.add throws IllegalStateException
        // when a bounded queue is full.
        switch (this.type) {
            case 12:
                ((BlockingQueue) this.target).add((VastResult) obj);
                return;
            case 20:
                SubtitleExtractor.a((SubtitleExtractor) this.target, (CuesWithTiming) obj);
                return;
            default:
                ((CueHandler) this.target).onCues((CuesWithTiming) obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // For type 0 the converter is only null-checked, since getClass on null throws, and the
        // input is returned unchanged as a Target2. Any other type lets the FragmentedMp4Extractor
        // rewrite the Track.
        switch (this.type) {
            case 0:
                ((TargetConverter) this.target).getClass();
                return (Target2) obj;
            default:
                return ((FragmentedMp4Extractor) this.target).modifyTrack((Track) obj);
        }
    }

    @Override
    public void subscribe(CompletionEmitter emitter) {
        // Type 2 stores a collected brief, type 7 prepares a task's animation, and any other type
        // defers to Achievement with the same emitter.
        switch (this.type) {
            case 2: {
                PaintingTaskBrief paintingTaskBrief = (PaintingTaskBrief) this.target;
                int defaultFlag = LuckyFlopDialog.DEFAULT_FLAG;
                NullChecks.checkParameter(paintingTaskBrief, "$taskInfo");
                PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
                // The brief is saved with flag 1 before onComplete, so subscribers see completion
                // only after the repository write has been made.
                PaintingRepository.saveCollectedBrief(1, paintingTaskBrief);
                emitter.onComplete();
                return;
            }
            case 7: {
                PaintingTaskResource resource = (PaintingTaskResource) this.target;
                NullChecks.checkParameter(resource, "this$0");
                PaintingTaskBrief cachedBrief = resource.taskBrief;
                String taskId = resource.taskId;
                PaintingTaskBrief brief;
                // A brief already held by the resource is preferred; the repository is searched by
                // task id only when none is cached.
                if (cachedBrief == null) {
                    PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
                    brief = PaintingRepository.findBrief(taskId);
                } else {
                    brief = cachedBrief;
                }
                if (brief == null) {
                    // A disposed emitter gets no error, and the crash report is skipped with it,
                    // so reports come only from live subscriptions.
                    if (!emitter.isDisposed()) {
                        emitter.onError(new Throwable("Invalid data"));
                        CrashReporter.logException(new RuntimeException("handleTaskAnim invalid data: task is null"));
                    }
                } else {
                    PaintingTask.Companion companion = PaintingTask.Companion;
                    Application application = resource.application;
                    String animZipPath = companion.getAnimZipPath(application, taskId);
                    // An animation zip already on disk is used directly and nothing is downloaded.
                    if (new File(animZipPath).exists()) {
                        resource.prepareAnim();
                        resource.notifyAnimReady();
                    } else if (!TextUtils.isEmpty(brief.getAnimUrl())) {
                        com.facebook.appevents.i.c("PaintingTaskResource", "downloadTaskAnimFile");
                        // The cached brief is looked up again here because the earlier lookup went
                        // into a separate variable; if the repository has no entry, the method
                        // returns without touching the emitter.
                        if (cachedBrief == null) {
                            PaintingRepository repository = PaintingRepository.INSTANCE;
                            cachedBrief = PaintingRepository.findBrief(taskId);
                            if (cachedBrief == null) {
                                return;
                            }
                        }
                        String animUrl = cachedBrief.getAnimUrl();
                        if (animUrl != null) {
                            String downloadPath = companion.getAnimZipPath(application, taskId);
                            // The start time is taken just before the download begins and handed
                            // to the listener together with the resource.
                            long currentTimeMillis = System.currentTimeMillis();
                            AnimFileDownloader.download(taskId, animUrl, downloadPath, new AnimDownloadListener(currentTimeMillis, resource));
                        }
                    }
                }
                return;
            }
            default:
                Achievement.subscribeDataChanged((Achievement) this.target, emitter);
                return;
        }
    }

    @Override
    public void onRefresh() {
        // Each branch reloads a different screen: theme detail, daily module, news, daily badge
        // list, or by default the daily page. Cases 0, 1 and the default also log the same refresh
        // event.
        switch (this.type) {
            case 0: {
                ThemeDetailActivity themeDetailActivity = (ThemeDetailActivity) this.target;
                ThemeDetailCompanion companion = ThemeDetailActivity.Companion;
                NullChecks.checkParameter(themeDetailActivity, "this$0");
                // Set before loadTasks, so the reload that starts next sees the flag already set.
                themeDetailActivity.keepLoadingHidden = true;
                themeDetailActivity.loadTasks();
                String analyticsTag = AnalyticsConfig.TAG;
                AnalyticsLogger.logEvent("NoData_Refresh_onCreate");
                return;
            }
            case 1: {
                final DailyFragment dailyFragment = (DailyFragment) this.target;
                String tag = DailyFragment.TAG;
                NullChecks.checkParameter(dailyFragment, "this$0");
                dailyFragment.updatePending = true;
                ModuleViewModel moduleViewModel = dailyFragment.model;
                // The model must already be set; otherwise the refresh throws instead of running.
                if (moduleViewModel == null) {
                    NullChecks.throwUninitialized("model");
                    throw null;
                }
                moduleViewModel.setModuleActive(false);
                String analyticsTag = AnalyticsConfig.TAG;
                AnalyticsLogger.logEvent("NoData_Refresh_onCreate");
                return;
            }
            case 3: {
                NewsFragment newsFragment = (NewsFragment) this.target;
                String tag = NewsFragment.TAG;
                NullChecks.checkParameter(newsFragment, "this$0");
                NewsAdapter newsAdapter = newsFragment.newsAdapter;
                // The adapter may not exist yet, in which case only the news source reload
                // happens.
                if (newsAdapter != null) {
                    newsAdapter.syncPrefLists();
                }
                newsFragment.getNewsViewModel();
                SourceLoader.load(ImageLoader.getNewsSource());
                return;
            }
            case 4: {
                DailyBadgeFragment dailyBadgeFragment = (DailyBadgeFragment) this.target;
                int defaultValue = DailyBadgeFragment.DEFAULT_VALUE;
                NullChecks.checkParameter(dailyBadgeFragment, "this$0");
                dailyBadgeFragment.getTaskViewModel();
                ((TaskListViewModel) TaskTracker.taskListLazy.getValue()).refreshTaskList(true);
                return;
            }
            default: {
                DailyPageFragment dailyPageFragment = (DailyPageFragment) this.target;
                String tag = DailyPageFragment.TAG;
                NullChecks.checkParameter(dailyPageFragment, "this$0");
                dailyPageFragment.getTaskViewModel();
                // The daily-task module key is resolved from a lazy value and null-checked before
                // the module map lookup.
                String str = (String) ContainerViewModel.lazyDailyTask.getValue();
                NullChecks.checkParameter(str, "moduleKey");
                if ((ModuleState) TaskTracker.modules.get(str) != null) {
                    boolean debug = AppConfig.isDebug;
                }
                String analyticsTag = AnalyticsConfig.TAG;
                AnalyticsLogger.logEvent("NoData_Refresh_onCreate");
                return;
            }
        }
    }

    @Override
    public List create(int i, TrackGroup trackGroup, int[] iArr) {
        // The target supplies the selector Parameters; the renderer index, group and support flags
        // are passed through unchanged.
        return DefaultTrackSelector.a((DefaultTrackSelector.Parameters) this.target, i, trackGroup, iArr);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) this.target, definition);
    }

    @Override
    public Object get() {
        return VideoPlayerActivity.a((VideoPlayerActivity) this.target);
    }

    @Override
    public Object getValue() {
        // Returns the captured ColorFilter after a null check; the type field plays no part here.
        ColorFilter colorFilter = (ColorFilter) this.target;
        int defaultValue = PaintingTaskView.DEFAULT_VALUE;
        NullChecks.checkParameter(colorFilter, "$colorFilter");
        return colorFilter;
    }

    @Override
    public void invoke(Object obj) {
        // Type 15 reports a Tracks snapshot to the listener, and any other type reports
        // MediaMetadata.
        switch (this.type) {
            case 15:
                SimpleBasePlayer.h((Tracks) this.target, (Player.Listener) obj);
                return;
            default:
                SimpleBasePlayer.O((MediaMetadata) this.target, (Player.Listener) obj);
                return;
        }
    }

    @Override
    public void onConnectionStateChanged() {
        NetworkStateMonitor.c((NetworkStateMonitor) this.target);
    }

    @Override
    public void onDatabaseReset() {
        HyBid.b((Application) this.target);
    }

    @Override
    public void onExpandFailed() {
        // Type 28 routes the failure to an AdFeedbackActivity; any other type routes it to an
        // AdFeedbackView.
        switch (this.type) {
            case 28:
                AdFeedbackActivity.a((AdFeedbackActivity) this.target);
                return;
            default:
                AdFeedbackView.a((AdFeedbackView) this.target);
                return;
        }
    }

    @Override
    public void onHyBidAdvertisingIdFinish(String str, Boolean bool) {
        DeviceInfo.a((DeviceInfo) this.target, str, bool);
    }

    @Override
    public void onRequestCreated(AdRequest adRequest) {
        RequestManager.a((RequestManager) this.target, adRequest);
    }

    @Override // net.pubnative.lite.sdk.provider.TopicProvider.Callback
    public void onResult(List list) {
        TopicManager.a((TopicManager) this.target, list);
    }

    @Override // com.google.android.gms.ads.OnUserEarnedRewardListener
    public void onUserEarnedReward(RewardItem rewardItem) {
        // The callback may be null, and then the reward is dropped; otherwise its amount and type
        // string are forwarded.
        RewardCallback callback = (RewardCallback) this.target;
        NullChecks.checkParameter(rewardItem, "it");
        if (callback != null) {
            callback.onReward(rewardItem.getAmount(), rewardItem.getType());
        }
    }

    @Override
    public boolean test(Object obj) {
        return UbCache.b((UbId) this.target, (AdMarkup) obj);
    }

    @Override
    public long timeUsToTargetTime(long j) {
        // Converts a time in microseconds into a FLAC sample number using the stream metadata held
        // as the target.
        return ((FlacStreamMetadata) this.target).getSampleNumber(j);
    }

    @Override
    public EventListener create(Call call) {
        // Builds the per-call listener from the EventListener captured as the target.
        return EventListener.a((EventListener) this.target, call);
    }

    @Override
    public void invoke(Object obj, FlagSet flagSet) {
        SimpleBasePlayer.a0((SimpleBasePlayer) this.target, (Player.Listener) obj, flagSet);
    }
}
