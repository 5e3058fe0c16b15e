/*
 * Packs many small deferred actions into one Runnable class: the constructor stores a target
 * object and an id, and run() casts the target to the type that id expects and calls into it. Ids
 * 0 to 17 hand the target to SDK, ad, event processing and billing code. Ids 18 to 28 act on app
 * screens: fetching a messaging token, painting a title with a vertical gradient, hiding a collect
 * animation and similar view updates. The caller must pair each id with a target of the matching
 * type, because a mismatch is only caught by the cast, as a ClassCastException when run()
 * executes, not when the object is built.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessaging;
import com.inmobi.unifiedId.InMobiUnifiedIdInterface;
import com.inmobi.unifiedId.InMobiUnifiedIdService;
import com.inmobi.unifiedId.InMobiUserDataModel;
import com.ironsource.environment.thread.IronSourceThreadManager;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.maticoo.sdk.om.OmSession;
import com.maticoo.sdk.utils.ThreadSwitcher;
import com.renlarix.sdk.RenlaRix;
import com.renlarix.sdk.RenlaRixBannerAd;
import com.renlarix.sdk.RenlaRixInterstitialAd;
import com.renlarix.sdk.RenlaRixRewardedAd;
import com.renlarix.sdk.SdkInitListener;
import com.renlarix.sdk.mraid.MraidAdRendererContainer;
import com.renlarix.sdk.omid.viewtree.ViewTreeInspector;
import com.moloco.sdk.acm.eventprocessing.o;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.DiamondRewardFinishActivity;
import com.norsalix.art.activity.FeedbackActivity;
import com.norsalix.art.activity.HalloweenPromotionActivity;
import com.norsalix.art.activity.HalloweenPromotionStoreActivity;
import com.norsalix.art.activity.ModuleDetailActivity;
import com.norsalix.art.activity.ModuleEventFinishActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.norsalix.art.activity.SearchActivity;
import com.norsalix.art.activity.TaskFinishGreetActivity;
import com.norsalix.art.view.GalleryRecyclerView;
import com.norsalix.art.view.ItemClickCollectView;

import java.util.concurrent.CountDownLatch;

// Runs one of several deferred actions on the target, selected by id.
public final class ActivityRunnable implements Runnable {
   /**
    * Selects which case run() executes; any id outside 0 to 28 falls to the default case.
    */
   public final int id;
   /**
    * Stored as Object because its required type depends on id; nothing checks it until run() casts
    * it.
    */
   public final Object target;

   /**
    * Target comes first and id second, so swapping the arguments does not compile only when the
    * target is an int.
    */
   public ActivityRunnable(Object target, int id) {
      this.id = id;
      this.target = target;
   }

   @Override
   public final void run() {
      switch (this.id) {
         case 0:
            InMobiUnifiedIdService.a((InMobiUserDataModel) this.target);
            return;
         case 1:
            InMobiUnifiedIdService.b((InMobiUnifiedIdInterface) this.target);
            return;
         case 2:
            IronSourceThreadManager.c((CountDownLatch) this.target);
            return;
         case 3:
            LevelPlayNativeAd.d((LevelPlayNativeAd) this.target);
            return;
         case 4:
            OmSession.b((OmSession) this.target);
            return;
         case 5:
            ThreadSwitcher.b((ThreadSwitcher) this.target);
            return;
         case 6:
            ((com.maticoo.sdk.video.exo.analytics.e) this.target).e();
            return;
         case 7:
            ((com.maticoo.sdk.video.exo.drm.i) this.target).c();
            return;
         case 8:
            com.maticoo.sdk.video.exo.drm.k.a((com.maticoo.sdk.video.exo.drm.e) this.target);
            return;
         case 9:
            ((com.maticoo.sdk.video.exo.mediacodec.f) this.target).b();
            return;
         case 10:
            RenlaRix.a((SdkInitListener) this.target);
            return;
         case 11:
            RenlaRixBannerAd.c((RenlaRixBannerAd) this.target);
            return;
         case 12:
            RenlaRixInterstitialAd.d((RenlaRixInterstitialAd) this.target);
            return;
         case 13:
            RenlaRixRewardedAd.b((RenlaRixRewardedAd) this.target);
            return;
         case 14:
            MraidAdRendererContainer.d((MraidAdRendererContainer) this.target);
            return;
         case 15:
            ViewTreeInspector.a((ViewTreeInspector) this.target);
            return;
         case 16: {
            o processor = (o) this.target;
            Intrinsics.t(processor, "this$0");
            // The case passes processor.d, a new m bound to processor, and the trailing 0 and 3
            // straight to CoroutineLauncher.launch, so run() returns without waiting for that
            // work.
            CoroutineLauncher.launch(processor.d, null, 0, new com.moloco.sdk.acm.eventprocessing.m(processor, null), 3);
            return;
         }
         case 17: {
            BillingRepository repository = (BillingRepository) this.target;
            Object launchIntents = BillingRepository.Companion;
            Intrinsics.t(repository, "this$0");
            // Billing setup is reached through this runnable, so it happens whenever the runnable
            // is executed rather than when it is built.
            repository.connectToPlayBillingService();
            return;
         }
         case 18: {
            DeveloperActivity activity = (DeveloperActivity) this.target;
            BadgeDialogFactory defaultInfo = DeveloperActivity.defaultInfo;
            Intrinsics.t(activity, "this$0");

            // Fetches the messaging token and hands it to the activity.
            try {
               MessagingStore store = FirebaseMessaging.l;
               FirebaseMessaging messaging;
               // FirebaseMessaging.getInstance is called while holding the FirebaseMessaging class
               // lock.
               synchronized (FirebaseMessaging.class) {
                  messaging = FirebaseMessaging.getInstance(FirebaseApp.d());
               }
               InstanceIdProvider idProvider = messaging.b;
               Task task;
               // Two paths produce the token task: through the instance id provider when
               // messaging.b is set, otherwise through an action run on the messaging.g executor.
               if (idProvider != null) {
                  FirebaseInstanceId instanceId = ((InstanceIdAdapter) idProvider).instanceId;
                  String token = instanceId.f();
                  // A cached token resolves at once through Tasks.forResult; without one, a token
                  // is requested for the app's default sender id and its result is mapped by
                  // TokenResultContinuation.
                  if (token != null) {
                     task = Tasks.forResult(token);
                  } else {
                     FirebaseApp app = instanceId.b;
                     FirebaseInstanceId.c(app);
                     task = instanceId.e(MessagingMetadata.getDefaultSenderId(app)).continueWith(TokenResultContinuation.INSTANCE);
                  }
               } else {
                  // Without a provider, the returned task completes only through whatever the
                  // action run on messaging.g sets on this TaskCompletionSource.
                  TaskCompletionSource source = new TaskCompletionSource<>();
                  com.facebook.internal.y fetchAction = new com.facebook.internal.y(26, messaging, source);
                  messaging.g.execute(fetchAction);
                  task = source.getTask();
               }
               DeveloperActivityCallback callback = new DeveloperActivityCallback(activity, 0);
               // Only success is observed, so a failed or cancelled token task leaves the activity
               // without a callback.
               task.addOnSuccessListener(new SuccessListenerAdapter(1, callback));
            } catch (Exception e) {
               e.printStackTrace();
            }
            return;
         }
         case 19: {
            DiamondRewardFinishActivity activity = (DiamondRewardFinishActivity) this.target;
            int requestCode = DiamondRewardFinishActivity.RC_SIGN_IN;
            Intrinsics.t(activity, "this$0");
            View titleView = activity.titleView;
            // getHeight() stays 0 until the view is laid out, and a missing title also gives 0, so
            // the gradient spans the text only when this runs after layout. With a height of 120
            // pixels, the start color sits at y 0 and the end color at y 120, and CLAMP extends
            // the end color below that.
            float height = titleView != null ? titleView.getHeight() : 0.0F;
            int[] colors = {ContextCompat.getColor(activity, ColorRes.module_event_finish_title_start_color),
                    ContextCompat.getColor(activity, ColorRes.module_event_finish_title_end_color)};
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, height, colors, null, mode);
            // Each use of titleView is null-guarded separately, so with no title the case does
            // nothing and raises no error.
            Paint paint = null;
            TextView titleText = activity.titleView;
            if (titleText != null) {
               paint = titleText.getPaint();
            }
            if (paint != null) {
               paint.setShader(gradient);
            }
            // Invalidating forces a redraw, so the new shader shows without waiting for another
            // change to the text.
            View invalidatedView = activity.titleView;
            if (invalidatedView != null) {
               invalidatedView.invalidate();
            }
            return;
         }
         case 20: {
            FeedbackActivity activity = (FeedbackActivity) this.target;
            String feedbackEmail = FeedbackActivity.feedbackEmail;
            Intrinsics.t(activity, "this$0");
            View rewardNotifyView = activity.rewardNotifyView;
            // A null rewardNotifyView ends this case with an exception rather than a silent skip,
            // so the view must be set before this runs.
            if (rewardNotifyView == null) {
               Intrinsics.R0("rewardNotifyView");
               throw null;
            }

            // 8 is View.GONE, so the notice is hidden and also gives up its layout space.
            rewardNotifyView.setVisibility(8);
            return;
         }
         case 21: {
            HalloweenPromotionActivity activity = (HalloweenPromotionActivity) this.target;
            boolean isShowFirstTime = HalloweenPromotionActivity.firstOpen;
            Intrinsics.t(activity, "this$0");
            View title = activity.tvTopTitle;
            // Unlike case 19, a missing tvTopTitle is not skipped: each of the three reads of the
            // field is checked again and ends in an exception when null.
            if (title == null) {
               Intrinsics.R0("tvTopTitle");
               throw null;
            }

            // Same vertical gradient as case 19, from y 0 to the title's current height, but with
            // the Halloween promotion start and end colors.
            float height = title.getHeight();
            int[] colors = {ContextCompat.getColor(activity, ColorRes.halloween_promotion_title_text_color_start),
                    ContextCompat.getColor(activity, ColorRes.halloween_promotion_title_text_color_end)};
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, height, colors, null, mode);
            TextView titleText = activity.tvTopTitle;
            if (titleText == null) {
               Intrinsics.R0("tvTopTitle");
               throw null;
            }

            titleText.getPaint().setShader(gradient);
            View invalidatedView = activity.tvTopTitle;
            if (invalidatedView == null) {
               Intrinsics.R0("tvTopTitle");
               throw null;
            }

            invalidatedView.invalidate();
            return;
         }
         case 22: {
            HalloweenPromotionStoreActivity activity = (HalloweenPromotionStoreActivity) this.target;
            int requestCode = HalloweenPromotionStoreActivity.DEFAULT_VALUE;
            Intrinsics.t(activity, "this$0");
            View title = activity.tvTopTitle;
            if (title == null) {
               Intrinsics.R0("tvTopTitle");
               throw null;
            }

            // Same three-step sequence as case 21, differing only in the store screen's color
            // resources.
            float height = title.getHeight();
            int[] colors = {ContextCompat.getColor(activity, ColorRes.promotion_title_text_color_start),
                    ContextCompat.getColor(activity, ColorRes.promotion_title_text_color_end)};
            Shader.TileMode mode = Shader.TileMode.CLAMP;
            LinearGradient gradient = new LinearGradient(0.0F, 0.0F, 0.0F, height, colors, null, mode);
            TextView titleText = activity.tvTopTitle;
            if (titleText == null) {
               Intrinsics.R0("tvTopTitle");
               throw null;
            }

            titleText.getPaint().setShader(gradient);
            View invalidatedView = activity.tvTopTitle;
            if (invalidatedView == null) {
               Intrinsics.R0("tvTopTitle");
               throw null;
            }

            invalidatedView.invalidate();
            return;
         }
         case 23:
            ((GalleryRecyclerView) this.target).setDefaultPosition(2);
            return;
         case 24: {
            ModuleDetailActivity activity = (ModuleDetailActivity) this.target;
            Intrinsics.t(activity, "this$0");
            ItemClickCollectView collectView = activity.collectView;
            if (collectView == null) {
               Intrinsics.R0("collectAnimation");
               throw null;
            }

            // The collect view is hidden first and its Lottie animation is then cancelled, and the
            // field is checked for null before each use.
            collectView.setVisibility(8);
            LottieAnimationView animationView = activity.collectView;
            if (animationView == null) {
               Intrinsics.R0("collectAnimation");
               throw null;
            }

            animationView.cancelAnimation();
            return;
         }
         case 25: {
            PaintingTaskListActivity activity = (PaintingTaskListActivity) this.target;
            boolean alwaysTrue = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
            Intrinsics.t(activity, "this$0");
            // Passing false to updateDiscoverNewLabel is the whole action here.
            activity.updateDiscoverNewLabel(false);
            return;
         }
         case 26: {
            // Same hide-and-cancel as case 24, but the target is the collect view itself, so no
            // activity field is read.
            ItemClickCollectView collectView = (ItemClickCollectView) this.target;
            boolean alwaysTrue = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
            Intrinsics.t(collectView, "$it");
            collectView.setVisibility(8);
            collectView.cancelAnimation();
            return;
         }
         case 27: {
            SearchActivity activity = (SearchActivity) this.target;
            Intrinsics.t(activity, "this$0");
            // Delegates to the static prefetchVisibleVideos with the activity as its argument.
            SearchActivity.prefetchVisibleVideos(activity);
            return;
         }
         // The module event finish screen's title gets the same vertical gradient as case 19.
         case 28: {
            ModuleEventFinishActivity activity = (ModuleEventFinishActivity) this.target;
            // tvTitle is used without a null check, so it must be set before this runs or
            // getHeight throws a NullPointerException.
            TextView titleText = activity.tvTitle;
            float height = titleText.getHeight();
            int[] colors = {ContextCompat.getColor(activity, ColorRes.module_event_finish_title_start_color),
                    ContextCompat.getColor(activity, ColorRes.module_event_finish_title_end_color)};
            titleText.getPaint().setShader(new LinearGradient(0.0F, 0.0F, 0.0F, height, colors, null, Shader.TileMode.CLAMP));
            titleText.invalidate();
            return;
         }
         default: {
            // Every id outside 0 to 28 lands here, so such a runnable still needs a
            // TaskFinishGreetActivity target; the case closes that screen.
            Activity activity = (TaskFinishGreetActivity) this.target;
            int requestCode = TaskFinishGreetActivity.DEFAULT_CODE;
            Intrinsics.t(activity, "this$0");
            activity.finish();
            return;
         }
      }
   }
}
