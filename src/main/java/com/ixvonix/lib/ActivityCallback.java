/*
 * Routes each callback through a switch on kind, using the activity and owner given at
 * construction. Through the three-argument constructor it serves as dialog lifecycle callbacks:
 * kind 0 drives the painting screen's reward-break dialog, where owner is a WeakReference to that
 * screen, and other kinds serve the daily badge dialog, where owner is the badge fragment. Through
 * the BillingActivity constructor, owner is null and invoke is the entry point: it casts its
 * argument by kind and forwards it to onMapUpdated, onStateChanged or handlePurchase. Each of
 * those casts activity back to BillingActivity, so they work only on instances built with that
 * constructor.
 */
package com.ixvonix.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;

import com.norsalix.art.activity.PaintingTaskActivity;
import com.norsalix.art.activity.PaintingTaskListActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.utils.Logger;

import java.lang.ref.WeakReference;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.Unit;
import com.norsalix.art.activity.BillingActivity;
import com.norsalix.art.activity.DeveloperActivity;
import com.norsalix.art.activity.Merchandise;
import java.util.HashMap;

/**
 * Dialog callbacks; {@code kind} selects which screen they act for. Built with a BillingActivity,
 * it is instead the store screen's observer of the billing data: kinds 0-1 handle price maps, 2-3
 * handle boolean states, and 4 and up handle purchases.
 */
public final class ActivityCallback extends Lambda implements LifecycleCallbacks, UnaryFunction {
  /**
   * Each method splits the kinds its own way: onStart and onStop single out 0, onMapUpdated and
   * onStateChanged single out 0 and 2, and handlePurchase singles out 4.
   */
  public final int kind;
  /**
   * Holds a WeakReference to the painting screen for kind 0, the badge fragment for other dialog
   * kinds, and null for billing kinds; handlePurchase compares it by identity.
   */
  public final Object owner;
  public final Activity activity;

  /**
   * The arity 1 passed to Lambda matches invoke taking a single argument.
   */
  public ActivityCallback(int kind, Activity activity, Object owner) {
    super(1);
    this.kind = kind;
    this.owner = owner;
    this.activity = activity;
  }

  @Override
  public final void onStart() {
    // Kind 0 does nothing here; any other kind opens the painting task list, built with an empty
    // string, through startActivityWithBrandSafety.
    switch (kind) {
      case 0:
        break;
      default:
        boolean alwaysTrue = PaintingTaskListActivity.ALWAYS_TRUE_FLAG;
        Activity activity = this.activity;
        startActivityWithBrandSafety(activity, PaintingTaskListActivity.createIntent(activity, ""));
    }
  }

  @Override
  public final void onStop() {
    // Only kind 0 acts, and the cast below requires activity to be a PaintingTaskActivity; it
    // restarts the idle timer first and then resumes bucket auto-painting only when bucket display
    // is enabled for the screen or the global bucket flag is on.
    int kind = this.kind;
    Activity activity = this.activity;
    if (kind == 0) {
      PaintingTaskActivity paintingActivity = (PaintingTaskActivity) activity;
      int defaultState = PaintingTaskActivity.INITIAL_STATE;
      paintingActivity.restartIdleTimer();
      // An unset view model aborts with an uninitialized-property exception instead of skipping
      // the bucket check.
      if (paintingActivity.paintingViewModel == null) {
        Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
        throw null;
      } else if (!PaintingTaskViewModel2.isBucketDisplayEnabled(paintingActivity, false)) {
        Boolean enableGlobalBucket = FeatureFlags.enableGlobalBucket;
        Intrinsics.checkNotNullExpressionValue(enableGlobalBucket, "enableGlobalBucket");
        if (!enableGlobalBucket) {
          return;
        }
      }

      // Setting the auto-painting flag and painting the next section happen only while the bucket
      // already reports auto-painting.
      if (paintingActivity.isBucketAutoPainting()) {
        paintingActivity.getPaintBuckInfo().setAutoPainting(true);
        paintingActivity.autoPaintNextSection();
      }
    }
  }

  @Override
  public final void onClose() {
    int kind = this.kind;
    Activity activity = this.activity;
    Object owner = this.owner;
    // Kind 0 tries the rewarded ad, then the extra ad, then falls back to loading one; every other
    // kind works on the badge fragment's ad.
    switch (kind) {
      case 0:
        // If the screen has been collected, the whole kind 0 branch is skipped, including the
        // auto-paint check and timer restart below.
        PaintingTaskActivity target = (PaintingTaskActivity) ((WeakReference) owner).get();
        if (target != null) {
          if (target.getHintRewardAd().isLoaded()) {
            PaintingTaskActivity paintingActivity = (PaintingTaskActivity) activity;
            BaseDialogFragment dialog = paintingActivity.getRewardBreakDialog();
            if (dialog != null) {
              dialog.dismissAllowingStateLoss();
            }

            int rewardStep = HintRewardManager.rewardStep;
            // The reward is the break reward count times the step, e.g. 3 breaks with a step of 2
            // give 6; the last argument false marks the rewarded ad.
            paintingActivity.showHintRewardAd(paintingActivity.getBreakRewardCount() * rewardStep, false, false);
            String tag = AnalyticsConstants.TAG;
            EventLogger.logEvent("type", "rewarded", "AdsBreak_AdShow");
          } else {
            // Used when the rewarded ad is not ready; the same reward is shown with the last
            // argument true.
            AdPlacement interstitialAd = target.getExtraRewardAd();
            if (interstitialAd.isLoaded()) {
              PaintingTaskActivity paintingActivity = (PaintingTaskActivity) activity;
              BaseDialogFragment dialog = paintingActivity.getRewardBreakDialog();
              if (dialog != null) {
                dialog.dismissAllowingStateLoss();
              }

              int rewardStep = HintRewardManager.rewardStep;
              paintingActivity.showHintRewardAd(paintingActivity.getBreakRewardCount() * rewardStep, false, true);
              String tag = AnalyticsConstants.TAG;
              EventLogger.logEvent("type", "interstitial", "AdsBreak_AdShow");
            } else {
              // Neither ad is ready: the idle timer is stopped, a load is started, the dialog
              // shows its loading view, and after 5000 ms a PaintingTaskRunnable of kind 10 runs
              // on the painting screen.
              target.cancelIdleTimer();
              interstitialAd.loadAd(target, null);
              AdsBreakDialog dialog = target.getRewardBreakDialog();
              if (dialog != null) {
                View loadingView = dialog.loadingView;
                // A dialog whose loading view was never set throws here rather than being skipped.
                if (loadingView == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("loadingView");
                  throw null;
                }

                loadingView.setVisibility(View.VISIBLE);
              }

              View ivGift = target.ivGift;
              if (ivGift == null) {
                Intrinsics.throwUninitializedPropertyAccessException("ivGift");
                throw null;
              }

              ivGift.postDelayed(new PaintingTaskRunnable((PaintingTaskActivity) activity, 10), 5000L);
            }
          }

          // Runs after all three outcomes above: the same auto-paint check as onStop, then a
          // restart of the idle timer, which also follows the cancel in the loading branch.
          PaintingTaskActivity paintingActivity = (PaintingTaskActivity) activity;
          if (paintingActivity.paintingViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("paintingViewModel");
            throw null;
          }
          autoPaint:
          {
            if (!PaintingTaskViewModel2.isBucketDisplayEnabled(paintingActivity, false)) {
              Boolean enableGlobalBucket = FeatureFlags.enableGlobalBucket;
              Intrinsics.checkNotNullExpressionValue(enableGlobalBucket, "enableGlobalBucket");
              if (!enableGlobalBucket) {
                // Leaving the labeled block skips only auto-painting; the idle timer restart below
                // still runs.
                break autoPaint;
              }
            }

            if (paintingActivity.isBucketAutoPainting()) {
              paintingActivity.getPaintBuckInfo().setAutoPainting(true);
              paintingActivity.autoPaintNextSection();
            }
          }

          paintingActivity.restartIdleTimer();
        }
        break;
      default:
        // Non-zero kinds require owner to be the badge fragment.
        DailyBadgeFragment badgeF = (DailyBadgeFragment) owner;
        // With an ad ready, the dialog is dismissed and the ad is shown with a CallbackWrapper of
        // kind 8 bound to the fragment as its follow-up.
        if (badgeF.adHelper.isLoaded()) {
          BaseDialogFragment dialog = badgeF.pumpkinPropsDialog;
          if (dialog != null) {
            dialog.dismissAllowingStateLoss();
          }

          badgeF.adHelper.show(activity, new CallbackWrapper(8, badgeF, activity));
        } else {
          // Otherwise an unlock ad is requested, the dialog swaps its content for the loading
          // view, and the fragment's lazily created countdown timer is started; unlike kind 0,
          // views that are unset are skipped here.
          badgeF.showUnlockAd();
          PumpkinPropsLowDialog dialog = badgeF.pumpkinPropsDialog;
          if (dialog != null) {
            View loadingView = dialog.loadingView;
            if (loadingView != null) {
              loadingView.setVisibility(View.VISIBLE);
            }

            View contentView = dialog.contentView;
            if (contentView != null) {
              contentView.setVisibility(View.GONE);
            }
          }

          ((CountDownTimer) badgeF.rewardLazy.getValue()).start();
        }
    }
  }

  /**
   * Logs the call, ignores a null intent, and hands the intent to the brand-safety click detector
   * before starting the activity.
   */
  public static void startActivityWithBrandSafety(Activity activity, Intent intent) {
    Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
    if (intent == null) {
      return;
    }
    BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
    activity.startActivity(intent);
  }

    /**
     * Billing constructor: owner stays null, and the store screen becomes the activity every
     * billing handler casts back to.
     */
    public ActivityCallback(BillingActivity activity, int kind) {
        super(1);
        this.kind = kind;
        this.activity = activity;
        this.owner = null;
    }

    /**
     * Kind 4 requires a non-null purchase, while other kinds ignore null; in both, the first sku
     * selects the merchandise, and only when one is found and the screen was opened with
     * immediate_result true does it return the merchandise with result code -1 and finish.
     */
    public final void handlePurchase(PurchaseRecord purchase) {
        int kind = this.kind;
        BillingActivity activity = (BillingActivity) this.activity;
        switch (kind) {
            case 4:
                Intrinsics.checkNotNullParameter(purchase, "purchase");
                Merchandise merchandise = BadgeDialogFactory.findMerchandise((String) CollectionJoinUtil.firstElement(purchase.skus));
                if (merchandise != null && activity.getIntent().getBooleanExtra("immediate_result", false)) {
                    Intent intent = new Intent();
                    intent.putExtra("merchandise_info", merchandise);
                    activity.setResult(-1, intent);
                    activity.finish();
                }
                return;
            default:
                // The default kind's owner is the purchase granted before the page opened, which it keeps.
                if (purchase != null && purchase != owner) {
                    // With owner null, as the billing constructor leaves it, every non-null
                    // purchase passes the identity check and reaches this lookup.
                    Merchandise merchandiseX = BadgeDialogFactory.findMerchandise((String) CollectionJoinUtil.firstElement(purchase.skus));
                    if (merchandiseX != null && activity.getIntent().getBooleanExtra("immediate_result", false)) {
                        Intent intent2 = new Intent();
                        intent2.putExtra("merchandise_info", merchandiseX);
                        activity.setResult(-1, intent2);
                        activity.finish();
                    }
                }
                return;
        }
    }

    public final void onStateChanged(Boolean isUnlimitedHint) {
        int kind = this.kind;
        BillingActivity activity = (BillingActivity) this.activity;
        // Kind 2 switches ads from the subscription state; other kinds forward the value as the
        // unlimited-hint state of the shared view model; a null value fails the not-null check in
        // either branch.
        switch (kind) {
            case 2:
                Intrinsics.checkNotNullExpressionValue(isUnlimitedHint, "isSubscribed");
                boolean isSubscribed = isUnlimitedHint;
                activity.getClass();
                // Being subscribed turns ads off unless the developer flag to ignore VIP is set.
                if (isSubscribed) {
                    if (!DeveloperActivity.ignoreVip) {
                        AdState.setAdsEnabled(false);
                    }
                } else if (!BillingViewModel2.isAdFree(activity)) {
                    // Ads removed by a purchase stay off when the page hears "not subscribed".
                    AdState.setAdsEnabled(FeatureFlags.alwaysTrue);
                }
                return;
            default:
                HintRewardViewModel viewModel = activity.sharedViewModel;
                // An unset shared view model throws before the value is applied.
                if (viewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("hintRewardViewModel");
                    throw null;
                }
                Intrinsics.checkNotNullExpressionValue(isUnlimitedHint, "isUnlimitedHint");
                boolean isUnlimitedHint2 = isUnlimitedHint;
                Lazy dispatcher = HintRewardManager.hintStoreLazy;
                viewModel.setUnlimitedHints(isUnlimitedHint2);
                return;
        }
    }

    public final void onMapUpdated(HashMap map) {
        int kind = this.kind;
        BillingActivity activity = (BillingActivity) this.activity;
        // Both branches merge the price map into pendingCallbacks when that map exists and push it
        // to the screen's price updater; they differ only in the flag cleared afterwards,
        // hasSubscriptionSkus for kind 0 and hasInAppSkus for any other kind.
        switch (kind) {
            case 0:
                HashMap map2 = activity.pendingCallbacks;
                if (map2 != null) {
                    map2.putAll(map);
                }
                StorePriceUpdater updater = activity.getScreenConfig();
                if (updater != null) {
                    Intrinsics.checkNotNullExpressionValue(map, "map");
                    updater.updatePrices(map);
                }
                activity.hasSubscriptionSkus = false;
                return;
            default:
                HashMap map3 = activity.pendingCallbacks;
                if (map3 != null) {
                    map3.putAll(map);
                }
                StorePriceUpdater updater2 = activity.getScreenConfig();
                if (updater2 != null) {
                    Intrinsics.checkNotNullExpressionValue(map, "map");
                    updater2.updatePrices(map);
                }
                activity.hasInAppSkus = false;
                return;
        }
    }

    @Override
    public final Object invoke(Object value) {
        Unit unit = Unit.INSTANCE;
        // The switch only decides how the argument is cast; a value of the wrong type for the kind
        // fails with ClassCastException, and every branch returns Unit.
        switch (kind) {
            case 0:
                onMapUpdated((HashMap) value);
                return unit;
            case 1:
                onMapUpdated((HashMap) value);
                return unit;
            case 2:
                onStateChanged((Boolean) value);
                return unit;
            case 3:
                onStateChanged((Boolean) value);
                return unit;
            case 4:
                handlePurchase((PurchaseRecord) value);
                return unit;
            default:
                handlePurchase((PurchaseRecord) value);
                return unit;
        }
    }
}
