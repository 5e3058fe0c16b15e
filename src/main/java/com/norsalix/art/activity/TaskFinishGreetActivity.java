/*
 * Shows a task-completion greeting screen: onCreate inflates the layout, binds its views, fills
 * the description from a lazily resolved ViewModelState, and builds a TaskGreetViewModel keyed by
 * the intent's id. Its preview LiveData is observed through an updater that gets the intent's
 * type. The remaining string extras are read with empty-string defaults and handed, with the id
 * and type, to the click listener on the next text. Last, onCreate logs an analytics event and
 * registers a back-press callback tied to this activity's lifecycle.
 */
package com.norsalix.art.activity;

import android.app.Application;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;

import com.airbnb.lottie.LottieAnimationView;
import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.AnalyticsConstants;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.BackPressHandler;
import com.ixvonix.lib.FinishGreetPreviewUpdater;
import com.ixvonix.lib.DefaultViewModelFactoryProvider;
import com.ixvonix.lib.IncentiveNextClickListener;
import com.ixvonix.lib.KClassLookup;
import com.ixvonix.lib.ObserverWrapper;
import com.ixvonix.lib.NullChecks;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.DrawableIds3;
import com.ixvonix.lib.TaskGreetViewModel;
import com.ixvonix.lib.TaskGreetViewModelFactory;
import com.ixvonix.lib.TaskTracker;
import com.ixvonix.lib.ViewModelState;
import com.ixvonix.lib.ActivityStoreProducer;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import kotlin.jvm.functions.Function0;

public final class TaskFinishGreetActivity extends BaseActivity {

    public static final int DEFAULT_CODE = 0;

    public final ViewModelLazy viewModel;

    public TaskGreetViewModel greetViewModel;

    public AppCompatTextView descText;

    public AppCompatTextView nextText;

    public View previewBorder;

    public AppCompatImageView previewImage;

    public AppCompatImageView titleImage;

    public LottieAnimationView lottieCongratulation;

    public TaskFinishGreetActivity() {
        // ViewModelLazy only stores these producers; the ViewModelState is created or fetched on
        // the first getValue call, which is made in onCreate, once the activity can supply its
        // store and factory.
        Function0 viewModelStoreProducer = new ActivityStoreProducer(this, 9);
        Function0 factoryProducer = new DefaultViewModelFactoryProvider(this);
        this.viewModel = new ViewModelLazy(KClassLookup.of(ViewModelState.class), viewModelStoreProducer, factoryProducer);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutRes.activity_task_finish_encourage);
        // Only iv_preview is checked for null; the other lookups may yield null, so descText and
        // nextText are guarded before use.
        this.lottieCongratulation = (LottieAnimationView) findViewById(ResourceIds.lottie_congratulation);
        this.nextText = (AppCompatTextView) findViewById(ResourceIds.tv_next);
        View findViewById = findViewById(ResourceIds.iv_preview);
        NullChecks.checkNotNull(findViewById, "findViewById(R.id.iv_preview)");
        this.previewImage = (AppCompatImageView) findViewById;
        this.descText = (AppCompatTextView) findViewById(ResourceIds.tv_desc);
        this.previewBorder = findViewById(ResourceIds.iv_preview_border);
        AppCompatTextView appCompatTextView = this.descText;
        if (appCompatTextView != null) {
            // This first getValue call resolves the lazy view model, passing false to the
            // description lookup.
            appCompatTextView.setText(((ViewModelState) this.viewModel.getValue()).getDescription(this, false));
        }
        this.titleImage = (AppCompatImageView) findViewById(ResourceIds.iv_title);
        // A missing id becomes "", so the view model factory and the click listener always get a
        // non-null string.
        String stringExtra = getIntent().getStringExtra("extra_id");
        if (stringExtra == null) {
            stringExtra = "";
        }
        String id = stringExtra;
        // A missing extra_type gives 0, and that value goes to both the preview updater and the
        // click listener.
        int intExtra = getIntent().getIntExtra("extra_type", 0);
        Application application = getApplication();
        NullChecks.checkNotNull(application, "this.application");
        // ViewModelProvider reuses an existing instance in this activity's store, so the factory
        // and its id only take effect when the model is first created.
        this.greetViewModel = (TaskGreetViewModel) new ViewModelProvider(this, new TaskGreetViewModelFactory(application, id)).get(TaskGreetViewModel.class);
        LiveData liveData = (MutableLiveData) greetViewModel.previewData.getValue();
        FinishGreetPreviewUpdater updater = new FinishGreetPreviewUpdater(this, intExtra);
        // Observing with this activity as lifecycle owner delivers changes only while it is at
        // least started and drops the observer when it is destroyed.
        liveData.observe(this, new ObserverWrapper(12, updater));
        TaskTracker.loadImage(this.titleImage, DrawableIds3.ic_greet_title);
        String stringExtra2 = getIntent().getStringExtra("from");
        if (stringExtra2 == null) {
            stringExtra2 = "";
        }
        String from = stringExtra2;
        String stringExtra3 = getIntent().getStringExtra("extra_theme_key");
        if (stringExtra3 == null) {
            stringExtra3 = "";
        }
        String themeKey = stringExtra3;
        String stringExtra4 = getIntent().getStringExtra("extra_module_key");
        if (stringExtra4 == null) {
            stringExtra4 = "";
        }
        String moduleName = stringExtra4;
        String stringExtra5 = getIntent().getStringExtra("extra_theme_name");
        if (stringExtra5 == null) {
            stringExtra5 = "";
        }
        String name = stringExtra5;
        String stringExtra6 = getIntent().getStringExtra("extra_theme_brief");
        if (stringExtra6 == null) {
            stringExtra6 = "";
        }
        String desc = stringExtra6;
        String stringExtra7 = getIntent().getStringExtra("extra_theme_preivew");
        if (stringExtra7 == null) {
            stringExtra7 = "";
        }
        String preview = stringExtra7;
        String stringExtra8 = getIntent().getStringExtra("daily_date");
        if (stringExtra8 == null) {
            stringExtra8 = "";
        }
        String todayDateString = stringExtra8;
        // The listener gets eight extras plus the type; each missing string extra reaches it as
        // "".
        AppCompatTextView appCompatTextView2 = this.nextText;
        if (appCompatTextView2 != null) {
            appCompatTextView2.setOnClickListener(new IncentiveNextClickListener(this, id, from, intExtra, themeKey, name, desc, preview, moduleName, todayDateString));
        }
        String str = AnalyticsConstants.TAG;
        AnalyticsLogger.logEvent("IncentivePage_onCreate");
        BackPressHandler callback = new BackPressHandler(this, 3);
        // Passing the activity as owner keeps the callback active only while it is started and
        // removes it on destroy.
        getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        // Reports the touch to the SafeDK brand-safety tracker.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me);
        // Returning the superclass result leaves normal touch dispatch unchanged after the report.
        return super.dispatchTouchEvent(me);
    }

}
