/*
 * Holds a target object and a kind code. On run it casts the target to the type that kind expects
 * and performs one action: delivering a task result to listeners, releasing or rebuilding
 * resources, binding a remote service, checking consent, committing preferences, dismissing
 * dialogs or clearing a flag. The target must match the kind or the cast fails. Kinds without
 * their own case, such as 4 and 14, fall through to the dismiss path in default.
 */
package com.ixvonix.lib;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.norsalix.art.view.GalleryRecyclerView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.ScheduledExecutorService;

// Runs one of several unrelated actions, selected by kind.
public final class DispatchRunnable12 implements Runnable {
   public final int kind;
   public final Object target;

   public DispatchRunnable12(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void run() {
      switch(this.kind) {
      case 0:
         // Nothing happens until a result has been set. A non-null value counts as success;
         // otherwise the stored exception is treated as the failure.
         if(((AsyncResultTask)this.target).result != null) {
            AsyncResult result = ((AsyncResultTask)this.target).result;
            Object value = result.value;
            if(value != null) {
               AsyncResultTask task = (AsyncResultTask)this.target;
               synchronized(task) {
                  // Listeners are copied under the task's lock, so a callback that adds or removes
                  // listeners does not disturb the iteration.
                  Iterator iterator = (new ArrayList(task.successListeners)).iterator();

                  while(iterator.hasNext()) {
                     ResultCallback7 listener = (ResultCallback7)iterator.next();
                     listener.onResult(value);
                  }
               }
            } else {
               AsyncResultTask task = (AsyncResultTask)this.target;
               Throwable exception = result.exception;
               synchronized(task) {
                  ArrayList listeners = new ArrayList(task.failureListeners);
                  // With no failure listener, the error is logged only once per distinct message,
                  // tracked through the shared set, instead of on every failure.
                  if(listeners.isEmpty()) {
                     HashSet loggedMessages = LottieLogCache.loggedMessages;
                     if(!loggedMessages.contains("Lottie encountered an error but no failure listener was added:")) {
                        Log.w("LOTTIE", "Lottie encountered an error but no failure listener was added:", exception);
                        loggedMessages.add("Lottie encountered an error but no failure listener was added:");
                     }
                  } else {
                     for(ResultCallback7 listener : (ArrayList<ResultCallback7>)listeners) {
                        listener.onResult(exception);
                     }
                  }
               }
            }
         }
         break;
      case 1:
         ((Releasable)this.target).resource.release();
         break;
      case 2: {
         AuthComponent component = (AuthComponent)this.target;
         // The bind runs under the component's lock. The component itself is passed as the
         // ServiceConnection, and flag 1 is Context.BIND_AUTO_CREATE.
         synchronized(component.lock) {
            Intent intent = new Intent();
            intent.setClassName(component.packageName, "com.digitalturbine.ignite.cl.IgniteRemoteService");
            Context context = component.context;
            if(context != null) {
               try {
                  context.bindService(intent, component, 1);
               } catch (Throwable e) {
                  Object[] args = new Object[]{e};
                  com.fyber.inneractive.sdk.ignite.k log = Logger3.instance.logger;
                  if(log != null) {
                     log.e("Failed to bind IgniteRemoteService", args);
                  }

                  // Every bind failure is logged, but failures whose message mentions too many
                  // bind requests are not reported; a null message is reported.
                  if(e.getMessage() == null || !e.getMessage().contains("Too many bind requests")) {
                     ErrorReporter.report(ErrorCode.ONE_DT_GENERAL_ERROR, NavigationFlags.createError(e, IgniteError.IGNITE_SERVICE_UNAVAILABLE));
                  }
               }
            }
         }
         break;
      }
      case 3: {
         MediaView mediaView = (MediaView)this.target;
         // The old child views and component API are dropped first. A new media view API is then
         // created from the context, attached, and initialized with this view.
         mediaView.removeAllViews();
         mediaView.mAdComponentViewApi = null;
         mediaView.mMediaViewApi = DynamicLoaderFactory.makeLoader(mediaView.mConstructorParams.getContext()).createMediaViewApi();
         mediaView.attachAdComponentViewApi(mediaView.mMediaViewApi);
         mediaView.mMediaViewApi.initialize(mediaView.mConstructorParams, mediaView);
         break;
      }
      case 5:
         // A failing task is logged instead of propagating; only Exception is caught, so Errors
         // still escape.
         try {
            ((Runnable)this.target).run();
         } catch (Exception e) {
            DescriptorHashUtil.logError("Executor", "Background execution failure.", e);
         }
         break;
      case 6: {
         SessionBase session = (SessionBase)this.target;
         Track[] tracks = session.tracks;
         int count = tracks.length;

         // Each track is marked released and its callback is notified at most once, since the
         // callback and pending value are cleared right after.
         for(int i = 0; i < count; ++i) {
            Track track = tracks[i];
            track.setReleased(true);
            Callback callback = track.callback;
            if(callback != null) {
               callback.onRelease(track.token);
               track.callback = null;
               track.pending = null;
            }
         }

         ExtractorHolder holder = session.holder;
         StreamExtractor extractor = (StreamExtractor)holder.extractor;
         // The extractor is released and cleared if present, and the output is cleared in either
         // case.
         if(extractor != null) {
            extractor.release();
            holder.extractor = null;
         }

         holder.output = null;
         break;
      }
      case 7: {
         Iterator iterator = ((FirebaseAuth)this.target).d.iterator();
         if(iterator.hasNext()) {
            StringFormatter.throwIfNotNull(iterator.next());
            throw null;
         }
         break;
      }
      case 8: {
         AppStartTrace trace = (AppStartTrace)this.target;
         if(trace.k == null) {
            trace.t = true;
         }
         break;
      }
      case 9: {
         ConsentController controller = (ConsentController)this.target;
         if(controller.shouldRequest()) {
            ConsentInformation info = controller.storage.read();
            // If the stored date is still in the future by the controller's clock, the controller
            // completes at once and no request is made.
            if(new Date(controller.clock.currentTimeMillis()).before(info.date)) {
               controller.complete();
            } else {
               InstallationRegistrar registrar = (InstallationRegistrar)controller.registrar;
               Task firstTask = registrar.getFirstTask();
               Task secondTask = registrar.getSecondTask();
               // whenAllComplete succeeds once both tasks finish, whether or not they failed. The
               // callback then runs on the controller's executor, and a final continuation follows
               // the dispatched task however it ends.
               Task allComplete = Tasks.whenAllComplete(firstTask, secondTask);
               TaskDispatchCallback callback = new TaskDispatchCallback(11, controller, firstTask, secondTask);
               ScheduledExecutorService executor = controller.executor;
               Task dispatched = allComplete.continueWithTask(executor, callback);
               Tasks.whenAllComplete(dispatched).continueWith(executor,
                     new androidx.privacysandbox.ads.adservices.java.internal.a(27, controller, dispatched));
            }
         }
         break;
      }
      case 10: {
         CacheRemoval removal = (CacheRemoval)this.target;
         Reference ref = (WeakReference)((AdCache)removal.cache).references.get(((String)removal.key).hashCode());
         if(ref != null) {
            StringFormatter.throwIfNotNull(ref.get());
         }
         break;
      }
      // commit writes the preferences synchronously on whichever thread runs this, and its boolean
      // result is ignored.
      case 11:
         ((SharedPreferences.Editor)this.target).commit();
         break;
      // Kinds 12 and 13 use dismissAllowingStateLoss, so the dialog is dismissed even after its
      // state has been saved.
      case 12:
         ((RewardDialog)this.target).dismissAllowingStateLoss();
         break;
      case 13:
         ((HintRewardDialog)this.target).dismissAllowingStateLoss();
         break;
      // Clears the gallery's busy flag.
      case 15:
         ((GalleryRecyclerView)this.target).isBusy = false;
         break;
      default: {
         DismissTask task = (DismissTask)this.target;
         // Dismisses only when a fallback command exists and a current foreground state is
         // available.
         if(task.fallbackCommand != null && ForegroundState.current() != null) {
            task.dismiss();
         }
      }
      }

   }
}
