/*
 * Base for the app's activities: it keeps every window full-screen and immersive, lazily builds a
 * content view and an overlay view that addOverlay and removeOverlay attach and detach, and stores
 * the application context in AppContext on create. When PaintingApplication.instance is still null
 * at create time, it logs and reports that state and runs ad SDK setup itself. Each stop clears
 * the shared-element transition flag and starts a Remote Config fetch whose completion goes to
 * RemoteConfigManager.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;

import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.norsalix.art.PaintingApplication;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.smaato.sdk.core.SmaatoSdk;

import java.lang.ref.WeakReference;
import java.util.concurrent.ConcurrentHashMap;

import org.jetbrains.annotations.Nullable;

public abstract class BaseActivity extends AppCompatActivity {

    /** When the app last went to the background (ForegroundObserver); 0 while it has not. */
    public static long backgroundTime;
    /** Set by PaintingApplication when an activity starts more than three seconds after that. */
    public static boolean resumedFromBackground;

    /**
     * Both views come from ActivityViewProvider, told apart by its second argument (0 for the
     * content view, 1 for the overlay), and are built on the first getValue.
     */
    public final Lazy contentView = CoroutineLauncher.lazy(new ActivityViewProvider(this, 0));
    public final Lazy overlayView = CoroutineLauncher.lazy(new ActivityViewProvider(this, 1));

    public final ViewGroup getContentView() {
        Object value = this.contentView.getValue();
        Intrinsics.s(value, "<get-contentView>(...)");
        return (ViewGroup) value;
    }

    /**
     * ORs the flags into the current visibility, so bits set elsewhere are kept and a repeat call
     * changes nothing.
     */
    public final void setImmersiveMode() {
        // immersive sticky, stable fullscreen layout, hidden status and navigation bars
        this.getWindow().getDecorView()
                .setSystemUiVisibility(this.getWindow().getDecorView().getSystemUiVisibility()
                        | 0x1506);
    }

    public final void removeOverlay() {
        // indexOfChild returns -1 when the overlay is not a child, so a second remove does
        // nothing.
        if (this.getContentView().indexOfChild((View) this.overlayView.getValue()) == -1) {
            return;
        }
        try {
            this.getContentView().removeView((View) this.overlayView.getValue());
            ((View) this.overlayView.getValue()).setVisibility(View.GONE);
        } catch (Exception error) {
            // Failures are reported through ErrorReporter and not rethrown, so the activity keeps
            // running.
            ErrorReporter.report(error);
        }
    }

    public final void addOverlay() {
        if (this.getContentView().indexOfChild((View) this.overlayView.getValue()) != -1) {
            return;
        }
        // The overlay is made visible before it is added, since removeOverlay leaves it GONE.
        try {
            ((View) this.overlayView.getValue()).setVisibility(View.VISIBLE);
            this.getContentView().addView((View) this.overlayView.getValue());
        } catch (Exception error) {
            ErrorReporter.report(error);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedBundle) {
        super.onCreate(savedBundle);
        AppCompanion applicationScope = PaintingApplication.Companion;
        Application application = getApplication();
        Intrinsics.s(application, "this.application");
        // When the instance is null, Crashlytics gets the application's description, whether it is
        // a PaintingApplication, and the companion, and a RuntimeException naming the application
        // class is reported.
        if (PaintingApplication.instance == null) {
            if (application instanceof PaintingApplication) {
                FirebaseCrashlytics.getInstance().log(AppCompanion.describe(application) + ", true, " + application + ", " + (applicationScope));
            } else {
                FirebaseCrashlytics.getInstance().log(AppCompanion.describe(application) + ", false, " + application + ", " + (applicationScope));
            }
            String errorMessage = "GlobalContext is null; set " + application.getClass();
            ErrorReporter.report(new RuntimeException((errorMessage)));
            // Ad setup then runs here: AdsInitializer only when FeatureGate.isEnabled(), and the
            // Smaato SDK when the publisher id string is not blank.
            if (FeatureGate.isEnabled()) {
                AdsInitializer.initialize(application.getApplicationContext());
            }
            if (!StringUtils.isBlank("YOUR_SMAATO_PUBLISHER_ID")) {
                ConcurrentHashMap cache = BannerViewCache.cache;
                SmaatoSdk.init(application, ("YOUR_SMAATO_PUBLISHER_ID"));
            }
        }
        Context applicationContext = getApplicationContext();
        Intrinsics.s(applicationContext, "this.applicationContext");
        // Refreshed on every create; the weak reference does not keep the context alive.
        AppContext.contextRef = new WeakReference(applicationContext);
        // With decor fitting off, content draws under the system bars; setStateBarMargin lets a
        // view handle the insets through InsetsListener.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        setImmersiveMode();
    }

    @Override
    public void onStop() {
        super.onStop();
        SharedElementTransition.INSTANCE.setTransitioning(false);
        RemoteConfigManager config = RemoteConfigManager.getInstance();
        FirebaseRemoteConfig firebaseRemoteConfig = config.remoteConfig;
        if (firebaseRemoteConfig != null) {
            // A fetch starts each time an activity stops, with RemoteConfigManager as the
            // completion listener; nothing happens while remoteConfig is null.
            Task currentTask = firebaseRemoteConfig.fetch();
            if (currentTask != null) {
                currentTask.addOnCompleteListener(config);
            }
        }
    }

    @Override
    public final void onWindowFocusChanged(boolean focus) {
        super.onWindowFocusChanged(focus);
        // Reapplies the flags each time the window regains focus; losing focus does nothing.
        if (focus) {
            setImmersiveMode();
        }
    }

    public final void setStateBarMargin(@Nullable View view) {
        if (view == null) {
            return;
        }
        ViewCompat.setOnApplyWindowInsetsListener(view, new InsetsListener(view, 0));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Each touch goes to DetectTouchUtils first, then is dispatched as usual with its result
        // returned unchanged.
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", event);
        return super.dispatchTouchEvent(event);
    }

    /** A full-screen ad is on screen; ShowFullScreenAdActivity clears it when the ad flow ends. */
    public static boolean adShowing;
}
