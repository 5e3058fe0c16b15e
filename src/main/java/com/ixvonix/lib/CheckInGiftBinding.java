/*
 * Holds nine untyped slots whose meaning depends on the final kind value chosen by the
 * constructor, so each method only works for instances built the matching way. Kind 4 holds eight
 * Rects and an application Context for layout and scaleRect. Kind 5 tracks a WebView's layout and
 * publishes a new snapshot through a state flow. Kind 3 serves cached settings, kind 10 configures
 * and posts a notification, and get builds an Uploader from nine Providers. A method called on an
 * instance built for another kind fails on a cast or a null slot.
 */
package com.ixvonix.lib;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.NotificationCompat;
import androidx.core.graphics.drawable.IconCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;

public final class CheckInGiftBinding implements CompositeListener, com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.j, ViewBinding {
    /**
     * Chosen once by each constructor. Only layout branches on it; the switches in getLayoutView
     * and getRoot return the same thing for every kind.
     */
    public final int kind;
    /**
     * Holds the Context used by scaleRect, the WebView for kind 5, the NotificationMeta for kind
     * 10, a Provider for get, or the ConstraintLayout returned by getRoot.
     */
    public Object context;
    public Object settings;
    public Object state;
    public Object listener;
    public Object extra;
    public Object bounds;
    public Object delegate;
    public Object result;
    public Object source;
    /**
     * Kind 1 with every slot left null.
     */
    public CheckInGiftBinding() {
        this.kind = 1;
    }
    /**
     * Kind 4 records one rectangle from a position and a size, then scales it. Every other kind
     * runs the kind 5 path: it turns edges into a size, fills the kind 4 helper in delegate, and
     * publishes a fresh snapshot. Example: (10, 20, 110, 220) gives width 100 and height 200. The
     * helper's bounds, result and listener become (10, 20, 110, 220), and its settings become (0,
     * 0, 100, 200). Each is scaled into its paired rect.
     */
    public final void layout(int left, int top, int right, int bottom) {
        switch (this.kind) {
            case 4:
                // here right and bottom carry the width and height
                ((Rect) this.bounds).set(left, top, right + left, bottom + top);
                scaleRect((Rect) this.bounds, (Rect) this.delegate);
                return;
            default:
                // The size is taken from the edges here because the helper's layout expects width
                // and height in its last two arguments.
                Rect rect = new Rect(left, top, right, bottom);
                int width = rect.width();
                int height = rect.height();
                CheckInGiftBinding checkInGiftBinding = (CheckInGiftBinding) this.delegate;
                checkInGiftBinding.layout(left, top, width, height);
                ((Rect) checkInGiftBinding.result).set(left, top, left + width, top + height);
                checkInGiftBinding.scaleRect((Rect) checkInGiftBinding.result, (Rect) checkInGiftBinding.source);
                ((Rect) checkInGiftBinding.listener).set(left, top, left + width, top + height);
                checkInGiftBinding.scaleRect((Rect) checkInGiftBinding.listener, (Rect) checkInGiftBinding.extra);
                ((Rect) checkInGiftBinding.settings).set(0, 0, width, height);
                checkInGiftBinding.scaleRect((Rect) checkInGiftBinding.settings, (Rect) checkInGiftBinding.state);
                // A new wrapper object is set each time, so the flow's value changes even though
                // the helper it wraps is the same instance.
                kotlinx.coroutines.flow.MutableStateFlow stateFlow = (kotlinx.coroutines.flow.MutableStateFlow) this.result;
                stateFlow.setValue(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.i0((CheckInGiftBinding) this.delegate));
                return;
        }
    }
    /**
     * Writes each edge of rect, passed through i.f together with the Context slot, into scaled.
     * Only scaled is written to. The Context slot must hold a Context, as both kind 4 and kind 5
     * helpers arrange.
     */
    public final void scaleRect(Rect rect, Rect scaled) {
        scaled.set(com.facebook.appevents.i.f(rect.left, (Context) this.context), com.facebook.appevents.i.f(rect.top, (Context) this.context), com.facebook.appevents.i.f(rect.right, (Context) this.context), com.facebook.appevents.i.f(rect.bottom, (Context) this.context));
    }
    /**
     * Copies the current channel config into a new ChannelConfig whose second argument is fixed to
     * "notification". It lets the action change that copy, then stores the copy. The config read
     * from the defaults in the kind 10 constructor is therefore never changed in place.
     */
    public final void configure(kotlin.jvm.functions.Function1 action) {
        ChannelConfig channelConfig = (ChannelConfig) this.settings;
        int visibility = channelConfig.visibility;
        String channelName = channelConfig.channelName;
        String channelDescription = channelConfig.channelDescription;
        int importance = channelConfig.importance;
        int lightColor = channelConfig.lightColor;
        List vibrationPattern = channelConfig.vibrationPattern;
        Uri sound = channelConfig.sound;
        boolean showBadge = channelConfig.showBadge;
        // These checks run before the copy, so a missing name, description, vibration pattern or
        // sound stops the call before the action sees anything.
        Intrinsics.checkArgument(channelName, "channelName");
        Intrinsics.checkArgument(channelDescription, "channelDescription");
        Intrinsics.checkArgument(vibrationPattern, "vibrationPattern");
        Intrinsics.checkArgument(sound, "sound");
        ChannelConfig channelConfig2 = new ChannelConfig(visibility, "notification", channelName, channelDescription, importance, lightColor, vibrationPattern, sound, showBadge);
        action.invoke(channelConfig2);
        // The copy is stored only after the action returns, so if the action throws, the previous
        // config stays in place.
        this.settings = channelConfig2;
    }
    @Override
    public final void destroy() {
        CancellableContinuation cancellableContinuation = (CancellableContinuation) this.state;
        if (cancellableContinuation != null) {
            cancellableContinuation.cancel(null);
        }
        ((View) this.context).removeOnLayoutChangeListener((View.OnLayoutChangeListener) this.listener);
    }
    /**
     * Kind 3 only. It returns null when matches(2, behavior) holds, when nothing is cached, when
     * parsing fails, or when the data has expired. When matches(3, behavior) holds, the expiry
     * check is skipped. The catch returns cached, which is non-null only if an exception is thrown
     * after the expiry check has already accepted the data.
     */
    public final SettingsData loadCachedSettings(int behavior) {
        CrashlyticsLogger appHelper = CrashlyticsLogger.DEFAULT;
        SettingsData cached = null;
        try {
            if (WindowUtils.matches(2, behavior)) {
                return null;
            }
            JSONObject json = ((SettingsCache) this.extra).readSettings();
            if (json == null) {
                appHelper.logDebug("No cached settings data found.", null);
                return null;
            }
            SettingsData parsed = ((SettingsJsonParser) this.state).parseSettings(json);
            if (parsed == null) {
                appHelper.logError("Failed to parse cached settings data.", null);
                return null;
            }
            appHelper.logDebug("Loaded cached settings: " + json.toString(), null);
            ((FacebookSdkHelper) this.listener).getClass();
            long currentTimeMillis = System.currentTimeMillis();
            // The data stays valid up to and including its expiry time. With expiresAtMillis 5000
            // and a current time of 5000, the parsed settings are returned.
            if (WindowUtils.matches(3, behavior) || parsed.expiresAtMillis >= currentTimeMillis) {
                cached = parsed;
                appHelper.logVerbose("Returning cached settings.");
                return parsed;
            }
            appHelper.logVerbose("Cached settings have expired.");
            return null;
        } catch (Exception e) {
            appHelper.logError("Failed to get cached settings", e);
            return cached;
        }
    }
    /**
     * Every branch casts the same context slot, so the kind makes no difference here.
     */
    public final ConstraintLayout getLayoutView() {
        switch (this.kind) {
            case 6:
                return (ConstraintLayout) this.context;
            case 7:
                return (ConstraintLayout) this.context;
            case 8:
                return (ConstraintLayout) this.context;
            default:
                return (ConstraintLayout) this.context;
        }
    }
    @Override
    public final Object get() {
        return new Uploader((Context) ((Provider) this.context).get(), (BackendRegistry) ((Provider) this.settings).get(), (ClosableResource) ((Provider) this.state).get(), (WorkScheduler) ((Provider) this.listener).get(), (Executor) ((Provider) this.extra).get(), (SyncGuard) ((Provider) this.bounds).get(), (EmptyInterfaceB) ((Provider) this.delegate).get(), (EmptyInterfaceB) ((Provider) this.result).get(), (MetricsStore) ((Provider) this.source).get());
    }
    @Override
    public final View getRoot() {
        switch (this.kind) {
            case 6:
                return getLayoutView();
            case 7:
                return getLayoutView();
            case 8:
                return getLayoutView();
            default:
                return getLayoutView();
        }
    }
    /**
     * Reads the reference created by the kind 3 constructor. It holds the defaults set there
     * unless other code replaces them.
     */
    public final SettingsData getSettings() {
        return (SettingsData) ((AtomicReference) this.result).get();
    }
    /**
     * Kind 10 only. It gathers the slots into a RawNotification, and copies appearance, click and
     * clear behaviour, progress, people, content, actions and alerting onto a builder keyed by the
     * channel key. It then posts the result through the default config's NotificationManager.
     */
    public final void showNotification(Integer id) {
        NotificationDefaults2 notificationDefaults2 = (NotificationDefaults2) this.source;
        NotificationMeta notificationMeta = (NotificationMeta) this.context;
        ChannelConfig channelConfig = (ChannelConfig) this.settings;
        ChannelAppearance channelAppearance = (ChannelAppearance) this.state;
        NotificationContent coroutineLauncher = (NotificationContent) this.listener;
        StringFormatter.throwIfNotNull(this.bounds);
        StringFormatter.throwIfNotNull(this.delegate);
        ArrayList actionList = (ArrayList) this.extra;
        DefaultOptions options = (DefaultOptions) this.result;
        RawNotification rawNotification = new RawNotification(notificationMeta, channelConfig, channelAppearance, coroutineLauncher, actionList, options);
        Context appContext = notificationDefaults2.context;
        String channelKey = channelConfig.channelKey;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(appContext, channelKey);
        new NotificationExtender().extend(builder);
        builder.setColor(channelAppearance.color);
        int icon = channelAppearance.icon;
        builder.setSmallIcon(icon);
        builder.setSubText(channelAppearance.headerText);
        builder.setShowWhen(channelAppearance.showTimestamp);
        builder.setAutoCancel(notificationMeta.cancelOnClick);
        builder.setContentIntent(notificationMeta.clickIntent);
        builder.setDeleteIntent(notificationMeta.clearIntent);
        builder.setCategory(notificationMeta.category);
        builder.setGroup(notificationMeta.group);
        builder.setLocalOnly(notificationMeta.localOnly);
        builder.setOngoing(notificationMeta.sticky);
        builder.setTimeoutAfter(notificationMeta.timeout);
        // A progress bar appears only when verbose is set. When enabled is also set, the bar is
        // determinate out of 100, so a retryCount of 40 shows 40%. Otherwise the bar is
        // indeterminate.
        if (options.verbose) {
            if (options.enabled) {
                int progress = options.retryCount;
                builder.setProgress(100, progress, false);
            } else {
                builder.setProgress(0, 0, true);
            }
        }
        ArrayList contacts = notificationMeta.contacts;
        // An empty contact list is treated like no list, and null or empty names are skipped.
        if (contacts.isEmpty()) {
            contacts = null;
        }
        if (contacts != null) {
            for (String person : (ArrayList<String>) contacts) {
                if (person != null && !person.isEmpty()) {
                    builder.addPerson(person);
                }
            }
        }
        NotificationContent content = rawNotification.content;
        if (content != null) {
            builder.setContentTitle(content.title);
            builder.setContentText(content.text);
        }
        // The content object's type decides the extras. LargeIconContent adds a large icon here,
        // and BigPictureContent gets a style further down.
        if (content instanceof LargeIconContent) {
            builder.setLargeIcon(((LargeIconContent) content).largeIcon);
        }
        Iterable iterable = rawNotification.actions;
        if (iterable != null) {
            for (NotificationCompat.Action action : (Iterable<NotificationCompat.Action>) iterable) {
                if (action != null) {
                    builder.addAction(action);
                }
            }
        }
        // The channel is prepared before the channel-derived visibility, lights, priority and
        // alerts are set on the builder.
        NotificationChannels.prepareChannel(channelConfig);
        builder.setVisibility(channelConfig.visibility);
        int lightColor = channelConfig.lightColor;
        if (lightColor != 0) {
            // Sets FLAG_SHOW_LIGHTS and leaves the other flags intact.
            builder.setLights(lightColor, 500, 2000);
        }
        // The importance value doubles as the builder's priority. Only values of 0 or more get
        // vibration and sound.
        builder.setPriority(channelConfig.importance);
        if (channelConfig.importance >= 0) {
            List vibrationPattern = channelConfig.vibrationPattern;
            // An empty pattern is skipped, so no empty vibrate array is set.
            if (((Collection) vibrationPattern).isEmpty()) {
                vibrationPattern = null;
            }
            if (vibrationPattern != null) {
                builder.setVibrate(CollectionJoinUtil.toLongArray((Collection) vibrationPattern));
            }
            builder.setSound(channelConfig.sound);
        }
        NotificationCompat.BigPictureStyle style;
        // Only picture content gets a style; other content shows its title and text as set above.
        if (!(content instanceof BigPictureContent)) {
            style = null;
        } else {
            style = new NotificationCompat.BigPictureStyle();
            BigPictureContent pictureContent = (BigPictureContent) content;
            // The picture's text is its summary.
            style.setSummaryText(pictureContent.text);
            Bitmap image = pictureContent.image;
            style.bigPicture(image);
            // Passing null hides the large icon while the picture is expanded.
            style.bigLargeIcon(null);
        }
        builder.setStyle(style);
        // With no NotificationManager in the default config, posting stops here with an exception.
        NotificationManager notificationManager = NotificationDefaults2.defaultConfig.notificationManager;
        if (notificationManager == null) {
            Intrinsics.throwNullPointer();
            throw null;
        }
        Bundle extras = builder.getExtras();
        Intrinsics.checkResult(extras, "notification.extras");
        Bundle extensions = extras.getBundle("io.karn.notify.EXTENSIONS");
        // The stack key is read from the "io.karn.notify.EXTENSIONS" bundle of the extras. A
        // missing bundle is read as an empty one, which yields null.
        CharSequence charSequence = (extensions == null ? new Bundle() : extensions).getCharSequence("stack_key", null);
        // Without an explicit id, an id is drawn from a Random seeded with the current time.
        int notificationId = id != null ? id.intValue() : new Random(System.currentTimeMillis()).nextInt();
        if (charSequence != null) {
            // A stack key overrides the id: the key serves as the tag and its hash as the id.
            // Posting again with the same key, such as "chat", replaces the earlier notification.
            notificationManager.notify(charSequence.toString(), charSequence.hashCode(), builder.build());
        } else {
            notificationManager.notify(notificationId, builder.build());
        }
    }
    /**
     * Stores each argument in its slot unchanged. This is the form that get and kind 9 rely on.
     */
    public CheckInGiftBinding(Object context, Object settings, Object state, Object listener, Object extra, Object bounds, Object delegate, Object result, Object source, int kind) {
        this.kind = kind;
        this.context = context;
        this.settings = settings;
        this.state = state;
        this.listener = listener;
        this.extra = extra;
        this.bounds = bounds;
        this.delegate = delegate;
        this.result = result;
        this.source = source;
        // For kind 9, the settings, state, listener and delegate slots are also exposed as typed
        // Views. The other slots remain reachable only through the generic fields.
        if (kind == 9) {
            // The month plan of the event props store (its plan buttons): normal and selected
            // states and their prices; getRoot gives the plan itself.
            this.planNormal = (View) settings;
            this.planSelected = (View) state;
            this.monthlyPriceNormal = (View) listener;
            this.monthlyPriceSelected = (View) delegate;
        }
    }
    /** Kind 9 only: the views of the month plan under the names the store screens use. */
    public View planNormal;
    public View planSelected;
    public View monthlyPriceNormal;
    public View monthlyPriceSelected;
    /**
     * Kind 5. It tracks a WebView's layout through a kind 4 helper and publishes that helper
     * through a state flow. Because the listener is registered here, destroy must be called to
     * detach it again.
     */
    public CheckInGiftBinding(WebView webView, Context context, ContextScope2 contextScope2) {
        this.kind = 5;
        Intrinsics.checkParameter(webView, "view");
        Intrinsics.checkParameter(context, "context");
        this.context = webView;
        kotlinx.coroutines.CoroutineDispatcher coroutineDispatcher = Defaults3.primaryDefault;
        // Builds a coroutine scope from the given scope on the main dispatcher.
        this.settings = CoroutineScopes.scopeWith(contextScope2, kotlinx.coroutines.Dispatchers.getMain());
        LayoutChangeHandler layoutChangeHandler = new LayoutChangeHandler(this, 2);
        this.listener = layoutChangeHandler;
        webView.addOnLayoutChangeListener(layoutChangeHandler);
        // Both slots point at one flow that starts at false, so a value written through either
        // slot is seen through the other.
        this.bounds = this.extra = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(Boolean.FALSE);
        // The helper holds the rects that layout fills and scales.
        CheckInGiftBinding checkInGiftBinding = new CheckInGiftBinding(context, 4);
        this.delegate = checkInGiftBinding;
        // As with bounds and extra, result and source share one flow. It starts with a snapshot of
        // the helper before any layout has run.
        this.source = this.result = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(new com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.i0(checkInGiftBinding));
    }
    /**
     * Kind 10. It starts from the shared default alerting config and a copy of the default header,
     * so changes made through state do not reach the defaults. It also starts with empty meta, a
     * LargeIconContent and default options.
     */
    public CheckInGiftBinding(NotificationDefaults2 notificationDefaults2) {
        this.kind = 10;
        this.source = notificationDefaults2;
        this.context = new NotificationMeta();
        NotifyConfig notifyConfig = NotificationDefaults2.defaultConfig;
        this.settings = notifyConfig.defaultAlerting;
        ChannelAppearance channelAppearance = notifyConfig.defaultHeader;
        int icon = channelAppearance.icon;
        int color = channelAppearance.color;
        this.state = new ChannelAppearance(channelAppearance.headerText, icon, color, channelAppearance.showTimestamp);
        this.listener = new LargeIconContent();
        this.result = new DefaultOptions();
    }
    /**
     * Kind 3. It keeps the parser in state, the cache in extra and the helper in listener for
     * loadCachedSettings. It seeds result with the helper's default settings and holds a fresh
     * TaskCompletionSource in source.
     */
    public CheckInGiftBinding(Context context, SettingsRequest settingsRequest, FacebookSdkHelper facebookSdkHelper, SettingsJsonParser limitBuilder, SettingsCache settingsCache, SettingsFetcher settingsFetcher, DataCollectionPolicy dataCollectionPolicy) {
        this.kind = 3;
        this.result = new AtomicReference<>();
        this.source = new AtomicReference<>(new TaskCompletionSource());
        this.context = context;
        this.settings = settingsRequest;
        this.listener = facebookSdkHelper;
        this.state = limitBuilder;
        this.extra = settingsCache;
        this.bounds = settingsFetcher;
        this.delegate = dataCollectionPolicy;
        ((AtomicReference) this.result).set(FacebookSdkHelper.defaultSettings(facebookSdkHelper));
    }
    /**
     * Kind 4 gets an application Context and eight empty Rects, which layout fills in pairs. Every
     * other kind gets an application Context, SharedDefaults and a new StateStore, with the
     * remaining slots left null.
     */
    public CheckInGiftBinding(Context context, int kind) {
        this.kind = kind;
        if (kind != 4) {
            this.context = context.getApplicationContext();
            this.settings = SharedDefaults.INSTANCE;
            this.state = null;
            this.listener = null;
            this.extra = null;
            this.bounds = null;
            this.delegate = null;
            this.result = new StateStore();
            this.source = null;
            return;
        }
        Intrinsics.checkParameter(context, "context");
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkExpression(applicationContext, "context.applicationContext");
        this.context = applicationContext;
        this.settings = new Rect();
        this.state = new Rect();
        this.listener = new Rect();
        this.extra = new Rect();
        this.bounds = new Rect();
        this.delegate = new Rect();
        this.result = new Rect();
        this.source = new Rect();
    }
}
