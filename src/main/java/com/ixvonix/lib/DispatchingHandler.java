/*
 * Gathers many small callbacks, factories and decoders into one class, where the int kind fixed at
 * construction picks the branch each interface method takes, and any kind a method does not list
 * falls to that method's default. It rebuilds ExoPlayer ratings, timeline periods and windows,
 * track groups, ad states and cues from Bundles, and turns VAST attribute strings into values. It
 * also scores codecs by name and collects id lists from the painting database for a DownloadResult
 * callback. For a resolved deep link, it reports the channel to Firebase Analytics and stores the
 * link's list key. The only instance field is the final kind, so no mutable state is shared
 * between calls.
 */
package com.ixvonix.lib;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.Layout;
import android.util.Log;

import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.maticoo.sdk.video.exo.A0;
import com.maticoo.sdk.video.exo.o;
import com.maticoo.sdk.video.exo.source.M;
import com.maticoo.sdk.video.exo.source.N;
import com.maticoo.sdk.video.exo.source.U;
import com.maticoo.sdk.video.exo.upstream.P;
import com.maticoo.sdk.video.guava.Z0;
import com.maticoo.sdk.video.manager.DownloadUtil;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PushTestActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.SplashActivity;
import com.norsalix.art.database.PaintingDataBase;
import com.norsalix.art.database.entity.AchievementInfo;
import com.norsalix.art.database.entity.ExecuteState;
import com.norsalix.art.database.entity.ResourceState;
import com.norsalix.art.database.entity.UnlockTaskInfo;
import com.norsalix.art.model.Achievement;
import com.singular.sdk.SingularLinkHandler;
import com.singular.sdk.SingularLinkParams;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.vast.parser.CompanionAdsParser;
import com.smaato.sdk.video.vast.parser.MediaFileParser;
import com.smaato.sdk.video.vast.parser.RegistryXmlParser;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;
import com.smaato.sdk.video.vast.parser.TrackingParser;
import com.smartcross.app.pushmsg.IdlePushMsgManager;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Pattern;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.exoplayer2.Bundleable;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.HeartRating;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.PercentageRating;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.StarRating;
import com.google.android.exoplayer2.ThumbRating;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.ads.AdPlaybackState;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.util.FlagSet;

public final class DispatchingHandler implements CheckedFunction, Mapper, BundledValueCreator, FlagsEventListener, PairConsumer, ResultAction, ExtractorConstructorSource, ReceiverCallback, CodecScoreProvider, DownloadCallback, com.maticoo.sdk.video.exo.k, com.maticoo.sdk.video.exo.util.j, com.maticoo.sdk.video.exo.upstream.l, com.maticoo.sdk.video.exo.upstream.cache.l, Z0, com.maticoo.sdk.video.guava.T, com.maticoo.sdk.video.exo.util.q, AppLovinSdk.SdkInitializationListener, IdlePushMsgManager.OnGetItemListener, SingularLinkHandler, Releasable {

    /**
     * Read by every switch below, with numbering local to each method: kind 4 builds a Rating in
     * createFromBundle but parses a float in apply.
     */
    public final int kind;
    /** The uid given to windows rebuilt from a Bundle, which carry none of their own. */
    private static final Object FAKE_WINDOW_UID = new Object();

    public DispatchingHandler(int i) {
        this.kind = i;
    }

    /**
     * Picks the Bundle decoder by kind: kinds 2, 3, 4, 5, 7, 8, 11, 12 and 19 each have their own,
     * and any other kind goes to y0.a.
     */
    @Override
    public com.maticoo.sdk.video.exo.l a(Bundle bundle) {
        switch (this.kind) {
            case 2: 
                return com.maticoo.sdk.video.exo.source.T.a(bundle);
            case 3: 
                return U.a(bundle);
            case 4: 
                return com.maticoo.sdk.video.exo.source.ads.a.a(bundle);
            case 5: 
                return com.maticoo.sdk.video.exo.source.ads.b.a(bundle);
            case 7: 
                return com.maticoo.sdk.video.exo.t0.b(bundle);
            case 8: 
                return com.maticoo.sdk.video.exo.text.b.a(bundle);
            case 11: 
                return com.maticoo.sdk.video.exo.trackselection.i.a(bundle);
            case 12: 
                return com.maticoo.sdk.video.exo.trackselection.u.a(bundle);
            case 19: 
                return com.maticoo.sdk.video.exo.video.b.a(bundle);
            default: 
                return com.maticoo.sdk.video.exo.y0.a(bundle);
        }
    }

    /**
     * Casts to AdResponsePair and releases its second element; a null pair or a null second
     * element throws NullPointerException.
     */
    @Override
    public void accept(Object obj) {
        ((AdResponsePair) obj).second.release();
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        String str = (String) obj;
        // Kinds 2 and 4 parse and box an int or a float, so a malformed string throws
        // NumberFormatException; kinds 0, 1, 3, 5 and 6 use the VAST parser helpers, and every
        // other kind uses TrackingParser.b.
        switch (i) {
            case 0: 
                return CompanionAdsParser.c(str);
            case 1: 
                return MediaFileParser.a(str);
            case 2: 
                return Integer.parseInt(str);
            case 3: 
                return RegistryXmlParser.b(str);
            case 4: 
                return Float.parseFloat(str);
            case 5: 
                return RegistryXmlParser.c(str);
            case 6: 
                return StaticResourceParser.a(str);
            default: 
                return TrackingParser.b(str);
        }
    }

    /**
     * Kind 16 derives the string with the helper in the cache package; every other kind uses
     * DownloadUtil.a.
     */
    @Override
    public String b(com.maticoo.sdk.video.exo.upstream.q spec) {
        switch (this.kind) {
            case 16: 
                return com.maticoo.sdk.video.exo.upstream.cache.l.a(spec);
            default: 
                return DownloadUtil.a(spec);
        }
    }

    @Override
    public void c(Object obj, FlagSet sparseFlags) {
        Receiver receiver = (Receiver) obj;
    }

    /**
     * Logs under tag lc1; string concatenation turns a null error message into the text "enqueue
     * error null".
     */
    @Override
    public void call(Object obj) {
        EnqueueResult result = (EnqueueResult) obj;
        FetchInstance fetchClient = FetchManager.fetch;
        // Rejects a null result, naming the parameter "it", before its error field is read.
        NullChecks.checkNotNull(result, "it");
        Throwable th = result.error;
        com.facebook.appevents.i.c("lc1", "enqueue error " + (th != null ? th.getMessage() : null));
    }

    /**
     * Reflection lets this compile without the extractor classes; if one is absent at run time,
     * Class.forName throws ClassNotFoundException to the caller.
     */
    public Constructor findExtractorConstructor() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        int i = 0;
        switch (this.kind) {
            case 18: 
                int[] extractorOrder = ExtractorRegistry.extractorOrder;
                // Calls the static isAvailable with a null receiver; only a Boolean TRUE result
                // sets i, so null or false returns null below.
                if (Boolean.TRUE.equals(Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null))) {
                    i = 1;
                }
                if (i != 0) {
                    // asSubclass throws ClassCastException if the loaded class is not a
                    // StreamExtractor; the constructor looked up takes one int.
                    return Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(StreamExtractor.class).getConstructor(Integer.TYPE);
                }
                return null;
            default: 
                int[] defaultOrder = ExtractorRegistry.extractorOrder;
                // The default kind asks for the no-argument constructor instead.
                return Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(StreamExtractor.class).getConstructor(new Class[0]);
        }
    }

    @Override
    public Object get() {
        // Builds a fresh instance on every call; nothing is cached.
        return new o();
    }

    @Override
    public int getScore(Object obj) {
        switch (this.kind) {
            case 21: 
                Pattern pattern = CodecLookup.codecPattern;
                String str = ((CodecInfo) obj).name;
                // A prefix match, so any name starting with OMX.google or c2.android gets the top
                // score of 1.
                if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
                    return 1;
                }
                // Worked cases for kind 21: "OMX.MTK.AUDIO.DECODER.RAW" scores -1 when sdkInt is
                // 25 and 0 when it is 26, and any other unmatched name scores 0.
                if (Util2.sdkInt >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
                    return 0;
                }
                return -1;
            default: 
                Pattern pattern2 = CodecLookup.codecPattern;
                // Other kinds check only the OMX.google prefix, so c2.android names score 0 here.
                return ((CodecInfo) obj).name.startsWith("OMX.google") ? 1 : 0;
        }
    }

    @Override
    public void onResult(DownloadResult downloadResult) {
        // The database provider used by kind 2 and the default kind.
        PaintingDatabaseProvider appServices = PaintingDataBase.PROVIDER;
        switch (this.kind) {
            case 0: 
                BadgeDialogFactory badgeDialogFactory = SearchActivity.companion;
                // Each entry pairs an id with a time, so that execute states and collected
                // resources can be merged and ordered as one list.
                ArrayList entries = new ArrayList();
                PaintingRepository paintingRepository = PaintingRepository.INSTANCE;
                ArrayList allExecuteStates = PaintingRepository.getAllExecuteStates();
                // collectionSizeOrDefault presizes to the source's size, and falls back to 10 only
                // for an iterable that is not a Collection.
                ArrayList executeEntries = new ArrayList(CollectionUtils.collectionSizeOrDefault(allExecuteStates, 10));
                Iterator executeIterator = allExecuteStates.iterator();
                while (executeIterator.hasNext()) {
                    ExecuteState executeState = (ExecuteState) executeIterator.next();
                    executeEntries.add(new KeyValuePair(executeState.id, Long.valueOf(executeState.updatedTime)));
                }
                entries.addAll(executeEntries);
                PaintingRepository paintingRepository2 = PaintingRepository.INSTANCE;
                // The resource ids join the execute-state ids in one list, so an id present in
                // both sources can appear twice.
                ArrayList queryCollectedResources = PaintingRepository.queryCollectedResources(1);
                ArrayList resourceEntries = new ArrayList(CollectionUtils.collectionSizeOrDefault(queryCollectedResources, 10));
                Iterator resourceIterator = queryCollectedResources.iterator();
                while (resourceIterator.hasNext()) {
                    ResourceState resourceState = (ResourceState) resourceIterator.next();
                    String resourceId = resourceState.id;
                    Long collectTime = resourceState.collectTime;
                    // A resource with a null collectTime is sorted as time 0.
                    resourceEntries.add(new KeyValuePair(resourceId, Long.valueOf(collectTime != null ? collectTime.longValue() : 0L)));
                }
                entries.addAll(resourceEntries);
                // The sort is skipped for zero or one entry, where the order cannot change.
                if (entries.size() > 1) {
                    kotlin.collections.CollectionsKt.sortWith(entries, new KindComparator(8));
                }
                ArrayList recentIds = new ArrayList();
                Iterator entryIterator = entries.iterator();
                while (entryIterator.hasNext()) {
                    recentIds.add(((KeyValuePair) entryIterator.next()).first);
                    // The check follows the add, so with 45 entries exactly the first 30 after
                    // sorting are kept.
                    if (recentIds.size() >= 30) {
                        break;
                    }
                }
                // Reports success even when both sources are empty, passing an empty list.
                downloadResult.onSuccess(recentIds);
                return;
            case 1: 
                // Kind 1 returns every execute-state id in repository order, unsorted and
                // uncapped.
                List list = PaintingTaskListFragment.UNLOCK_KEYS;
                PaintingRepository paintingRepository3 = PaintingRepository.INSTANCE;
                ArrayList allExecuteStates2 = PaintingRepository.getAllExecuteStates();
                ArrayList executeIds = new ArrayList(CollectionUtils.collectionSizeOrDefault(allExecuteStates2, 10));
                Iterator stateIterator = allExecuteStates2.iterator();
                while (stateIterator.hasNext()) {
                    executeIds.add(((ExecuteState) stateIterator.next()).id);
                }
                downloadResult.onSuccess(executeIds);
                return;
            case 2: 
                PaintingRepository paintingRepository4 = PaintingRepository.INSTANCE;
                // Reads all unlock tasks from the DAO; an empty table yields an empty success.
                List<UnlockTaskInfo> unlockTasks = appServices.getDatabase().unlockTaskDao().getAll();
                ArrayList taskIds = new ArrayList();
                for (UnlockTaskInfo unlockTaskInfo : unlockTasks) {
                    taskIds.add(unlockTaskInfo.taskId);
                }
                downloadResult.onSuccess(taskIds);
                return;
            default: 
                LinkedHashMap registry = CacheRegistry.primaryRegistry;
                ListAssertions listAssertions = ListAssertions.INSTANCE;
                PaintingRepository paintingRepository5 = PaintingRepository.INSTANCE;
                // Each stored row adds every registered Achievement with the same id: a row with
                // no registered match adds nothing, and duplicate registrations add one entry
                // each.
                ArrayList achievementInfos = appServices.getDatabase().achievementDao().loadAchievements();
                ArrayList achievements = new ArrayList();
                for (AchievementInfo achievementInfo : (ArrayList<AchievementInfo>) achievementInfos) {
                    LinkedHashMap currentRegistry = CacheRegistry.primaryRegistry;
                    for (Achievement registered : AchievementRegistry.achievements) {
                        if (registered.getAchievementId() == achievementInfo.id) {
                            achievements.add(registered);
                        }
                    }
                }
                ArrayList achievementIds = new ArrayList();
                for (Achievement achievement : (ArrayList<Achievement>) achievements) {
                    achievementIds.add(Integer.valueOf(achievement.getAchievementId()));
                }
                // The ids go through IdFilter built from ListAssertions and 1 before being
                // reported.
                ArrayList filteredIds = CollectionJoinUtil.toArrayList((Collection) CollectionJoinUtil.filterToList(new IdFilter(listAssertions, 1), achievementIds));
                // Unlike the other kinds, an empty result is reported through onError instead of
                // as an empty success.
                if (filteredIds.isEmpty()) {
                    downloadResult.onError(new Throwable("achievement list is empty"));
                    return;
                } else {
                    downloadResult.onSuccess(filteredIds);
                    return;
                }
        }
    }

    /**
     * Both branches cast and call getClass, which throws NullPointerException for null and
     * ClassCastException for a non-Receiver.
     */
    @Override
    public void invoke(Object obj) {
        switch (this.kind) {
            case 0: 
                ((Receiver) obj).getClass();
                return;
            default: 
                ((Receiver) obj).getClass();
                return;
        }
    }

    /**
     * Ignores the index and builds an equal item on each call, naming SplashActivity as the
     * activity to launch with the extra key and value set below.
     */
    @Override
    public IdlePushMsgManager.ItemData onGetItem(int i) {
        int selectedType = PushTestActivity.selectedType;
        IdlePushMsgManager.ItemData item = new IdlePushMsgManager.ItemData("Local push test\ufe0f", "", "", "");
        item.activityToLaunch = SplashActivity.class.getName();
        item.activityIntentExtraKey = "EXTRA_LOCAL_PUSH_INFO";
        item.activityIntentExtraValue = "5 PushTypeAllUserTest";
        return item;
    }

    @Override
    public void onSdkInitialized(AppLovinSdkConfiguration appLovinSdkConfiguration) {
        switch (this.kind) {
            case 25: 
                AppCompanion companion = PaintingApplication.Companion;
                return;
            default: 
                return;
        }
    }

    /**
     * The only field is kind, so there is nothing to release.
     */
    @Override
    public void release() {
    }

    /**
     * Stores only i as kind; the session, error details and format are not kept.
     */
    public DispatchingHandler(DrmSession session, ErrorDetails errorDetails, TrackFormat trackFormat, int i) {
        this.kind = i;
    }

    @Override
    public com.maticoo.sdk.video.exo.upstream.m a() {
        // Returns a new P on each call.
        return new P();
    }

    // Bundle keys are the field indices written in base 36.
    @Override
    public Object createFromBundle(Bundle bundle) {
        // Read up front because kinds 11 and 26 both decode groups with it.
        Bundleable.Creator<TrackGroup> groupCreator = TrackGroup.CREATOR;
        int kind = this.kind;
        // Used only as the loop counter in kind 27.
        int index = 0;
        switch (kind) {
            case 4: {
                // Key "0" holds the rating type, mapped below as 0 heart, 1 percentage, 2 star and
                // 3 thumb; a missing key reads -1 and throws IllegalArgumentException.
                int ratingType = bundle.getInt(Integer.toString(0, 36), -1);
                Rating rating;
                if (ratingType != 0) {
                    if (ratingType != 1) {
                        if (ratingType != 2) {
                            if (ratingType != 3) {
                                throw new IllegalArgumentException(StringConcat.concat("Unknown RatingType: ", ratingType));
                            }
                            rating = (Rating) ThumbRating.CREATOR.fromBundle(bundle);
                        } else {
                            rating = (Rating) StarRating.CREATOR.fromBundle(bundle);
                        }
                    } else {
                        rating = (Rating) PercentageRating.CREATOR.fromBundle(bundle);
                    }
                } else {
                    rating = (Rating) HeartRating.CREATOR.fromBundle(bundle);
                }
                return rating;
            }
            case 5: {
                // The type under key "0" must be 2, matching the star branch of kind 4, or
                // checkArgument fails.
                Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 2);
                // A missing max-stars value defaults to 5, and a stored or missing rating of -1.0
                // gives an unrated StarRating.
                int maxStars = bundle.getInt(Integer.toString(1, 36), 5);
                float starRating = bundle.getFloat(Integer.toString(2, 36), -1.0F);
                return starRating == -1.0F ? new StarRating(maxStars) : new StarRating(maxStars, starRating);
            }
            case 6:
                Checks.checkArgument(bundle.getInt(Integer.toString(0, 36), -1) == 3);
                // Key "1" says whether a rating exists; only then is key "2" read as thumbs up or
                // down, otherwise the rating is unrated.
                return bundle.getBoolean(Integer.toString(1, 36), false)
                        ? new ThumbRating(bundle.getBoolean(Integer.toString(2, 36), false)) : new ThumbRating();
            case 8: {
                int windowIndex = bundle.getInt(Integer.toString(0, 36), 0);
                // A missing duration defaults to Long.MIN_VALUE + 1.
                long durationUs = bundle.getLong(Integer.toString(1, 36), -9223372036854775807L);
                long positionInWindowUs = bundle.getLong(Integer.toString(2, 36), 0L);
                boolean placeholder = bundle.getBoolean(Integer.toString(3, 36));
                Bundle adStateBundle = bundle.getBundle(Integer.toString(4, 36));
                // Without an ad-state bundle, the period gets AdPlaybackState.NONE.
                AdPlaybackState adState = adStateBundle != null
                        ? (AdPlaybackState) AdPlaybackState.CREATOR.fromBundle(adStateBundle) : AdPlaybackState.NONE;
                Timeline.Period period = new Timeline.Period();
                // No id or uid is read from the bundle, so both are set to null.
                period.set(null, null, windowIndex, durationUs, positionInWindowUs, adState, placeholder);
                return period;
            }
            case 9: {
                // Keys "1" through "d" (1 to 13 in base 36) are read; key "0" is not, and the uid
                // is always FAKE_WINDOW_UID.
                Object singleUid = Timeline.Window.SINGLE_WINDOW_UID;
                Bundle mediaBundle = bundle.getBundle(Integer.toString(1, 36));
                MediaItem mediaEntry = mediaBundle != null ? (MediaItem) MediaItem.CREATOR.fromBundle(mediaBundle) : null;
                long presentationStartTimeMs = bundle.getLong(Integer.toString(2, 36), -9223372036854775807L);
                long windowStartTimeMs = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
                long elapsedRealtimeOffsetMs = bundle.getLong(Integer.toString(4, 36), -9223372036854775807L);
                boolean seekable = bundle.getBoolean(Integer.toString(5, 36), false);
                boolean dynamic = bundle.getBoolean(Integer.toString(6, 36), false);
                Bundle liveBundle = bundle.getBundle(Integer.toString(7, 36));
                MediaItem.LiveConfiguration liveSettings = liveBundle != null ? (MediaItem.LiveConfiguration) MediaItem.LiveConfiguration.CREATOR.fromBundle(liveBundle) : null;
                boolean placeholder = bundle.getBoolean(Integer.toString(8, 36), false);
                long defaultPositionUs = bundle.getLong(Integer.toString(9, 36), 0L);
                long durationUs = bundle.getLong(Integer.toString(10, 36), -9223372036854775807L);
                int firstPeriodIndex = bundle.getInt(Integer.toString(11, 36), 0);
                int lastPeriodIndex = bundle.getInt(Integer.toString(12, 36), 0);
                long positionInFirstPeriodUs = bundle.getLong(Integer.toString(13, 36), 0L);
                Timeline.Window window = new Timeline.Window();
                window.set(FAKE_WINDOW_UID, mediaEntry, null, presentationStartTimeMs, windowStartTimeMs,
                        elapsedRealtimeOffsetMs, seekable, dynamic, liveSettings, defaultPositionUs, durationUs,
                        firstPeriodIndex, lastPeriodIndex, positionInFirstPeriodUs);
                // set() takes no placeholder argument, so the decoded flag is assigned after it.
                window.isPlaceholder = placeholder;
                return window;
            }
            case 11: {
                Bundle groupBundle = bundle.getBundle(Integer.toString(0, 36));
                // getClass makes a missing group bundle throw NullPointerException here, before
                // the creator runs.
                groupBundle.getClass();
                TrackGroup group = (TrackGroup) groupCreator.fromBundle(groupBundle);
                // Missing support or selection arrays become arrays as long as the group, filled
                // with zeros or false; key "2" is not read.
                int[] trackSupport = (int[]) CoroutineScopes.orDefault(bundle.getIntArray(Integer.toString(1, 36)), new int[group.length]);
                boolean[] trackSelected = (boolean[]) CoroutineScopes.orDefault(bundle.getBooleanArray(Integer.toString(3, 36)), new boolean[group.length]);
                boolean adaptiveSupported = bundle.getBoolean(Integer.toString(4, 36), false);
                return new TrackSelectionInfo(group, adaptiveSupported, trackSupport, trackSelected);
            }
            case 25: {
                // A missing format list gives a group with no formats, and a missing id is read as
                // empty.
                ArrayList formatBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                List formats;
                if (formatBundles == null) {
                    Iterator emptyIterator = java.util.Collections.emptyIterator();
                    formats = java.util.Collections.emptyList();
                } else {
                    formats = CoroutineScopes.fromBundles(Format.CREATOR, formatBundles);
                }
                String groupId = bundle.getString(Integer.toString(1, 36), "");
                return new TrackGroup(groupId, (Format[]) formats.toArray(new Format[0]));
            }
            case 26: {
                TrackGroupArray emptyGroups = TrackGroupArray.EMPTY;
                ArrayList groupBundles = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // A missing list gives an empty TrackGroupArray; otherwise the bundles are decoded
                // in order with the TrackGroup creator.
                return groupBundles == null ? new TrackGroupArray()
                        : new TrackGroupArray((TrackGroup[]) CoroutineScopes.fromBundles(groupCreator, groupBundles).toArray(new TrackGroup[0]));
            }
            case 27: {
                AdPlaybackState noAds = AdPlaybackState.NONE;
                // Key "0" is not read; each ad-group bundle under key "1" is decoded in list
                // order, so array slot i matches bundle i.
                ArrayList adGroupBundles = bundle.getParcelableArrayList(Integer.toString(1, 36));
                AdPlaybackState.AdGroup[] adGroups;
                if (adGroupBundles == null) {
                    adGroups = new AdPlaybackState.AdGroup[0];
                } else {
                    adGroups = new AdPlaybackState.AdGroup[adGroupBundles.size()];
                    for (; index < adGroupBundles.size(); index++) {
                        adGroups[index] = (AdPlaybackState.AdGroup) AdPlaybackState.AdGroup.CREATOR.fromBundle((Bundle) adGroupBundles.get(index));
                    }
                }
                long adResumePositionUs = bundle.getLong(Integer.toString(2, 36), 0L);
                long contentDurationUs = bundle.getLong(Integer.toString(3, 36), -9223372036854775807L);
                int removedAdGroupCount = bundle.getInt(Integer.toString(4, 36));
                // No ads id is read, so null is passed.
                return AdPlaybackStates.adPlaybackState(null, adGroups, adResumePositionUs, contentDurationUs, removedAdGroupCount);
            }
            case 28: {
                long timeUs = bundle.getLong(Integer.toString(0, 36));
                // Count and original count default to -1 when absent; the original count sits
                // under key "7", after keys 2 to 6.
                int count = bundle.getInt(Integer.toString(1, 36), -1);
                int originalCount = bundle.getInt(Integer.toString(7, 36), -1);
                ArrayList uris = bundle.getParcelableArrayList(Integer.toString(2, 36));
                int[] states = bundle.getIntArray(Integer.toString(3, 36));
                long[] durationsUs = bundle.getLongArray(Integer.toString(4, 36));
                long contentResumeOffsetUs = bundle.getLong(Integer.toString(5, 36));
                boolean serverSideInserted = bundle.getBoolean(Integer.toString(6, 36));
                AdPlaybackState.AdGroup adGroup;
                // Null arrays become empty ones, so a group decoded from a sparse bundle never
                // holds a null state, uri or duration array.
                adGroup = AdPlaybackStates.adGroup(timeUs, count, originalCount, states == null ? new int[0] : states,
                        uris == null ? new Uri[0] : (Uri[]) uris.toArray(new Uri[0]),
                        durationsUs == null ? new long[0] : durationsUs, contentResumeOffsetUs, serverSideInserted);
                return adGroup;
            }
            default: {
                Cue emptyCue = Cue.EMPTY;
                // Copies only the keys present in the bundle, so each missing field keeps the
                // builder's default.
                CaptionCueBuilder builder = new CaptionCueBuilder();
                CharSequence text = bundle.getCharSequence(Integer.toString(0, 36));
                if (text != null) {
                    builder.text = text;
                }
                Layout.Alignment textAlignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(1, 36));
                if (textAlignment != null) {
                    builder.textAlignment = textAlignment;
                }
                Layout.Alignment multiRowAlignment = (Layout.Alignment) bundle.getSerializable(Integer.toString(2, 36));
                if (multiRowAlignment != null) {
                    builder.multiRowAlignment = multiRowAlignment;
                }
                Bitmap bitmap = (Bitmap) bundle.getParcelable(Integer.toString(3, 36));
                if (bitmap != null) {
                    builder.bitmap = bitmap;
                }
                // Line and line type are applied only as a pair; if either key is missing, neither
                // is set.
                if (bundle.containsKey(Integer.toString(4, 36)) && bundle.containsKey(Integer.toString(5, 36))) {
                    float line = bundle.getFloat(Integer.toString(4, 36));
                    int lineType = bundle.getInt(Integer.toString(5, 36));
                    builder.line = line;
                    builder.lineType = lineType;
                }
                if (bundle.containsKey(Integer.toString(6, 36))) {
                    builder.lineAnchor = bundle.getInt(Integer.toString(6, 36));
                }
                if (bundle.containsKey(Integer.toString(7, 36))) {
                    builder.position = bundle.getFloat(Integer.toString(7, 36));
                }
                if (bundle.containsKey(Integer.toString(8, 36))) {
                    builder.positionAnchor = bundle.getInt(Integer.toString(8, 36));
                }
                // Text size lives under key "a" (10) and its type under key "9"; both must be
                // present.
                if (bundle.containsKey(Integer.toString(10, 36)) && bundle.containsKey(Integer.toString(9, 36))) {
                    float textSize = bundle.getFloat(Integer.toString(10, 36));
                    int textSizeType = bundle.getInt(Integer.toString(9, 36));
                    builder.textSize = textSize;
                    builder.textSizeType = textSizeType;
                }
                if (bundle.containsKey(Integer.toString(11, 36))) {
                    builder.size = bundle.getFloat(Integer.toString(11, 36));
                }
                if (bundle.containsKey(Integer.toString(12, 36))) {
                    builder.bitmapHeight = bundle.getFloat(Integer.toString(12, 36));
                }
                if (bundle.containsKey(Integer.toString(13, 36))) {
                    builder.windowColor = bundle.getInt(Integer.toString(13, 36));
                    builder.windowColorSet = true;
                }
                // A window color counts as set only when key "d" holds a color and the flag under
                // key "e" is true; a color without the flag is stored but marked unset.
                if (!bundle.getBoolean(Integer.toString(14, 36), false)) {
                    builder.windowColorSet = false;
                }
                if (bundle.containsKey(Integer.toString(15, 36))) {
                    builder.verticalType = bundle.getInt(Integer.toString(15, 36));
                }
                if (bundle.containsKey(Integer.toString(16, 36))) {
                    builder.shearDegrees = bundle.getFloat(Integer.toString(16, 36));
                }
                return builder.build();
            }
        }
    }

    /**
     * Maps the link's channel parameter to a channel and reports it to Firebase Analytics, then
     * stores the list key, records the source and logs the seconds elapsed since launch.
     */
    @Override
    public void onResolved(SingularLinkParams singularLinkParams) {
        SingularLinkHandler handler = SplashActivity.linkHandler;
        String deeplink = singularLinkParams.getDeeplink();
        String passthrough = singularLinkParams.getPassthrough();
        boolean deferred = singularLinkParams.isDeferred();
        Log.i("Singular",
                StringHelpers.builderOf("initSingular deeplink=", deeplink, " passthrough=", passthrough, " isDeferred=").append(deferred)
                .toString());
        Uri uri = Uri.parse(deeplink);
        String network = uri.getQueryParameter("channel");
        // A missing channel parameter becomes an empty network name, so channelFor and the regex
        // below always get a string.
        if (network == null) {
            network = "";
        }
        String listKey = uri.getQueryParameter("key");
        String channel = UserSourceTracker.channelFor(network);
        Log.i("Singular", "initSingular channel=" + channel + " listKey=" + listKey);
        try {
            // Only a non-empty channel launches ChannelUpdateTask on the main dispatcher and
            // passes channel and network to FirebaseAnalytics.b; the CHANNEL_singular event is
            // logged either way.
            if (channel.length() > 0) {
                CoroutineScope scope = CoroutineScopes.scopeOf(CoroutineScopes.newJob());
                kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                CoroutineLauncher.launch(scope, kotlinx.coroutines.Dispatchers.getMain(), 0, new ChannelUpdateTask(channel, null), 2);
                FirebaseAnalytics.getInstance(AppContext.getContext()).b("channel", channel);
                FirebaseAnalytics.getInstance(AppContext.getContext()).b("singular_network", network);
            }
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(AppContext.getContext());
            Bundle bundle = new Bundle();
            bundle.putString("c", channel);
            bundle.putString("n", network);
            analytics.a(bundle, "CHANNEL_singular");
            // Spaces, dots, colons, semicolons and slashes become underscores, so the network "my
            // net.v2" gives the event CHANNEL_my_net_v2_singular.
            String networkSuffix = new kotlin.text.Regex("[ .:;/]").replace(network, "_");
            FirebaseAnalytics analytics1 = FirebaseAnalytics.getInstance(AppContext.getContext());
            String eventName = "CHANNEL_" + networkSuffix + "_singular";
            analytics1.a(new Bundle(), eventName);
        } catch (Exception exception) {
            exception.printStackTrace();
            ErrorReporter.report(exception);
        }
        // A present key is written under three keys; a missing key leaves them untouched.
        if (listKey != null) {
            AnalyticsLogger.putString(AppContext.getContext(), "prefDefaultTaskListKey", listKey);
            AnalyticsLogger.putString(AppContext.getContext(), "fb_list_key", listKey);
            AnalyticsLogger.putString(AppContext.getContext(), "prefDisposableDefaultTaskListKey", listKey);
        }
        UserSourceTracker.recordSource(AppContext.getContext(), "singular", channel, listKey);
        AppCompanion appCompanion = PaintingApplication.Companion;
        // Whole seconds since launchTime, rounded up: 1500 ms gives 1.5, then 2.
        String elapsedSeconds = String.valueOf((int) (float) Math.ceil((System.currentTimeMillis() - PaintingApplication.launchTime)
                / 1000.0F));
        String defaultValue = AnalyticsConstants.defaultTag;
        EventLogger.logEvent("time", elapsedSeconds, "UserSource_Identification_Time");
    }

    @Override
    public Object a_6(Object obj) {
        // Wraps the argument in a new e; anything but a util f fails the cast.
        return new com.maticoo.sdk.video.exo.analytics.e((com.maticoo.sdk.video.exo.util.f) obj);
    }

    @Override
    public void a(Object obj) {
        // Kind 1 hands the M to N.a; any other kind treats the argument as an A0 and signals its
        // first rendered frame.
        switch (this.kind) {
            case 1: 
                N.a((M) obj);
                return;
            default: 
                ((A0) obj).onRenderedFirstFrame();
                return;
        }
    }
}
