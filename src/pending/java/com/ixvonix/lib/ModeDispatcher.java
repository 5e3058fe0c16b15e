/*
 * Packs many small callbacks into one class behind several interfaces, with the mode given at
 * construction choosing what apply, f and invoke do, while both a methods ignore it. apply hands
 * its argument to a static helper picked by mode, and f either forwards its flag to a FacebookSdk
 * static method or, when the flag is true, starts one of several rule managers inside
 * CrashShieldTracker guards. invoke only casts its argument to Receiver. The Session given to the
 * second constructor is not kept.
 */
package com.ixvonix.lib;

import androidx.arch.core.util.Function;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.input.OffsetMapping;
import androidx.compose.ui.text.input.TransformedText;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.work.impl.model.WorkSpec;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl;
import com.facebook.FacebookSdk;

import java.util.List;

public final class ModeDispatcher implements Mapper, VisualTransformation, Function, ObjectCallback,
        com.applovin.impl.h3.a, com.facebook.internal.q, com.facebook.s {
    public final int mode;

    public ModeDispatcher(int mode) {
        this.mode = mode;
    }

    public ModeDispatcher(Session session, int mode) {
        this.mode = mode;
    }

    @Override
    public final Object apply(Object obj) {
        // Modes without their own case, such as 0, 2, 4 and anything above 16, reach the default
        // and cast to v4; an argument of the wrong type for its mode throws ClassCastException.
        switch (this.mode) {
            case 1:
                return WorkSpec.a((List) obj);
            case 3:
                return com.applovin.impl.a3.h((com.applovin.impl.v4) obj);
            case 5:
                return com.applovin.impl.q2.w((com.applovin.impl.v4) obj);
            case 6:
                return com.applovin.impl.q2.v((com.applovin.impl.v4) obj);
            case 7:
                return com.applovin.impl.q2.y((com.applovin.impl.v4) obj);
            case 8:
                return com.applovin.impl.q2.u((com.applovin.impl.v4) obj);
            case 9:
                return com.applovin.impl.q2.t((com.applovin.impl.v4) obj);
            case 10:
                return com.applovin.impl.sdk.ad.b.E((com.applovin.impl.v4) obj);
            case 11:
                return com.applovin.impl.sdk.ad.b.x((com.applovin.impl.v4) obj);
            case 12:
                return com.applovin.impl.sdk.ad.b.u((com.applovin.impl.v4) obj);
            case 13:
                return com.applovin.impl.sdk.ad.b.w((com.applovin.impl.v4) obj);
            case 14:
                return com.applovin.impl.sdk.ad.b.y((com.applovin.impl.v4) obj);
            case 15:
                return com.applovin.impl.sdk.ad.b.D((com.applovin.impl.v4) obj);
            case 16:
                return com.applovin.impl.sdk.ad.b.A((com.applovin.impl.v4) obj);
            default:
                return AppLovinNativeAdImpl.u((com.applovin.impl.v4) obj);
        }
    }

    @Override
    public final TransformedText a(AnnotatedString annotatedString) {
        ParamChecks.checkNotNull(annotatedString, "text");
        // Returns the text as given paired with OffsetMapping.Companion.a, whatever the mode.
        return new TransformedText(annotatedString, OffsetMapping.Companion.a);
    }

    @Override
    public final Object a(Object obj) {
        // The argument must be a Long; any other type throws ClassCastException.
        return com.applovin.impl.j3.c((Long) obj);
    }

    @Override
    public final void f(boolean enabled) {
        // Modes 18 to 22 pass the flag straight to FacebookSdk; 23 and any other unlisted mode
        // fall to the default and start SuggestionRulesManager.
        switch (this.mode) {
            case 18:
                FacebookSdk.a(enabled);
                return;
            case 19:
                FacebookSdk.e(enabled);
                return;
            case 20:
                FacebookSdk.g(enabled);
                return;
            case 21:
                FacebookSdk.b(enabled);
                return;
            case 22:
                FacebookSdk.c(enabled);
                return;
            case 24:
                // Runs only for true and only while CrashShieldTracker does not list
                // FeatureFlags2.
                if (enabled && !CrashShieldTracker.isTracked(FeatureFlags2.class)) {
                    try {
                        try {
                            FacebookSdk.getExecutor().execute(new IndexedRunnable(6));
                        } catch (Exception e) {
                            // Errors from submitting the task are handed to
                            // com.facebook.internal.r0.E with this tag string; the outer catch
                            // records anything else thrown in this block against FeatureFlags2.
                            com.facebook.internal.r0.E("com.ixvonix.lib.mu2", e);
                        }
                    } catch (Throwable th) {
                        CrashShieldTracker.recordCrash(FeatureFlags2.class, th);
                    }
                }
                return;
            case 25:
                if (enabled) {
                    DataFilterManager instance = DataFilterManager.INSTANCE;
                    if (!CrashShieldTracker.isTracked(DataFilterManager.class)) {
                        try {
                            // The flag is set before initialize; if initialize throws, the flag
                            // stays true and the crash is recorded against DataFilterManager.
                            DataFilterManager.enabled = true;
                            DataFilterManager.INSTANCE.initialize();
                        } catch (Throwable th) {
                            CrashShieldTracker.recordCrash(DataFilterManager.class, th);
                        }
                    }
                }
                return;
            case 26:
                if (enabled) {
                    ModelFeatureManager instance = ModelFeatureManager.INSTANCE;
                    if (!CrashShieldTracker.isTracked(ModelFeatureManager.class)) {
                        try {
                            // The work is handed to com.facebook.internal.r0.Q as
                            // IndexedRunnable(12); anything thrown while doing so is recorded
                            // against ModelFeatureManager.
                            com.facebook.internal.r0.Q(new IndexedRunnable(12));
                        } catch (Throwable th) {
                            CrashShieldTracker.recordCrash(ModelFeatureManager.class, th);
                        }
                    }
                }
                return;
            case 27:
                if (enabled) {
                    EventRulesManager instance = EventRulesManager.INSTANCE;
                    if (!CrashShieldTracker.isTracked(EventRulesManager.class)) {
                        try {
                            // Same order as DataFilterManager: flag first, then initialize, with
                            // any throwable recorded against EventRulesManager.
                            EventRulesManager.enabled = true;
                            EventRulesManager.INSTANCE.initialize();
                        } catch (Throwable th) {
                            CrashShieldTracker.recordCrash(EventRulesManager.class, th);
                        }
                    }
                }
                return;
            case 28:
                if (enabled) {
                    ParamsRulesManager instance = ParamsRulesManager.INSTANCE;
                    if (!CrashShieldTracker.isTracked(ParamsRulesManager.class)) {
                        try {
                            // Here the flag is an object set through set(true), and initialize is
                            // called statically rather than on INSTANCE.
                            ParamsRulesManager.enabled.set(true);
                            ParamsRulesManager.initialize();
                        } catch (Throwable th) {
                            CrashShieldTracker.recordCrash(ParamsRulesManager.class, th);
                        }
                    }
                }
                return;
            default:
                if (enabled) {
                    SuggestionRulesManager instance = SuggestionRulesManager.INSTANCE;
                    if (!CrashShieldTracker.isTracked(SuggestionRulesManager.class)) {
                        try {
                            // Reached by every mode without its own case when the flag is true; a
                            // throwable from initialize is recorded against
                            // SuggestionRulesManager.
                            SuggestionRulesManager.enabled = true;
                            SuggestionRulesManager.INSTANCE.initialize();
                        } catch (Throwable th) {
                            CrashShieldTracker.recordCrash(SuggestionRulesManager.class, th);
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final void invoke(Object obj) {
        // Every case does the same thing: a non-Receiver argument throws ClassCastException, a
        // null one throws NullPointerException, and otherwise nothing happens.
        switch (this.mode) {
            case 0:
                ((Receiver) obj).getClass();
                return;
            case 1:
                ((Receiver) obj).getClass();
                return;
            case 2:
                ((Receiver) obj).getClass();
                return;
            case 3:
                ((Receiver) obj).getClass();
                return;
            case 4:
                ((Receiver) obj).getClass();
                return;
            case 5:
                ((Receiver) obj).getClass();
                return;
            default:
                ((Receiver) obj).getClass();
                return;
        }
    }
}
