/*
 * A Runnable that packs many small deferred jobs into one class: an int kind picks the job, and
 * two Object slots, dataClass and dataClass2, carry inputs whose types depend on kind. run
 * switches on kind to run a stored Runnable while catching its Throwable, pass results to
 * listeners, future callbacks or a coroutine continuation, detach text watchers, or sync
 * autocomplete popup state. Other kinds resolve a service version or drain a LimitedTaskDispatcher
 * queue in batches. toString differs from Object's only for kind 6, and submit feeds a static
 * single-thread executor.
 */
package com.ixvonix.lib;

import kotlin.Unit;

import android.app.Activity;
import android.content.ComponentName;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.google.firebase.auth.FirebaseAuth;

import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.json.JSONObject;

public final class TaskRunner implements Runnable {

    /**
     * Values with no case in run, such as 9, take the default branch.
     */
    public final int kind;
    /**
     * This is not final because kind 20 stores each next task here before running it.
     */
    public Object dataClass;
    public final Object dataClass2;

    /**
     * Here the second argument becomes dataClass2 and the third becomes dataClass, the reverse of
     * the constructor below.
     */
    public TaskRunner(final int kind, final Object dataClass2, final Object dataClass) {
        this.kind = kind;
        this.dataClass2 = dataClass2;
        this.dataClass = dataClass;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 6: {
                final ToStringHelper toStringHelper = new ToStringHelper(TaskRunner.class.getSimpleName());
                final ResultCallback4 resultCallback4 = (ResultCallback4) this.dataClass2;
                final ToStringHelper.ValueHolder node = new ToStringHelper.ValueHolder();
                // Appends the callback by linking a new holder after the current tail and then
                // moving tail to it.
                final ToStringHelper.ValueHolder lastEntry = toStringHelper.tail;
                lastEntry.next = node;
                toStringHelper.tail = node;
                node.value = resultCallback4;
                return toStringHelper.toString();
            }
            default: {
                return super.toString();
            }
        }
    }

    public TaskRunner(final Object dataClass, final Object dataClass2, final int kind) {
        this.kind = kind;
        this.dataClass = dataClass;
        this.dataClass2 = dataClass2;
    }

    @Override
    public final void run() {
        final int kind = this.kind;
        final Unit instance = Unit.INSTANCE;
        int n = 0;
        switch (kind) {
            // Kinds with no case of their own hand the TimestampHolder and Unit to the
            // ContextProvider.
            default: {
                ((ContextProvider) this.dataClass).deliver((TimestampHolder) this.dataClass2, instance);
                break;
            }
            case 20: {
                LimitedTaskDispatcher limited;
                // Runs queued tasks in a row, yielding to the dispatcher after every 16 tasks
                do {
                    try {
                        ((Runnable) this.dataClass).run();
                    }
                    catch (Throwable t) {
                        // A failing task goes to the coroutine exception handler with an empty
                        // context, and the loop moves on to the next task.
                        kotlinx.coroutines.CoroutineExceptionHandlerKt.handleCoroutineException(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, t);
                    }
                    limited = (LimitedTaskDispatcher) this.dataClass2;
                    final Runnable next = limited.obtainNextTask();
                    // An empty queue ends the run without dispatching this runner again.
                    if (next == null) {
                        return;
                    }
                    this.dataClass = next;
                } while (++n < 16 || !limited.dispatcher.isDispatchNeeded(limited));
                // The next task is already held in dataClass, so the re-dispatched runner starts
                // with it and no fetched task is skipped.
                limited.dispatcher.dispatch(limited, this);
                break;
            }
            case 19: {
                ((EventSink) this.dataClass).accept((Object) this.dataClass2);
                break;
            }
            // Resumes the continuation with Unit in the current thread instead of going through
            // the given dispatcher.
            case 18: {
                ((kotlinx.coroutines.CancellableContinuation) this.dataClass2).resumeUndispatched((kotlinx.coroutines.CoroutineDispatcher) this.dataClass, instance);
                break;
            }
            case 17: {
                throw null;
            }
            case 16: {
                ((UpdateSource) this.dataClass2).dispatcher.postUpdate((UpdateEvent) this.dataClass);
                break;
            }
            case 15: {
                ((AbstractDecoder) this.dataClass2).subscribe((io.reactivex.Observer) this.dataClass);
                break;
            }
            // Kinds 14 and 13 complete their listeners with null, so those listeners must accept a
            // null argument.
            case 14: {
                ((CompletionListener) this.dataClass).onComplete(null);
                break;
            }
            case 13: {
                ((ResultListener) this.dataClass).onResult(null);
                break;
            }
            case 12: {
                ((ActivityShowRequest) this.dataClass2).content.show((Activity) this.dataClass);
                break;
            }
            case 11: {
                // Any Throwable from the task, Errors included, is printed and kept from
                // propagating out of run; kind 8 does the same.
                try {
                    ((Runnable) this.dataClass).run();
                }
                catch (Throwable t) {
                    t.printStackTrace();
                }
                break;
            }
            // 8 is View.GONE, so the view stops taking layout space, and the fragment's hasLoaded
            // flag is cleared at the same time.
            case 10: {
                ((View) this.dataClass).setVisibility(8);
                ((DiscoverFragment) this.dataClass2).hasLoaded = false;
                break;
            }
            case 8: {
                try {
                    ((Runnable) this.dataClass).run();
                }
                catch (Throwable t2) {
                    t2.printStackTrace();
                }
                break;
            }
            case 7: {
                final Iterator iterator = ((FirebaseAuth) this.dataClass).c.iterator();
                if (iterator.hasNext()) {
                    Values.consume(iterator.next());
                    throw null;
                }
                final Iterator iterator2 = ((FirebaseAuth) this.dataClass).b.iterator();
                if (iterator2.hasNext()) {
                    Values.consume(iterator2.next());
                    throw null;
                }
                break;
            }
            case 6: {
                final Future future = (Future) this.dataClass;
                final boolean fastPath = future instanceof FastFailureFuture;
                final Object callback = this.dataClass2;
                // A FastFailureFuture can report a known failure without getDone; a null failure
                // falls through to the normal path.
                if (fastPath) {
                    final Throwable failure = ((FastFailureFuture) future).tryInternalFastPathGetFailure();
                    if (failure != null) {
                        ((ResultCallback4) callback).onFailure(failure);
                        break;
                    }
                }
                Object o;
                try {
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // The result goes to onSuccess. An ExecutionException is unwrapped so that
                    // onFailure receives its cause, and any other Throwable is passed unchanged.
                    o = RuntimeHelpers.getDone((Future) this.dataClass);
                }
                catch (ExecutionException ex) {
                    ((ResultCallback4) callback).onFailure(ex.getCause());
                    break;
                }
                catch (Throwable t3) {
                    ((ResultCallback4) callback).onFailure(t3);
                    return;
                }
                ((ResultCallback4) callback).onSuccess(o);
                break;
            }
            // Kinds 5, 4 and 2 each remove the text watcher held by an AttachedDelegate's
            // delegate; they differ only in the delegate and view types they cast to.
            case 5: {
                ((EditText) this.dataClass).removeTextChangedListener(((InputTextWatcherHolder) ((AttachedDelegate) this.dataClass2).delegate).textWatcher);
                break;
            }
            case 4: {
                ((AutoCompleteTextView) this.dataClass).removeTextChangedListener(((AutoCompleteController) ((AttachedDelegate) this.dataClass2).delegate).textWatcher);
                break;
            }
            case 3: {
                // updatePopupState runs before popupShowing is assigned, so during that call the
                // field still holds the previous state.
                final boolean element = ((AutoCompleteTextView) this.dataClass).isPopupShowing();
                final PopupController popupController = (PopupController) this.dataClass2;
                ((AutoCompleteController) popupController.controller).updatePopupState(element);
                ((AutoCompleteController) popupController.controller).popupShowing = element;
                break;
            }
            case 2: {
                ((EditText) this.dataClass).removeTextChangedListener(((TextWatcherHolder) ((AttachedDelegate) this.dataClass2).delegate).textWatcher);
                break;
            }
            case 1: {
                final IgniteAuthComponent component = (IgniteAuthComponent) this.dataClass2;
                ServiceVersion version;
                // break resolve skips the fallback; a disconnected component or any exception
                // while reading or parsing the version ends with ServiceVersion(false, "").
                resolve: {
                    if (component.isConnected()) {
                        try {
                            final String s = component.service.version();
                            // service.version() must return JSON object text, whose parsed form is
                            // passed to com.moloco.sdk.internal.publisher.i0.d.
                            version = com.moloco.sdk.internal.publisher.i0.d(new JSONObject(s));
                            break resolve;
                        } catch (Exception e) {
                            final Object[] args = new Object[2];
                            args[0] = "IgniteAuthenticationComponent";
                            ErrorReporter.report(IgniteErrorCode.ONE_DT_GENERAL_ERROR, e);
                            args[1] = e.toString();
                            IgniteLog.log("%s: resolveIgniteServiceVersion : unable to resolve version : %s", args);
                        }
                    }
                    version = new ServiceVersion(false, "");
                }
                component.serviceVersion = version;
                // The stored Runnable is posted to the main-thread handler only after
                // serviceVersion has been assigned.
                MainThread.handler.post((Runnable) this.dataClass);
                break;
            }
            case 0: {
                final boolean enabled = ServiceDebug.enabled;
                final Object binding = this.dataClass2;
                if (!enabled) {
                    ((ServiceBinding) binding).report("onServiceDisconnected");
                    throw null;
                }
                Objects.toString((ComponentName) this.dataClass);
                toString();
                Values.consume(((ServiceBinding) binding).connection);
                throw null;
            }
        }
    }

    /**
     * Always kind 11, so run executes the task and prints any Throwable instead of throwing it.
     */
    public TaskRunner(final TaskExecutor executor, final Runnable task) {
        this.kind = 11;
        this.dataClass2 = executor;
        this.dataClass = task;
    }

    /** Background work run one job at a time, in the order submitted (PreferenceStore's writes). */
    public static final java.util.concurrent.ExecutorService backgroundQueue =
            java.util.concurrent.Executors.newSingleThreadExecutor();

    /**
     * Returns without waiting; the task runs on the single backgroundQueue thread after every
     * earlier submission.
     */
    public static void submit(Runnable task) {
        backgroundQueue.execute(task);
    }
}
