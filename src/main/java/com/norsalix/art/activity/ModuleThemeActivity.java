/*
 * Lists the tasks of one module in a RecyclerView, with pull-to-refresh, a loading view and an
 * empty view. The grid shape depends on the module type passed in the intent. onCreate builds the
 * adapter with itemListener and picks one or two columns. It then creates a ModuleViewModel keyed
 * by module key and type, and observes its data, the set of tasks in processing, and the
 * subscription status. An AdManager taken once from a shared lazy holder follows the activity
 * lifecycle. onStart loads it when ads are enabled and it is not yet loaded, and it is told of
 * every resume, pause and destroy. On resume, if needsRefresh is set, the module is marked
 * inactive in the view model.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.AdState;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.ixvonix.lib.ProcessingTaskSetViewModel;
import com.ixvonix.lib.AdManager;
import com.ixvonix.lib.BillingViewModel2;
import com.ixvonix.lib.ColorRes;
import com.ixvonix.lib.DialogClickListener2;
import com.ixvonix.lib.DimenRes;
import com.ixvonix.lib.GlobalConfig;
import com.ixvonix.lib.GridSpacingDecoration;
import com.ixvonix.lib.Intrinsics;
import kotlin.Lazy;
import com.ixvonix.lib.ModuleThemeActivityRef;
import com.ixvonix.lib.ModuleThemeListAdapter;
import com.ixvonix.lib.ModuleThemeObserver;
import com.ixvonix.lib.ModuleViewModel;
import com.ixvonix.lib.ModuleViewModelFactory;
import com.ixvonix.lib.ObserverCallback;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.Status;
import com.ixvonix.lib.SwipeRefreshCallback;
import com.ixvonix.lib.TrackerHelper;
import com.norsalix.art.view.LoadingView;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.LinkedHashSet;

public final class ModuleThemeActivity extends BaseActivity {
    public static final int oaInterstitialDefault = 0;
    public static final Object companion = new Object();

    /**
     * Taken from TrackerHelper's lazy holder in the constructor, so it exists before any lifecycle
     * callback uses it.
     */
    public final AdManager adManager;
    public LoadingView loadingView;

    public ModuleViewModel viewModel;

    public SwipeRefreshLayout swipeRefresh;

    public RecyclerView taskList;

    public ModuleThemeListAdapter listAdapter;

    public View emptyView;
    /**
     * Stays -1 until onCreate reads the extra. A value of 1 gives two grid columns, and a value of
     * 2 adds vertical spacing between items.
     */
    public int moduleType;

    public boolean needsRefresh;
    public boolean refreshing;
    public boolean dataLoaded;
    /** The status of the module list's last load. */
    public Status loadState;
    public final LinkedHashSet shownItems = new LinkedHashSet<>();

    /**
     * Created in the constructor with this activity and set on the adapter in onCreate, so item
     * events from the list reach this screen.
     */
    public final ModuleThemeActivityRef itemListener;

    public ModuleThemeActivity() {

        Lazy lazy = TrackerHelper.instance;
        this.adManager = (AdManager) TrackerHelper.adManagerLazy.getValue();
        this.moduleType = -1;

        this.itemListener = new ModuleThemeActivityRef(this);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing type extra leaves -1, which gives a single column with no spacing decoration.
        this.moduleType = getIntent().getIntExtra("extra_module_type", -1);
        String stringExtra = getIntent().getStringExtra("extra_module_key");
        String moduleKey = "Null";

        // A missing module key becomes the literal "Null". That value then goes to both the view
        // model factory and the data observer.
        if (stringExtra == null) {
            stringExtra = moduleKey;
        }
        String moduleTitle = getIntent().getStringExtra("extra_module_title");
        String themeKey = getIntent().getStringExtra("extra_theme_key");
        setContentView(LayoutRes.activity_module_theme);

        View findViewById = findViewById(ResourceIds.cl_container);
        Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(R.id.cl_container)");
        ConstraintLayout constraintLayout = (ConstraintLayout) findViewById;

        View findViewById2 = findViewById(ResourceIds.tv_title);
        Intrinsics.checkNotNullExpressionValue(findViewById2, "findViewById(R.id.tv_title)");
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewById2;

        // The title extra may be null, in which case the title view shows no text.
        appCompatTextView.setText(moduleTitle);
        View findViewById3 = findViewById(ResourceIds.task_list);
        Intrinsics.checkNotNullExpressionValue(findViewById3, "findViewById(R.id.task_list)");

        this.taskList = (RecyclerView) findViewById3;

        int moduleType = this.moduleType;

        ModuleThemeListAdapter moduleThemeListAdapter = new ModuleThemeListAdapter(this, moduleType);
        ModuleThemeActivityRef moduleThemeActivityRef = this.itemListener;
        // The listener must be non-null. It is assigned directly to the adapter's field rather
        // than passed in the constructor.
        Intrinsics.checkNotNullParameter(moduleThemeActivityRef, "listener");
        moduleThemeListAdapter.listener = moduleThemeActivityRef;
        this.listAdapter = moduleThemeListAdapter;
        // Column count: moduleType 1 gives 2 columns, and any other value, including -1 and 2,
        // gives 1.
        int m = 1;
        if (this.moduleType == 1) {
            m = 2;
        }


        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, m);

        // Orientation 1 is vertical, so rows stack downward.
        gridLayoutManager.setOrientation(1);

        RecyclerView recyclerView = this.taskList;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccess("rvTaskList");
            throw null;
        }
        recyclerView.setLayoutManager(gridLayoutManager);


        // Only type 2 gets a spacing decoration. Its size is the vertical-margin dimension
        // resolved to pixels for this device.
        if (this.moduleType == 2) {
            RecyclerView recyclerView2 = this.taskList;
            if (recyclerView2 == null) {
                Intrinsics.throwUninitializedPropertyAccess("rvTaskList");
                throw null;
            }

            int dimensionPixelSize = getResources().getDimensionPixelSize(DimenRes.module_theme_item_vertical_margin);

            GridSpacingDecoration gridSpacingDecoration = new GridSpacingDecoration(1, dimensionPixelSize, 0);

            recyclerView2.addItemDecoration(gridSpacingDecoration);

        }


        RecyclerView recyclerView3 = this.taskList;

        if (recyclerView3 == null) {
            Intrinsics.throwUninitializedPropertyAccess("rvTaskList");
            throw null;
        }
        ModuleThemeListAdapter moduleThemeListAdapter2 = this.listAdapter;
        if (moduleThemeListAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccess("moduleThemeListAdapter");
            throw null;
        }
        recyclerView3.setAdapter(moduleThemeListAdapter2);
        Application application = getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "application");

        int moduleType2 = this.moduleType;

        // The factory ties the view model to the module key and type. The provider uses this
        // activity's store, so the same instance is returned across configuration changes.
        ModuleViewModelFactory moduleViewModelFactory = new ModuleViewModelFactory(application, stringExtra, moduleType2);
        ViewModelStore viewModelStore = getViewModelStore();

        ViewModelProvider viewModelProvider = new ViewModelProvider(viewModelStore, moduleViewModelFactory);

        this.viewModel = (ModuleViewModel) viewModelProvider.get(ModuleViewModel.class);

        // The data observer is built with the theme-key extra, which may be null, and the resolved
        // module key. It is bound to this activity's lifecycle.
        ObserverCallback observerCallback = new ObserverCallback(0, this, themeKey, stringExtra);

        this.viewModel.getLiveData().observe(this, observerCallback);

        // Two more activity-scoped view models feed this screen: the set of tasks in processing
        // and the subscription status. Each is handled by a ModuleThemeObserver with its own code,
        // 0 and 1.
        ProcessingTaskSetViewModel activityViewModel = new ViewModelProvider(this).get(ProcessingTaskSetViewModel.class);
        ModuleThemeObserver moduleThemeObserver = new ModuleThemeObserver(this, 0);
        activityViewModel.processingTaskSet.observe(this, moduleThemeObserver);

        ModuleThemeObserver moduleThemeObserver2 = new ModuleThemeObserver(this, 1);

        ((BillingViewModel2) new ViewModelProvider(this).get(BillingViewModel2.class)).subscriptionStatus.observe(this, moduleThemeObserver2);

        View findViewById4 = findViewById(ResourceIds.iv_back);
        Intrinsics.checkNotNullExpressionValue(findViewById4, "findViewById(R.id.iv_back)");

        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewById4;

        // The back icon gets a DialogClickListener2 with code 14.
        appCompatImageView.setOnClickListener(new DialogClickListener2(this, 14));

        View findViewById5 = findViewById(ResourceIds.loading);
        Intrinsics.checkNotNullExpressionValue(findViewById5, "findViewById(R.id.loading)");

        this.loadingView = (LoadingView) findViewById5;
        View findViewById6 = findViewById(ResourceIds.empty);
        Intrinsics.checkNotNullExpressionValue(findViewById6, "findViewById(R.id.empty)");

        this.emptyView = findViewById6;
        View findViewById7 = findViewById(ResourceIds.refresh_layout);
        Intrinsics.checkNotNullExpressionValue(findViewById7, "findViewById(R.id.refresh_layout)");

        this.swipeRefresh = (SwipeRefreshLayout) findViewById7;
        SwipeRefreshLayout swipeRefreshLayout = this.swipeRefresh;

        // Pull-to-refresh is handled by a SwipeRefreshCallback with code 26, and the spinner is
        // tinted with the accent color.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshCallback(this, 26));
        SwipeRefreshLayout swipeRefreshLayout2 = this.swipeRefresh;
        if (swipeRefreshLayout2 == null) {
            Intrinsics.throwUninitializedPropertyAccess("swipeLayout");
            throw null;
        }
        swipeRefreshLayout2.setColorSchemeColors(getResources().getColor(ColorRes.colorAccent));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The ad manager is notified after super runs, both here and in onPause and onResume.
        this.adManager.notifyDestroyed();
    }

    @Override
    public final void onPause() {
        super.onPause();
        this.adManager.notifyPaused();
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.adManager.notifyResumed(this);
        // The ad manager is notified of the resume in every case. The module is marked inactive
        // through the view model only when needsRefresh is set.
        if (this.needsRefresh) {
            ModuleViewModel moduleViewModel = this.viewModel;
            if (moduleViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccess("model");
                throw null;
            }
            moduleViewModel.setModuleActive(false);
        }
    }

    @Override
    public final void onStart() {
        super.onStart();
        companion.getClass();

        // Ads load only when enabled and none is already loaded, so repeated starts do not reload.
        // Null is passed as the second load argument.
        boolean z = AdState.adsEnabled;
        if (z) {
            AdManager adManager = this.adManager;
            if (!adManager.isLoaded()) {
                adManager.load(this, null);
            }
        }
    }
}
