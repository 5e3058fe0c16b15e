/*
 * One set of twelve untyped public fields serves two unrelated object graphs, chosen by
 * constructor, and the class also holds view fields. With id 1 the fields hold corner treatments,
 * corner sizes and edge treatments, which build() hands to a Material ShapeAppearanceModel
 * builder: corners in top-left, top-right, bottom-right, bottom-left order, then edges top, right,
 * bottom, left. The eight-argument constructor stores its arguments, builds a repository, network
 * state provider, download manager, priority iterator and request handler, each from ones made
 * before it, then registers a tracker on the database wrapper. The no-argument constructor sets
 * nothing.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.EdgeTreatment;
import com.google.android.material.shape.RoundedCornerTreatment;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.norsalix.art.view.LoadingView;

public final class HintBinding implements ViewBinding {
    public Object config;
    public Object handlerWrapper;
    public Object fetchDatabaseWrapper;
    public Object downloadProvider;
    public Object groupInfoProvider;
    public Object uiHandler;
    public Object listenerCoordinator;
    public Object downloadCoordinatorRef;
    public Object downloadManagerRef;
    public Object downloadsHandler;
    public Object fetchHandler;
    public Object fetchModule;

    /**
     * Only id 1 fills the fields; any other id leaves all twelve null.
     */
    public HintBinding(int id) {
        if (id != 1) {
        } else {

            // Defaults: RoundedCornerTreatment for each corner, AbsoluteCornerSize(0) for each size and
            // EdgeTreatment for each edge.
            this.config = new RoundedCornerTreatment();
            this.handlerWrapper = new RoundedCornerTreatment();
            this.fetchDatabaseWrapper = new RoundedCornerTreatment();
            this.downloadProvider = new RoundedCornerTreatment();
            // Each corner size is an absolute 0, so the rounded treatments above give no visible
            // radius until a size field is replaced before build() is called.
            this.groupInfoProvider = new AbsoluteCornerSize(0.0F);
            this.uiHandler = new AbsoluteCornerSize(0.0F);
            this.listenerCoordinator = new AbsoluteCornerSize(0.0F);
            this.downloadCoordinatorRef = new AbsoluteCornerSize(0.0F);
            this.downloadManagerRef = new EdgeTreatment();
            this.downloadsHandler = new EdgeTreatment();
            this.fetchHandler = new EdgeTreatment();
            this.fetchModule = new EdgeTreatment();
        }
    }

    public static void checkShapeType(CornerTreatment shape) {
        if (shape instanceof RoundedCornerTreatment) {
            RoundedCornerTreatment roundShape = (RoundedCornerTreatment) shape;
        } else if (shape instanceof CutCornerTreatment) {
            CutCornerTreatment cutShape = (CutCornerTreatment) shape;
        }
    }

    /**
     * Reads the fields by position and casts each to the type its builder setter takes. A field
     * holding another type, such as the download objects stored by the eight-argument constructor,
     * makes this throw ClassCastException.
     */
    public final ShapeAppearanceModel build() {
        ShapeAppearanceModel shapeAppearanceModel = ShapeAppearanceModel.builder()
                .setTopLeftCorner((CornerTreatment) this.config)
                .setTopRightCorner((CornerTreatment) this.handlerWrapper)
                .setBottomRightCorner((CornerTreatment) this.fetchDatabaseWrapper)
                .setBottomLeftCorner((CornerTreatment) this.downloadProvider)
                .setTopLeftCornerSize((CornerSize) this.groupInfoProvider)
                .setTopRightCornerSize((CornerSize) this.uiHandler)
                .setBottomRightCornerSize((CornerSize) this.listenerCoordinator)
                .setBottomLeftCornerSize((CornerSize) this.downloadCoordinatorRef)
                .setTopEdge((EdgeTreatment) this.downloadManagerRef)
                .setRightEdge((EdgeTreatment) this.downloadsHandler)
                .setBottomEdge((EdgeTreatment) this.fetchHandler)
                .setLeftEdge((EdgeTreatment) this.fetchModule)
                .build();
        return shapeAppearanceModel;
    }

    /**
     * With root unset, a config that is neither null nor a ConstraintLayout throws
     * ClassCastException here; after the id-1 constructor, for example, config is a
     * RoundedCornerTreatment.
     */
    @Override
    public final View getRoot() {
        // The daily badge screen's binding sets root; otherwise config must hold a ConstraintLayout.
        return root != null ? root : (ConstraintLayout) this.config;
    }

    /**
     * Every argument except fetchConfiguration goes through Intrinsics.checkNotNullParameter; a
     * null fetchConfiguration still fails, with NullPointerException, when its appContext is read
     * below.
     */
    public HintBinding(FetchConfig fetchConfiguration, HandlerWrapper handlerWrapper, FetchDatabaseManagerWrapper fetchDatabaseManagerWrapper, FetchDownloadRepository downloadProvider, DownloadStore groupInfoProvider, Handler uiHandler, DownloadManagerCoordinator downloadManagerCoordinator, ListenerCoordinator listenerCoordinator) {
        Intrinsics.checkNotNullParameter(handlerWrapper, "handlerWrapper");
        Intrinsics.checkNotNullParameter(fetchDatabaseManagerWrapper, "fetchDatabaseManagerWrapper");
        Intrinsics.checkNotNullParameter(downloadProvider, "downloadProvider");
        Intrinsics.checkNotNullParameter(groupInfoProvider, "groupInfoProvider");
        Intrinsics.checkNotNullParameter(uiHandler, "uiHandler");
        Intrinsics.checkNotNullParameter(downloadManagerCoordinator, "downloadManagerCoordinator");
        Intrinsics.checkNotNullParameter(listenerCoordinator, "listenerCoordinator");
        config = fetchConfiguration;
        this.handlerWrapper = handlerWrapper;
        this.fetchDatabaseWrapper = fetchDatabaseManagerWrapper;
        this.downloadProvider = downloadProvider;
        this.groupInfoProvider = groupInfoProvider;
        this.uiHandler = uiHandler;
        this.listenerCoordinator = listenerCoordinator;
        // A second repository over the same database wrapper, built with 0, goes to the download
        // manager; the caller's downloadProvider is kept apart and goes to the priority iterator
        // instead.
        downloadsHandler = new FetchDownloadRepository(fetchDatabaseManagerWrapper, 0);
        FetchConfig fetchConfiguration1 = (FetchConfig) this.config;
        Context context = fetchConfiguration1.appContext;
        fetchConfiguration1.getClass();
        // Must exist before the download manager and the iterator, since both constructors take
        // it.
        fetchHandler = new NetworkStateProvider(context);
        FetchConfig fetchConfiguration2 = (FetchConfig) this.config;

        // Depends on fetchHandler and downloadsHandler from the two steps above, so those steps
        // cannot move after this one.
        downloadCoordinatorRef = new FetchDownloadManager(
                fetchConfiguration2.httpDownloader,
                fetchConfiguration2.concurrentLimit,
                fetchConfiguration2.progressReportingIntervalMillis,
                fetchConfiguration2.logger,
                (NetworkStateProvider) fetchHandler,
                fetchConfiguration2.retryOnNetworkGain,
                (FetchDownloadRepository) downloadsHandler,
                downloadManagerCoordinator,
                (ListenerCoordinator) listenerCoordinator,
                fetchConfiguration2.fileServerDownloader,
                fetchConfiguration2.hashCheckingEnabled,
                fetchConfiguration2.storageResolver,
                fetchConfiguration2.appContext,
                fetchConfiguration2.namespace,
                (DownloadStore) groupInfoProvider,
                fetchConfiguration2.maxAutoRetryAttempts,
                fetchConfiguration2.preAllocateFileOnCreation);
        HandlerWrapper handlerWrapper2 = (HandlerWrapper) this.handlerWrapper;

        // Takes the caller's downloadProvider rather than downloadsHandler, plus the download
        // manager just built, and the same concurrentLimit that manager received.
        downloadManagerRef = new PriorityDownloadIterator(handlerWrapper2, (FetchDownloadRepository) downloadProvider, (FetchDownloadManager) downloadCoordinatorRef, (NetworkStateProvider) fetchHandler, ((FetchConfig) config).logger, (ListenerCoordinator) this.listenerCoordinator, ((FetchConfig) config).concurrentLimit, ((FetchConfig) config).appContext, ((FetchConfig) config).namespace, ((FetchConfig) config).prioritySort);
        PriorityDownloadIterator priorityDownloadIterator = (PriorityDownloadIterator) this.downloadManagerRef;
        // The iterator's global network type comes from the configuration and is set on the field
        // after construction, not passed in.
        int i = ((FetchConfig) config).globalNetworkType;
        Analytics2.checkNotNull(i, "<set-?>");
        priorityDownloadIterator.globalNetworkType = i;
        ((FetchConfig) config).getClass();

        FetchConfig fetchConfiguration3 = (FetchConfig) this.config;
        // The iterator is passed as a PriorityQueueProcessor; a PriorityDownloadIterator that is
        // not one makes this cast throw ClassCastException.
        fetchModule = new FetchRequestHandler(
                fetchConfiguration3.namespace,
                (FetchDatabaseManagerWrapper) this.fetchDatabaseWrapper,
                (FetchDownloadManager) downloadCoordinatorRef,
                (PriorityQueueProcessor) downloadManagerRef,
                fetchConfiguration3.logger,
                fetchConfiguration3.autoStart,
                fetchConfiguration3.httpDownloader,
                fetchConfiguration3.fileServerDownloader,
                (ListenerCoordinator) listenerCoordinator,
                (Handler) uiHandler,
                fetchConfiguration3.storageResolver,
                (DownloadStore) groupInfoProvider,
                ((FetchConfig) config).prioritySort,
                ((FetchConfig) config).createFileOnEnqueue);
        FetchDatabaseManagerWrapper fetchDatabaseManagerWrapper2 = (FetchDatabaseManagerWrapper) this.fetchDatabaseWrapper;
        // Runs last, so the tracker receives this object with all twelve fields already assigned.
        fetchDatabaseManagerWrapper2.setDelegate(new DownloadInfoTracker(this));
    }

    /**
     * Every field starts null; root and the views below must be assigned before getRoot() or the
     * views are used.
     */
    public HintBinding() {
    }

    // Views of fragment_daily_badge, set by DailyBadgeFragment.onCreateView.
    public ConstraintLayout root;
    public AppCompatImageView animationIv1;
    public AppCompatImageView animationIv2;
    public AppCompatImageView animationIv3;
    public LoadingView loadingAdView;
    public AppCompatTextView pumpkinCountTv;
    public AppCompatImageView pumpkinIv;
    public SwipeRefreshLayout refreshLayout;
    public AppCompatImageView ruleIv;
    public AppCompatImageView ruleView;
    public RecyclerView rvPaintList;
    public AppCompatTextView viewDaily;
}
