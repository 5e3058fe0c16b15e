/*
 * Bundles many unrelated single-method callbacks into one class: each interface method casts the
 * shared target object to the type it needs, and where a method serves several roles the type
 * field picks the case. Callers therefore must pair a type with a target of the matching class, or
 * the cast fails only when the callback fires. The callbacks cover display frame timing and player
 * event dispatch, crash report and remote-config plumbing, event-store maintenance and an HTTP
 * upload, ad-SDK hooks and codec scoring. No state is shared between cases beyond the two final
 * fields.
 */
package com.ixvonix.lib;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.Display;

import androidx.arch.core.util.Function;

import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.device.ads.DTBAdMRAIDController;
import com.amazon.device.ads.DTBMRAIDCloseButtonListener;
import com.amazon.device.ads.DtbOmSdkSessionManager;
import com.facebook.appevents.n;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.gms.ads.mediation.rtb.SignalCallbacks;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.iab.omid.library.amazon.adsession.FriendlyObstructionPurpose;
import com.unity3d.ads.IUnityAdsTokenListener;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.regex.Pattern;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class CallbackAdapter implements DTBMRAIDCloseButtonListener, Function, com.applovin.impl.sdk.c.b, IUnityAdsTokenListener, TargetTimeConverter, GuardedOperation, Mapper, ListenerAction, CodecScorer, ResultCallback, Continuation {
   /**
    * The target's class must match what the chosen method and case cast it to.
    */
   public CallbackAdapter(Object target, int type) {
      this.type = type;
      this.target = target;
   }

   // Selects which callback behaviour this instance provides.
   public final int type;

   /**
    * Each method reads this as a different class; nothing checks the pairing up front.
    */
   public final Object target;

   @Override
   public final void a(com.applovin.impl.sdk.c.a event) {
      // Forwards the event with the target to a static handler.
      com.applovin.impl.sdk.d.d((com.applovin.impl.sdk.d)this.target, event);
   }

   /**
    * Derives vsync timing from the display's refresh rate and writes it into the target
    * FrameReleaseHelper.
    */
   public final void updateRefreshRate(Display display) {
      FrameReleaseHelper helper = (FrameReleaseHelper)this.target;
      // Throws NullPointerException at once if the target is null.
      helper.getClass();
      if (display != null) {
         // Nanoseconds per refresh: at 60 Hz, 1e9 / 60 truncates to 16,666,666 ns.
         long durationNs = (long)((double)1.0E9F / display.getRefreshRate());
         helper.vsyncDurationNs = durationNs;
         // The offset is 80% of the duration, with integer division: 16,666,666 * 80 / 100 =
         // 13,333,332 ns.
         helper.vsyncOffsetNs = durationNs * 80L / 100L;
      } else {
         LogHelper.warn("VideoFrameReleaseHelper", "Unable to query display refresh rate");
         // Without a display, both fields get the same sentinel instead of a computed value.
         helper.vsyncDurationNs = -9223372036854775807L;
         helper.vsyncOffsetNs = -9223372036854775807L;
      }

   }

   @Override
   public final void onResult(Supplier2 provider) {
      // Type 25 stores the now-available native component in the proxy; every other type registers
      // a Remote Config rollouts subscriber.
      AppHelper logger = AppHelper.instance;
      switch (this.type) {
         case 25:
            NativeComponentProxy proxy = (NativeComponentProxy)this.target;
            proxy.getClass();
            logger.logDebug("Crashlytics native component now available.", (Throwable)null);
            NativeComponent component = (NativeComponent)provider.get();
            proxy.component.set(component);
            break;
         // The subscriber is added to the handler's set before the config is fetched, so it is
         // registered even if the fetch fails; on success, RolloutsActivationListener receives the
         // handler, the task and the subscriber.
         default:
            RolloutsSubscriber subscriber = (RolloutsSubscriber)this.target;
            RolloutsSubscriptionHandler handler = ((RemoteConfigComponent)((RemoteConfigProvider)provider.get())).forNamespace("firebase").rolloutsHandler;
            ((Set)handler.subscribers).add(subscriber);
            Task task = ((ConfigStore)handler.configStore).get();
            task.addOnSuccessListener((Executor)handler.executor, new RolloutsActivationListener(handler, task, subscriber));
            logger.logDebug("Registering RemoteConfig Rollouts subscriber", (Throwable)null);
      }

   }

   @Override
   public final Object execute() {
      // Types 6, 7 and 8 run event-store work; any other type schedules uploads.
      switch (this.type) {
         case 6:
            EventStore store = (EventStore)((ClosableResource)this.target);
            // Events older than this cutoff are the ones the operation targets: with a clock at
            // 1,000,000 ms and a clean-up age of 600,000 ms, the cutoff is 400,000 ms.
            long cutoff = ((Clock)store.clock).getTime() - store.config.eventCleanUpAge;
            // The transaction's result is unboxed as an Integer, so the operation must return one.
            return ((Integer)store.inTransaction(new TimedStoreOperation(store, cutoff, 0))).intValue();
         case 7:
            // The store comes from a StoreHolder here, not from the target itself.
            EventStore heldStore = (EventStore)((StoreHolder)this.target).store;
            heldStore.getClass();
            heldStore.inTransaction(new StoreOperation(heldStore, 0));
            return null;
         case 8:
            EventStore metricsStore = (EventStore)((MetricsStore)this.target);
            metricsStore.getClass();
            int emptyCount = AdRequestConfig.EMPTY_COUNT;
            TaskDao metricsBuilder = new TaskDao(1);
            Map droppedEvents = new HashMap();
            SQLiteDatabase database = metricsStore.getDatabase();
            database.beginTransaction();

            Object metrics;
            try {
               StoreEncoding encoding = EventStore.DEFAULT_ENCODING;
               // Reads every dropped-event row inside one transaction so the metrics reflect a
               // single consistent snapshot.
               Cursor cursor = database.rawQuery("SELECT log_source, reason, events_dropped_count FROM log_event_dropped", new String[0]);
               // MetricsRowReader fills droppedEvents and the builder from the cursor, and its
               // result becomes the returned metrics.
               metrics = (AdRequestConfig)EventStore.tryWithCursor(cursor, new MetricsRowReader(8, metricsStore, droppedEvents, metricsBuilder));
               // Marked successful only after reading completes, so an exception skips this and
               // the transaction ends without commit.
               database.setTransactionSuccessful();
            } finally {
               // Ends the transaction on both success and failure, so the database is never left
               // inside an open transaction.
               database.endTransaction();
            }

            return metrics;
         default:
            // Fetches upload contexts in one transaction, then schedules each one with the
            // arguments 1 and false; nothing is scheduled for an empty result.
            WorkInitializer initializer = (WorkInitializer)this.target;
            EventStore initStore = (EventStore)initializer.store;
            initStore.getClass();
            Iterator iterator = ((Iterable)initStore.inTransaction(new n(8))).iterator();

            while(iterator.hasNext()) {
               UploadContext context = (UploadContext)iterator.next();
               ((WorkScheduler)initializer.scheduler).schedule(context, 1, false);
            }

            return null;
      }
   }

   @Override
   public final int getScore(Object candidate) {
      // Scores a codec for the given format details: 1 if supported, 0 if not.
      ErrorDetails details = (ErrorDetails)this.target;
      CodecInfo codecInfo = (CodecInfo)candidate;
      Pattern pattern = CodecUtil.CODEC_PATTERN;
      // Stays -1 when the support query throws CodecQueryException, ranking such codecs below
      // unsupported ones.
      int score = -1;
      try {
         score = codecInfo.isFormatSupported(details) ? 1 : 0;
      } catch (CodecQueryException e) {
      }
      return score;
   }

   @Override
   public final void invoke(Object listener) {
      // Each case hands the target to the matching player listener callback; any type other than
      // 13 to 18 is treated as a shadow style change.
      switch (this.type) {
         case 13:
            PlayerSettings settings = (PlayerSettings)this.target;
            PlayerEventListener settingsListener = (PlayerEventListener)listener;
            int settingsState = ExoPlayerImpl.defaultState;
            settingsListener.onSettingsChanged(settings);
            break;
         case 14:
            TrackGroupInfo tracks = (TrackGroupInfo)this.target;
            PlayerEventListener tracksListener = (PlayerEventListener)listener;
            int tracksState = ExoPlayerImpl.defaultState;
            tracksListener.onTracksChanged(tracks);
            break;
         case 15:
            // Unlike type 13, this reads the settings from the holder's current state at dispatch
            // time.
            PlayerStateHolder holder = (PlayerStateHolder)this.target;
            ((PlayerEventListener)listener).onSettingsChanged(holder.state.playbackSettings);
            break;
         case 16:
            Metadata metadata = (Metadata)this.target;
            ((PlayerEventListener)listener).onMetadata(metadata);
            break;
         case 17:
            DeviceDetails deviceDetails = (DeviceDetails)this.target;
            ((PlayerEventListener)listener).onDeviceDetailsChanged(deviceDetails);
            break;
         case 18:
            SubtitleCues cues = (SubtitleCues)this.target;
            ((PlayerEventListener)listener).onCues(cues);
            break;
         default:
            ShadowStyle shadowStyle = (ShadowStyle)this.target;
            ((PlayerEventListener)listener).onShadowStyleChanged(shadowStyle);
      }

   }

   @Override
   public final void onUnityAdsTokenReady(String token) {
      // A null token becomes an empty string, so onSuccess always receives a non-null value.
      if (token == null) {
         token = "";
      }

      ((SignalCallbacks)this.target).onSuccess(token);
   }

   @Override
   public final Object then(Task task) throws Exception {
      switch (this.type) {
         // Returns whether the crash report was enqueued; on success the report file is deleted.
         case 27:
            ((ReportManager)this.target).getClass();
            boolean successful = task.isSuccessful();
            AppHelper logger = AppHelper.instance;
            boolean enqueued;
            if (successful) {
               QueuedReport result = (QueuedReport)task.getResult();
               logger.logDebug("Crashlytics report successfully enqueued to DataTransport: " + result.sessionId, (Throwable)null);
               File reportFile = result.reportFile;
               // A failed delete is only logged; the method still returns true because the report
               // itself was enqueued.
               if (reportFile.delete()) {
                  logger.logDebug("Deleted report file: " + reportFile.getPath(), (Throwable)null);
               } else {
                  logger.logWarning("Crashlytics could not delete report file: " + reportFile.getPath(), (Throwable)null);
               }
               enqueued = true;
            } else {
               logger.logWarning("Crashlytics report could not be enqueued to DataTransport", task.getException());
               enqueued = false;
            }
            return enqueued;
         case 28:
            // Releases one waiter on the latch and returns null, whatever the task's outcome.
            CountDownLatch latch = (CountDownLatch)this.target;
            ExecutorService executor = TaskAwaiter.executor;
            latch.countDown();
            return null;
         default:
            // Runs the target Callable; anything it throws propagates out of then.
            return ((Callable)this.target).call();
      }
   }

   @Override
   public final long timeUsToTargetTime(long timeUs) {
      StreamMetadata streamMetadata = (StreamMetadata)this.target;
      // Converts microseconds to a sample index, clamped to [0, totalSamples - 1]: at 44,100 Hz,
      // 500,000 us gives 22,050, and with 10,000 total samples that clamps to 9,999.
      return MathUtil.constrainValue(streamMetadata.sampleRate * timeUs / 1000000L, 0L, streamMetadata.totalSamples - 1L);
   }

   @Override
   public final void useCustomButtonUpdated() {
      // Posts InterstitialRunnable type 5 to the main looper first, then registers the close
      // indicator as a friendly obstruction.
      ApsInterstitialActivity activity = (ApsInterstitialActivity)this.target;
      WeakReference reference = ApsInterstitialActivity.f;
      Intrinsics.checkNotNullParameter(activity, "this$0");
      (new Handler(Looper.getMainLooper())).post(new InterstitialRunnable(activity, 5));

      try {
         // Registration happens only when activity.c() returns false; any null along the
         // reference, view, controller and session chain skips it silently.
         if (!activity.c()) {
            Reference adViewReference = activity.c;
            if (adViewReference != null) {
               ApsAdView adView = (ApsAdView)adViewReference.get();
               if (adView != null) {
                  DTBAdMRAIDController controller = adView.getController();
                  if (controller != null) {
                     DtbOmSdkSessionManager sessionManager = controller.getDtbOmSdkSessionManager();
                     if (sessionManager != null) {
                        sessionManager.addFriendlyObstruction(activity.findViewById(ViewIds.mraid_close_indicator), FriendlyObstructionPurpose.CLOSE_AD);
                     }
                  }
               }
            }

            return;
         }
      } catch (RuntimeException e) {
         // A RuntimeException from registration is logged rather than propagated.
         AdCallback.logEvent(1, 1, " OMSDK : Unable to add close icon as friendly obstruction on geometry change", e);
      }

   }

   @Override
   public final Object apply(Object input) {
      // Any Throwable, checked or not, escapes through sneakyThrow, so apply can throw IOException
      // despite Function not declaring it.
      try {
         int type = this.type;
         Object target = this.target;
         switch (type) {
            case 1:
               return com.applovin.impl.sdk.ad.b.J((Function)target, (com.applovin.impl.v4)input);
            case 5:
               TransportBackend backend = (TransportBackend)target;
               SourceConfig request = (SourceConfig)input;
               backend.getClass();
               URL url = request.url;
               String tag = ErrorReporter.tagFor("CctTransportBackend");
               if (Log.isLoggable(tag, 4)) {
                  Log.i(tag, String.format("Making request to: %s", url));
               }

               // Case 5 sends the request body as a gzipped JSON POST and maps the outcome to an
               // HttpResponse.
               HttpURLConnection connection = (HttpURLConnection)request.url.openConnection();
               // Connect timeout is fixed at 30 s; the read timeout comes from the backend.
               connection.setConnectTimeout(30000);
               connection.setReadTimeout(backend.readTimeout);
               connection.setDoOutput(true);
               // Redirects are not followed here; a 301, 302 or 307 is returned with its Location
               // URL for the caller to handle.
               connection.setInstanceFollowRedirects(false);
               connection.setRequestMethod("POST");
               connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.3.0"));
               // The body is gzipped below to match this header.
               connection.setRequestProperty("Content-Encoding", "gzip");
               connection.setRequestProperty("Content-Type", "application/json");
               connection.setRequestProperty("Accept-Encoding", "gzip");
               String apiKey = request.name;
               if (apiKey != null) {
                  connection.setRequestProperty("X-Goog-Api-Key", apiKey);
               }

               IOException connectError;
               // The labelled blocks route failures: breaking out of openFailed logs and returns
               // 500, breaking out of encodeFailed returns 400, and breaking out of writeFailed
               // closes the raw stream before classifying the error.
               openFailed: {
                  Exception encodeError;
                  encodeFailed: {
                     OutputStream outputStream;
                     Throwable writeError;
                     writeFailed: {
                        OutputStream stream;
                        try {
                           outputStream = connection.getOutputStream();
                           try {
                              stream = new GZIPOutputStream(outputStream);
                           } catch (Throwable t) {
                              writeError = t;
                              break writeFailed;
                           }
                        } catch (ConnectException | UnknownHostException ex) {
                           connectError = ex;
                           break openFailed;
                        } catch (EncodingException | IOException ex) {
                           encodeError = ex;
                           break encodeFailed;
                        }

                        try {
                           // The request payload is encoded straight into the gzip stream.
                           backend.encoder.encode(request.resolver, new BufferedWriter(new OutputStreamWriter(stream)));
                        } catch (Throwable t) {
                           // The stream is closed even when encoding fails, with a close error
                           // attached as suppressed to the original one.
                           try {
                              stream.close();
                           } catch (Throwable closeError) {
                              try {
                                 t.addSuppressed(closeError);
                              } catch (Throwable suppressError) {
                                 writeError = suppressError;
                                 break writeFailed;
                              }
                           }

                           try {
                              throw t;
                           } catch (Throwable rethrown) {
                              writeError = rethrown;
                              break writeFailed;
                           }
                        }

                        try {
                           // Closing the gzip stream finishes the compressed body before the raw
                           // stream is closed.
                           stream.close();
                        } catch (Throwable t) {
                           writeError = t;
                           break writeFailed;
                        }

                        if (outputStream != null) {
                           try {
                              outputStream.close();
                           } catch (ConnectException | UnknownHostException ex) {
                              connectError = ex;
                              break openFailed;
                           } catch (EncodingException | IOException ex) {
                              encodeError = ex;
                              break encodeFailed;
                           }
                        }

                        // From here on, I/O errors are not mapped to 400 or 500; they escape
                        // through sneakyThrow.
                        int responseCode = connection.getResponseCode();
                        Integer code = responseCode;
                        String statusTag = ErrorReporter.tagFor("CctTransportBackend");
                        if (Log.isLoggable(statusTag, 4)) {
                           Log.i(statusTag, String.format("Status Code: %d", code));
                        }

                        ErrorReporter.logDebug("CctTransportBackend", "Content-Type: %s", connection.getHeaderField("Content-Type"));
                        ErrorReporter.logDebug("CctTransportBackend", "Content-Encoding: %s", connection.getHeaderField("Content-Encoding"));
                        // Only 200 is parsed; any other non-redirect code comes back with no URL
                        // and 0 ms.
                        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
                           if (responseCode != 200) {
                              return new HttpResponse(responseCode, (URL)null, 0L);
                           }

                           HttpResponse response;
                           try (InputStream inputStream = connection.getInputStream()) {
                              InputStream body;
                              // The response is gunzipped only when the server says so.
                              if ("gzip".equals(connection.getHeaderField("Content-Encoding"))) {
                                 body = new GZIPInputStream(inputStream);
                              } else {
                                 body = inputStream;
                              }

                              try {
                                 // nextRequestMillis from the parsed log response tells the caller
                                 // how long to wait before the next request.
                                 long nextRequestMillis = LogResponse.parse(new BufferedReader(new InputStreamReader(body))).nextRequestMillis;
                                 response = new HttpResponse(responseCode, (URL)null, nextRequestMillis);
                              } catch (Throwable t) {
                                 if (body != null) {
                                    try {
                                       body.close();
                                    } catch (Throwable closeError) {
                                       t.addSuppressed(closeError);
                                    }
                                 }

                                 throw t;
                              }

                              if (body != null) {
                                 body.close();
                              }
                           }

                           return response;
                        }

                        // Redirect: the Location header becomes the URL in the response, with 0
                        // ms.
                        String location = connection.getHeaderField("Location");
                        return new HttpResponse(responseCode, new URL(location), 0L);
                     }

                     // Closes the raw stream, attaching any close error to the write error, then
                     // rethrows the write error so the catches below classify it; an error of
                     // another kind escapes apply.
                     try {
                        if (outputStream != null) {
                           try {
                              outputStream.close();
                           } catch (Throwable t) {
                              writeError.addSuppressed(t);
                           }
                        }

                        throw writeError;
                     } catch (ConnectException | UnknownHostException ex) {
                        connectError = ex;
                        break openFailed;
                     } catch (EncodingException | IOException ex) {
                        encodeError = ex;
                     }
                  }

                  // Encoding or generic I/O failures are reported as a client error.
                  ErrorReporter.logError("CctTransportBackend", "Couldn't encode request, returning with 400", encodeError);
                  return new HttpResponse(400, (URL)null, 0L);
               }

               // Connection or host lookup failures are reported as a server error.
               ErrorReporter.logError("CctTransportBackend", "Couldn't open connection, returning with 500", connectError);
               return new HttpResponse(500, (URL)null, 0L);
            default:
               Map eventsBySource = (Map)target;
               Cursor cursor = (Cursor)input;
               StoreEncoding encoding = EventStore.DEFAULT_ENCODING;

               // Groups cursor rows by source id: column 0 is the key, and columns 1 and 2 form
               // each DroppedEventRecord.
               while(cursor.moveToNext()) {
                  long sourceId = cursor.getLong(0);
                  // A source seen for the first time gets a new set, so each id maps to exactly
                  // one set.
                  Set events = (Set)eventsBySource.get(sourceId);
                  if (events == null) {
                     events = new HashSet();
                     eventsBySource.put(sourceId, events);
                  }

                  // The results live in the target map; the method itself returns null.
                  events.add(new DroppedEventRecord(cursor.getString(1), cursor.getString(2)));
               }

               return null;
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable is thrown unchanged; the
      // RuntimeException return type only lets callers write throw in front of the call.
      throw (T)thrown;
   }
}
