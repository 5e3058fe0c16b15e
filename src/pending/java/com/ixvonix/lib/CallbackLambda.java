/*
 * A single-argument Kotlin callback that merges several unrelated callbacks, chosen by variant,
 * with three untyped slots whose meaning depends on the variant. invoke(Object) dispatches as
 * follows. Variant 1 sets a red-dot value from an event list. Variant 3 handles a bonus claim
 * click. Variant 4 fills a content builder. Variant 5 turns an HttpURLConnection into response
 * data. Every other variant goes through invoke(Throwable). That method removes a pre-draw
 * listener for variant 0 and otherwise passes an undelivered element to its handler. Any
 * throwable, checked or not, leaves invoke(Object) unchanged through sneakyThrow.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.model.EventItemList;
import com.norsalix.art.model.EventState;
import com.norsalix.art.model.PaintingTaskBrief;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;

public final class CallbackLambda extends Lambda implements UnaryFunction {
    // Selects which of the merged callbacks this instance runs.
    public final int variant;
    /**
     * Slot contents depend on variant. For example, in variant 4 they hold title, text and bitmap;
     * in variant 5 they hold call context, request and timestamp.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CallbackLambda(int i, Object obj, Object obj2, Object obj3) {
        // Arity 1 tells the Kotlin Lambda base class that this function takes one argument.
        super(1);
        this.variant = i;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    /**
     * Does nothing beyond logging when the dialog has no activity. Otherwise it shows an ad when
     * one is available and ads are enabled, and calls onCompleted directly when they are not. The
     * click event is logged in every case.
     */
    public final void onClaimClicked(View it) {
        NullChecks.checkNotNullParam(it, "it");
        Fragment dialog = (BonusRewardDialog) this.first;
        View view = (View) this.second;
        com.moloco.sdk.internal.f onCompleted = new com.moloco.sdk.internal.f(9, dialog, (PaintingTaskBrief) this.third);
        int marker = BonusRewardDialog.initMarker;
        Lazy lifecycleLazy = TrackerHelper.lazyLifecycle;
        AdLifecycle adLifecycle = TrackerHelper.getAdLifecycle();
        FragmentActivity activity = dialog.getActivity();
        if (activity != null) {
            if (adLifecycle.availability.check(true)) {
                if (AdState.adsEnabled) {
                    // The status flag starts true and is shared by the runnable posted after 200
                    // ms and by the ad callback. A second runnable is posted after 10 s, and both
                    // are skipped when view is null.
                    BooleanHolder status = new BooleanHolder();
                    status.value = true;
                    if (view != null) {
                        view.postDelayed(new StatusViewRunnable(status, view, 0), 200L);
                    }
                    if (view != null) {
                        view.postDelayed(new ViewRunnable(view, 1), 10000L);
                    }
                    adLifecycle.show(activity, new ClaimAdCallback(adLifecycle, activity, status, view, onCompleted, 0));
                } else {
                    onCompleted.invoke();
                }
            } else {
                onCompleted.invoke();
            }
        }
        String tag = EventLogger.TAG;
        Assets.logEvent("button", "color", "Bonus_ClaimDialog_onClick");
    }

    /**
     * The cause argument is never read; the slots alone drive the work.
     */
    public final void invoke(Throwable cause) {
        int variant = this.variant;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (variant) {
            case 0: {
                ValueHolder holder = (ValueHolder) first;
                ViewTreeObserver observer = (ViewTreeObserver) second;
                ViewPreDrawListener listener = (ViewPreDrawListener) third;
                // A dead observer is replaced by the view's current one before the listener is
                // removed.
                if (!observer.isAlive()) {
                    observer = holder.getView().getViewTreeObserver();
                }
                observer.removeOnPreDrawListener(listener);
                return;
            }
            case 6:
                // Runs the handler only when the slot holds a real element rather than the
                // no-element marker. A failure from the handler is passed to the context's
                // exception handler instead of being thrown here.
                if (first != ChannelSymbols.NO_ELEMENT) {
                    UnaryFunction onUndelivered = ((BufferedQueue) second).onUndelivered;
                    ExecutionContext context = ((SelectState) (SelectHandle) third).context;
                    UndeliveredException exception = CoroutineHelpers.callUndelivered(onUndelivered, first, null);
                    if (exception != null) {
                        ExceptionHandlers.handle(context, exception);
                    }
                }
                return;
            default: {
                // Here first is the handler, second the undelivered element and third the context
                // that receives any resulting exception.
                UnaryFunction handler = (UnaryFunction) first;
                ExecutionContext context = (ExecutionContext) third;
                UndeliveredException exception = CoroutineHelpers.callUndelivered(handler, second, null);
                if (exception != null) {
                    ExceptionHandlers.handle(context, exception);
                }
                return;
            }
        }
    }

    @Override // com.ixvonix.lib.UnaryFunction
    public final Object invoke(Object obj) {
        try {
            Unit result = Unit.INSTANCE;
            switch (this.variant) {
                case 0:
                    invoke((Throwable) obj);
                    return result;
                case 1: {
                    // Takes the first event that is in progress or not yet started. With such an
                    // event, 0 is passed when cNow and cLast fall on different days and 8 when
                    // they fall on the same day. With no such event, 8 is passed.
                    EventItemList eventItemList = (EventItemList) ((Resource) obj).data;
                    EventItem eventItem = null;
                    if (eventItemList != null) {
                        List<EventItem> allEventList = eventItemList.getAllEventList();
                        if (allEventList != null) {
                            for (EventItem item : allEventList) {
                                EventState eventState = item.getEventState();
                                if (eventState == EventState.IN_PROGRESS || eventState == EventState.NOT_START) {
                                    eventItem = item;
                                    break;
                                }
                            }
                        }
                    }
                    boolean hasEvent = eventItem != null;
                    TaskTabView taskTabView = (TaskTabView) this.first;
                    if (hasEvent) {
                        boolean flag = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
                        Calendar cNow = (Calendar) this.second;
                        NullChecks.checkNotNullValue(cNow, "cNow");
                        Calendar cLast = (Calendar) this.third;
                        NullChecks.checkNotNullValue(cLast, "cLast");
                        taskTabView.setRedDotVisibility(!DialogLauncher.isSameDay(cNow, cLast) ? 0 : 8);
                        return result;
                    }
                    taskTabView.setRedDotVisibility(8);
                    return result;
                }
                case 3:
                    onClaimClicked((View) obj);
                    return result;
                case 4: {
                    // The receiver is the builder itself, and the three slots are copied into its
                    // title, text and image.
                    ContentBuilder content = (ContentBuilder) obj;
                    NullChecks.checkNotNullParam(content, "$this$content");
                    content.title = (String) this.first;
                    content.text = (String) this.second;
                    content.image = (Bitmap) this.third;
                    return result;
                }
                case 5: {
                    HttpURLConnection connection = (HttpURLConnection) obj;
                    NullChecks.checkNotNullParam(connection, "current");
                    // getResponseCode can throw a checked IOException, which the outer catch
                    // rethrows unchanged.
                    int responseCode = connection.getResponseCode();
                    String responseMessage = connection.getResponseMessage();
                    StatusCode status;
                    // A server-supplied reason phrase wins. Without one, a known status is looked
                    // up by code, and an unknown code gets a new status with a generic message.
                    if (responseMessage != null) {
                        status = new StatusCode(responseCode, responseMessage);
                    } else {
                        StatusCode known = (StatusCode) StatusCode.byValue.get(responseCode);
                        status = known == null ? new StatusCode(responseCode, "Unknown Status Code") : known;
                    }
                    ExecutionContext callContext = (ExecutionContext) this.first;
                    HttpRequestData2 request = (HttpRequestData2) this.second;
                    NullChecks.checkNotNullParam(callContext, "callContext");
                    NullChecks.checkNotNullParam(request, "request");
                    BufferedInputStream stream;
                    try {
                        // HttpURLConnection throws from getInputStream for error responses. Either
                        // stream is wrapped in an 8192-byte buffer unless it is already buffered.
                        InputStream inputStream = connection.getInputStream();
                        if (inputStream != null) {
                            if (inputStream instanceof BufferedInputStream) {
                                stream = (BufferedInputStream) inputStream;
                            } else {
                                stream = new BufferedInputStream(inputStream, 8192);
                            }
                        } else {
                            stream = null;
                        }
                    } catch (IOException e) {
                        // Error responses expose their body through the error stream instead.
                        InputStream errorStream = connection.getErrorStream();
                        if (errorStream != null) {
                            if (errorStream instanceof BufferedInputStream) {
                                stream = (BufferedInputStream) errorStream;
                            } else {
                                stream = new BufferedInputStream(errorStream, 8192);
                            }
                        } else {
                            stream = null;
                        }
                    }
                    ReadChannel body;
                    // A writer coroutine reads the stream into a channel using the default pool. A
                    // launched job then copies that channel into a buffered read channel bound to
                    // the request, which becomes the body. With no stream or no channel, the
                    // shared empty channel is used.
                    if (stream != null) {
                        BufferPool pool = BufferPools.DEFAULT;
                        NullChecks.checkNotNullParam(pool, "pool");
                        SourceChannel channel = KotlinHelpers.startWriter(SharedScope.INSTANCE, callContext, true, new StreamReaderTask(pool, stream, null)).channel;
                        if (channel != null) {
                            CoroutineScope scope = CoroutineHelpers.scopeOf(callContext);
                            boolean debugEnabled = DebugFlags.enabled;
                            RequestBinding binding = new RequestBinding(request, 0);
                            BufferedReadChannel bufferedChannel = new BufferedReadChannel(binding, false);
                            ChannelCopyTask copyTask = new ChannelCopyTask(channel, bufferedChannel, null);
                            KotlinHelpers.launchJob(scope, DispatcherHolder.DEFAULT, bufferedChannel, false, copyTask);
                            body = bufferedChannel;
                        } else {
                            ReadChannel.Companion.getClass();
                            body = (ReadChannel) EmptyChannels.EMPTY.getValue();
                        }
                    } else {
                        ReadChannel.Companion.getClass();
                        body = (ReadChannel) EmptyChannels.EMPTY.getValue();
                    }
                    Map<String, List<String>> headerFields = connection.getHeaderFields();
                    NullChecks.checkNotNullValue(headerFields, "current.headerFields");
                    // Header names are lower-cased with the default locale. If two names differ
                    // only in case, the one iterated later overwrites the first. For example,
                    // "Content-Type" followed by "content-type" leaves a single "content-type"
                    // entry holding the second list.
                    LinkedHashMap lowerCaseHeaders = new LinkedHashMap<>(MapSizing.capacityFor(headerFields.size()));
                    for (Map.Entry entry : headerFields.entrySet()) {
                        String key = (String) entry.getKey();
                        String lowerKey;
                        if (key != null) {
                            Locale locale = Locale.getDefault();
                            NullChecks.checkNotNullValue(locale, "getDefault()");
                            lowerKey = key.toLowerCase(locale);
                            NullChecks.checkNotNullValue(lowerKey, "this as java.lang.String).toLowerCase(locale)");
                        } else {
                            // HttpURLConnection keys the status line under null. Mapping it to ""
                            // lets the blank-key filter below drop it.
                            lowerKey = "";
                        }
                        lowerCaseHeaders.put(lowerKey, entry.getValue());
                    }
                    Map headers = new LinkedHashMap<>();
                    for (Map.Entry entry : (Set<Map.Entry>) lowerCaseHeaders.entrySet()) {
                        if (!TextUtil.isBlank((CharSequence) entry.getKey())) {
                            headers.put(entry.getKey(), entry.getValue());
                        }
                    }
                    ProtocolVersion version = ProtocolVersion.DEFAULT;
                    HeaderMap headerMap = new HeaderMap(headers, 0);
                    // The timestamp comes from the third slot, and the protocol version is always
                    // the default.
                    return new ResponseData(status, (Timestamp) this.third, headerMap, version, body, callContext);
                }
                case 6:
                    invoke((Throwable) obj);
                    return result;
                default:
                    invoke((Throwable) obj);
                    return result;
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable, so callers can see checked exceptions such as
            // IOException even though invoke declares none.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
