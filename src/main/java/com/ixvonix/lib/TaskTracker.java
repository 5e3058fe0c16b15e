package com.ixvonix.lib;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The picture repository's image helpers: event art, buttons and backgrounds are loaded by URL
 * with Glide and kept on disk (original and decoded), so the next screen shows them at once.
 * Nothing is loaded for a context that is no longer usable (a finished activity).
 * It also keeps the ids of the pictures being saved or restarted, which may not be opened
 * meanwhile.
 */
public final class TaskTracker {

    public static final ProcessingTasks processingTasks = new ProcessingTasks();

    TaskTracker() {
    }

    /**
     * Loads the image at url into view: the picture of an ImageView, the background of any other
     * view.
     */
    public static void loadImage(View view, String url) {
        if (!com.facebook.appevents.g.y(view.getContext())) {
            return;
        }
        if (view instanceof ImageView) {
            Glide.with(view.getContext())
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into((ImageView) view);
            return;
        }
        Glide.with(view.getContext())
                .asDrawable()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new BackgroundTarget(view));
    }

    /** Loads the image at url into imageView, showing errorResId (when given) if it fails. */
    public static void loadImage(ImageView imageView, String url, Integer errorResId) {
        if (!com.facebook.appevents.g.y(imageView.getContext())) {
            return;
        }
        Glide.with(imageView.getContext())
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .error(errorResId != null ? errorResId : 0)
                .into(imageView);
    }

    /** Plays the animated GIF resource resId in view (an ImageView). */
    public static void loadImage(View view, int resId) {
        if (!(view instanceof ImageView) || !com.facebook.appevents.g.y(view.getContext())) {
            return;
        }
        Glide.with(view.getContext())
                .asGif()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .load(resId)
                .error(0)
                .into((ImageView) view);
    }

    /** Sets a loaded drawable as the view's background. */
    static final class BackgroundTarget extends CustomViewTarget<View, Drawable> {
        BackgroundTarget(View view) {
            super(view);
        }

        @Override
        public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
            this.view.setBackground(resource);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
        }

        @Override
        protected void onResourceCleared(Drawable placeholder) {
            this.view.setBackground(placeholder);
        }
    }

    /** The ids of the pictures being processed, published as a set that every screen observes. */
    public static final class ProcessingTasks {
        public final MutableLiveData<Set<String>> taskIds = new MutableLiveData<>(Collections.<String>emptySet());
        private final Set<String> ids = new LinkedHashSet<>();

        public synchronized boolean isProcessing(String taskId) {
            return this.ids.contains(taskId);
        }

        public synchronized void markProcessing(String taskId) {
            if (this.ids.add(taskId)) {
                this.taskIds.postValue(Collections.unmodifiableSet(new LinkedHashSet<>(this.ids)));
            }
        }

        /** The work on the picture has ended (e.g. its delete finished or failed). */
        public synchronized void remove(String taskId) {
            if (this.ids.remove(taskId)) {
                this.taskIds.postValue(Collections.unmodifiableSet(new LinkedHashSet<>(this.ids)));
            }
        }
    }

    /** The modules activated in this run, by module key. */
    public static final java.util.Map<String, ModuleState> modules = new java.util.concurrent.ConcurrentHashMap<>();

    /**
     * Marks the module as opened; a module already active keeps its state and loads its list again
     * (pull to refresh, "Try again", the theme screen's reload).
     */
    public static void activateModule(String moduleKey) {
        NullChecks.checkNotNullParameter(moduleKey, "moduleKey");
        ModuleState state = modules.get(moduleKey);
        if (state == null) {
            modules.put(moduleKey, new ModuleState(moduleKey));
        } else {
            state.reload();
        }
    }

    /** The events of the event screens, loaded on first use. */
    public static final Lazy<EventLoader> eventLoader = LazyKt.lazy(EventLoader::new);
    /** The same loader as eventLoader, under the name the debug menu uses. */
    public static final Lazy<EventLoader> eventLoaderLazy = eventLoader;
    /** The badges of the badge screens, requested on first use. */
    public static final Lazy<BadgeRepository> badgeRepository = LazyKt.lazy(BadgeRepository::new);
    /** The paged task list and its load state, built on first use. */
    public static final Lazy<TaskListViewModel> taskListViewModel = LazyKt.lazy(TaskListViewModel::new);

    /**
     * Records that the task's enter ad has been shown (the stored set of such task ids) and hands
     * the changed preferences to the cloud save.
     */
    public static void markTaskShown(Context context, String taskId) {
        HashSet<String> shown = AnalyticsLogger.getStringSet(context, "prefTaskIdSetShownEnterAd");
        if (shown.add(taskId)) {
            AnalyticsLogger.putStringSet(context, "prefTaskIdSetShownEnterAd", shown);
            Analytics.uploadWithDeviceCheck(context, "type_shared_preference");
        }
    }

    /**
     * The saved pictures, their progress or unlocks changed under the lists (e.g. restored from
     * the cloud save): every task list that has been loaded reloads.
     */
    public static void notifyDataChanged() {
        ImageLoader.reloadAllTaskLists();
        ImageLoader.refreshLoadedLists();
        if (taskListViewModel.isInitialized()) {
            taskListViewModel.getValue().refreshTaskList(true);
        }
    }

    /** Records the picture whose unlock is under way in the page's live data. */
    public static void updateTask(androidx.lifecycle.MutableLiveData<String> taskLiveData, String taskId) {
        taskLiveData.setValue(taskId);
    }

    /** A screen showing task lists came back: the lists already loaded refresh. */
    public static void refresh() {
        ImageLoader.refreshLoadedLists();
    }

    /** Each list repository of the given cache that holds the task reloads it, so it shows the task's stored state. */
    public static void refreshListsHolding(java.util.Map cache, String taskId) {
        for (Object list : cache.values()) {
            PaintingTaskListRepository repository = (PaintingTaskListRepository) list;
            if (repository.containsTaskId(taskId)) {
                repository.refreshTaskList(false);
            }
        }
    }

    /**
     * The gifts changed under the lists (e.g. restored from the cloud save); the gift lists are
     * task lists filtered by the stored gifts, so the loaded lists reload.
     */
    public static void notifyGiftChanged() {
        notifyDataChanged();
    }

    /** Module titles by module id, cached when a module screen opens (ModuleDetailActivity). */
    public static final java.util.concurrent.ConcurrentHashMap<String, String> titles = new java.util.concurrent.ConcurrentHashMap<>();
    /** The one tracker, for callers that hold it as an object. */
    public static final TaskTracker instance = new TaskTracker();

    // The loaded lists, repositories and loaders, by their key (task list key, task id, event key,
    // badge id ...). A detail screen that changed a task tells each of them that holds the task to
    // refresh. Keys and values are of the kind each cache's caller puts in.
    public static final java.util.Map taskListCache = new java.util.LinkedHashMap();
    public static final java.util.Map taskRepoCache = new java.util.LinkedHashMap();
    public static final java.util.Map similarCache = new java.util.LinkedHashMap();
    public static final java.util.Map pendingCache = new java.util.LinkedHashMap();
    public static final java.util.Map viewModelCache = new java.util.LinkedHashMap();
    public static final java.util.Map dataSourceCache = new java.util.LinkedHashMap();
    public static final java.util.Map puzzleCache = new java.util.LinkedHashMap();
    public static final java.util.Map badgeEventCache = new java.util.LinkedHashMap();
    public static final java.util.Map badgeLoaderCache = new java.util.LinkedHashMap();

    /** The same titles, read by the task-finished screen to name the module's group. */
    public static final java.util.Map<String, String> moduleNames = titles;
    /** The task type of each library's lists, by library state key, as the server sent it. */
    public static final java.util.Map<String, Integer> taskTypes = new java.util.concurrent.ConcurrentHashMap<>();
    /** One shared task live data holder per key (see TaskListViewModel2.liveDataFor). */
    public static final java.util.LinkedHashMap liveDataCache = new java.util.LinkedHashMap();
    /** The image loader the task lists are loaded through. */
    public static final ImageLoader imageLoader = new ImageLoader();

    // The same caches under the names the image loader uses when it creates and looks up the
    // holders (one holder per key, shared by every screen).
    public static final java.util.Map taskListHolders = taskListCache;
    public static final java.util.Map similarHolders = similarCache;
    public static final java.util.Map pendingHolders = pendingCache;
    public static final java.util.Map badgeEventHolders = badgeEventCache;
    public static final java.util.Map badgeLoaders = badgeLoaderCache;
    /** The task loaders (progress and brief of one task), by task id. */
    public static final java.util.Map taskResources = new java.util.LinkedHashMap();
    /** The event card holders, by event key. */
    public static final java.util.Map cardHolders = new java.util.LinkedHashMap();
    /** The module list holders, by module key. */
    public static final java.util.Map moduleListHolders = new java.util.LinkedHashMap();
    /** The recommendation list holders, by key. */
    public static final java.util.Map recHolders = new java.util.LinkedHashMap();
    /** The task history of the deeplink being opened; null until a deeplink sets it. */
    public static DeeplinkTaskHistory deepLinkSource;

    /** The unlock tasks in progress, by task id. */
    public static final java.util.Map unlockTasks = new java.util.LinkedHashMap();
    /** The puzzle event listeners, by event key; told when their event ends. */
    public static final java.util.Map listeners = puzzleCache;

    /** The task ids of each loaded task list, by list id, in list order. */
    public static final java.util.Map<String, java.util.List<String>> listTaskIds = new java.util.concurrent.ConcurrentHashMap<>();

    /** Stores the ids of a list's tasks as last loaded; a null list id stores nothing. */
    public static void saveTaskIds(String listId, java.util.ArrayList<String> ids) {
        if (listId != null && ids != null) {
            listTaskIds.put(listId, java.util.Collections.unmodifiableList(new java.util.ArrayList<>(ids)));
        }
    }

    /** The one tracker (the app component of the lists), under the name the settings screen uses. */
    public static final TaskTracker component = new TaskTracker();
    /** The tracker as one shared instance, made on first use (its members are static). */
    public static final Lazy<TaskTracker> taskTracker = LazyKt.lazy(TaskTracker::new);

    public static TaskTracker getInstance() {
        return taskTracker.getValue();
    }

    /** The finished pictures (task list category 1), loaded on first use. */
    public static final Lazy<PaintingTaskRepository> completedTasks = LazyKt.lazy(() -> new PaintingTaskRepository(1));
    /** The pictures in progress (task list category 0), loaded on first use. */
    public static final Lazy<PaintingTaskRepository> updatedTasks = LazyKt.lazy(() -> new PaintingTaskRepository(0));

    public static PaintingTaskRepository getCompletedTasks() {
        return completedTasks.getValue();
    }

    public static PaintingTaskRepository getUpdatedTasks() {
        return updatedTasks.getValue();
    }


    // The task lists by category, loaded on first use like the two above: trackers one and two
    // are the pictures in progress and the finished ones, three to eight the categories 2 to 7.
    public static final Lazy<PaintingTaskRepository> trackerOneLazy = updatedTasks;
    public static final Lazy<PaintingTaskRepository> trackerTwoLazy = completedTasks;
    public static final Lazy<PaintingTaskRepository> trackerThreeLazy = LazyKt.lazy(() -> new PaintingTaskRepository(2));
    public static final Lazy<PaintingTaskRepository> trackerFourLazy = LazyKt.lazy(() -> new PaintingTaskRepository(3));
    public static final Lazy<PaintingTaskRepository> trackerFiveLazy = LazyKt.lazy(() -> new PaintingTaskRepository(4));
    public static final Lazy<PaintingTaskRepository> trackerSixLazy = LazyKt.lazy(() -> new PaintingTaskRepository(5));
    public static final Lazy<PaintingTaskRepository> trackerSevenLazy = LazyKt.lazy(() -> new PaintingTaskRepository(6));
    public static final Lazy<PaintingTaskRepository> trackerEightLazy = LazyKt.lazy(() -> new PaintingTaskRepository(7));

    public static PaintingTaskRepository trackerOne() {
        return trackerOneLazy.getValue();
    }

    public static PaintingTaskRepository trackerTwo() {
        return trackerTwoLazy.getValue();
    }

    public static PaintingTaskRepository trackerThree() {
        return trackerThreeLazy.getValue();
    }

    public static PaintingTaskRepository trackerFour() {
        return trackerFourLazy.getValue();
    }

    public static PaintingTaskRepository trackerFive() {
        return trackerFiveLazy.getValue();
    }

    public static PaintingTaskRepository trackerSix() {
        return trackerSixLazy.getValue();
    }

    public static PaintingTaskRepository trackerSeven() {
        return trackerSevenLazy.getValue();
    }

    public static PaintingTaskRepository trackerEight() {
        return trackerEightLazy.getValue();
    }

    // The lists the lucky flop leaves out of its picks (PaintingTaskViewModel reads their task
    // ids): the finished pictures and those in progress. The default list is the one in progress.
    public static final Lazy<PaintingTaskRepository> primaryTaskListLazy = completedTasks;
    public static final Lazy<PaintingTaskRepository> secondaryTaskListLazy = updatedTasks;
    public static final Lazy<PaintingTaskRepository> defaultTaskListLazy = updatedTasks;

    public static PaintingTaskRepository primaryTaskList() {
        return primaryTaskListLazy.getValue();
    }

    public static PaintingTaskRepository secondaryTaskList() {
        return secondaryTaskListLazy.getValue();
    }

    public static PaintingTaskRepository defaultTaskList() {
        return defaultTaskListLazy.getValue();
    }

    /** The task lists of one category for one key (e.g. a container's list), one per pair. */
    public static final java.util.Map<String, PaintingTaskRepository> keyedTaskLists = new java.util.concurrent.ConcurrentHashMap<>();

    /** The live data of the list of the category for the key; a null key gets the default list. */
    public static androidx.lifecycle.MutableLiveData taskListFor(int category, String key) {
        if (key == null) {
            return defaultTaskList().liveData;
        }
        String listKey = category + ":" + key;
        PaintingTaskRepository repository = keyedTaskLists.get(listKey);
        if (repository == null) {
            repository = new PaintingTaskRepository(category);
            keyedTaskLists.put(listKey, repository);
        }
        return repository.liveData;
    }

    // The event screens' item lists, requested on first use (the first and the second event).
    public static final Lazy<EventItemsLoader> firstEventItemsLoader = LazyKt.lazy(() -> new EventItemsLoader(1));
    public static final Lazy<EventItemsLoader> secondEventItemsLoader = LazyKt.lazy(() -> new EventItemsLoader(2));

    private static final java.util.List<Lazy<PaintingTaskRepository>> categoryLists = java.util.Arrays.asList(
            trackerOneLazy, trackerTwoLazy, trackerThreeLazy, trackerFourLazy,
            trackerFiveLazy, trackerSixLazy, trackerSevenLazy, trackerEightLazy);

    /** Starts loading the lists the first screen shows: the pictures in progress and finished. */
    public static void preload() {
        getUpdatedTasks();
        getCompletedTasks();
    }

    /** Every category list that has been loaded reloads. */
    public static void refreshCache() {
        for (Lazy<PaintingTaskRepository> list : categoryLists) {
            if (list.isInitialized()) {
                list.getValue().refresh();
            }
        }
    }

    /** The keyed lists that have been loaded load again from the start. */
    public static void flushCache() {
        for (PaintingTaskRepository repository : keyedTaskLists.values()) {
            repository.clear();
        }
    }

    /** The loaded lists of every kind refresh. */
    public static void triggerRefresh() {
        refreshCache();
        refresh();
    }

    /** The same paged task list as taskListViewModel, under the name the daily badge screen uses. */
    public static final Lazy<TaskListViewModel> taskListLazy = taskListViewModel;

    // The sources ImageLoader.findBriefById searches and refreshLoadedLists refreshes, under the
    // names it uses: the news and search results, the category lists (in progress, finished, and
    // the categories 2 and 3 for the daily badge and card lists) and the paged task list.
    public static final Lazy<NewsViewModel> newsSource = LazyKt.lazy(NewsViewModel::new);
    public static final Lazy<SearchRequests> searchSource =
            LazyKt.lazy(() -> new SearchRequests((android.app.Application) AppContext.get().getApplicationContext()));
    public static final Lazy<SearchRequests> altSearchSource = searchSource;
    public static final Lazy<PaintingTaskRepository> listManager = updatedTasks;
    public static final Lazy<PaintingTaskRepository> taskManager = completedTasks;
    public static final Lazy<PaintingTaskRepository> badgeDailyManager = trackerThreeLazy;
    public static final Lazy<PaintingTaskRepository> cardManager = trackerFourLazy;
    public static final Lazy<TaskListViewModel> primaryListSource = taskListViewModel;
    public static final Lazy<TaskListViewModel> secondaryListSource = taskListViewModel;
    /** The unlock of the task has started (before any ad is asked for): it is processing until its work ends. */
    public static void markUnlockStarted(android.app.Application application, String taskId) {
        processingTasks.markProcessing(taskId);
    }

    /** Same as {@link #markUnlockStarted}: the ad for the task's unlock is being requested. */
    public static void trackAdRequest(android.app.Application application, String taskId) {
        markUnlockStarted(application, taskId);
    }

    /** The task loaders by task id (the same map as taskResources). */
    public static final java.util.LinkedHashMap loaders = (java.util.LinkedHashMap) taskResources;
}
