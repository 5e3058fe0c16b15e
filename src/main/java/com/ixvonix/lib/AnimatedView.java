/*
 * A reward loading dialog that picks its layout from the "task_preview" argument. It runs a
 * countdown and a spinning progress icon while it waits, then shows a done icon and enables the
 * watch buttons. It routes button taps, diamond, ad-ticket and billing updates, and analytics
 * events through helper listeners. Callers create it with newInstance so the argument exists
 * before onCreate. onCreate attaches the view models, and onViewCreated binds the views that
 * onStart, onStop and showLoadingDone require, or those calls throw. The static isShowing flag is
 * shared by every instance and is toggled by show and onDismiss.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.animation.ValueAnimator;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

public final class AnimatedView extends BaseDialogFragment {
	// True while the dialog is shown.
	public static boolean isShowing;
	/**
	 * Set once in the static block from the multilayer config at class load, so later config
	 * changes do not reach it.
	 */
	public static final boolean extendedWait;
	/**
	 * 10000 ms when the multilayer config was on at class load, otherwise 5000 ms.
	 */
	public static final long waitDurationMs;
	/** Same as extendedWait, under the name the animations and test screens read. */
	public static final boolean useLongTimeout;
	/**
	 * May stay null; tryShowReward and onStart check it before each call.
	 */
	public ConsumeListener listener;
	public View unlockContainer;
	public AppCompatTextView tvLoadingCountdown;
	public AppCompatImageView ivLoadingProgress;
	public AppCompatImageView ivLoadingDone;
	public AppCompatTextView tvTitle;
	public View clWatchAd;
	public AppCompatImageView ivWatchAd;
	public AppCompatTextView tvWatchAd;
	public View clUnlockAll;
	public View clUseDiamond;
	public View clWatch;
	public AppCompatImageView ivWatch;
	public AppCompatTextView tvWatch;
	public AppCompatTextView tvFloatingDiamondCount;
	public AppCompatTextView tvFloatingAdTicketCount;
	public View clUseAdTicket;
	public AppCompatTextView tvConsumeDiamondCount;
	public ViewGroup cardRemoveAdContainer;
	public ConstraintLayout clRemoveAd;
	public AppCompatTextView tvRemoveAdOriginalPrice;
	public DiamondViewModel diamondViewModel;
	public BillingViewModel2 billingViewModel;
	public AdTicketViewModel adTicketViewModel;
	/**
	 * Built with this dialog, started in onStart and cancelled in onStop, so each return to the
	 * foreground starts a fresh countdown.
	 */
	public final CountdownTimer countdownTimer = new CountdownTimer(this);
	/**
	 * An 800 ms, single-pass 0 to 1 animator with an accelerate-decelerate curve; the constructor
	 * only builds it and does not start it.
	 */
	public final ValueAnimator animator;

	static {
		// Read once per process; isExtendedUnlockPics re-reads the same flag with the fragment's
		// context on every call.
		boolean enabled = AppHelper.getConfig().isUnlockRewardVideoMultilayerEnabled();
		extendedWait = enabled;
		useLongTimeout = enabled;
		// Example: enabled true gives extendedWait and useLongTimeout true and a 10000 ms wait;
		// false gives 5000 ms.
		waitDurationMs = enabled ? 10000L : 5000L;
	}

	public AnimatedView() {
		ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
		ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
		ofFloat.setRepeatCount(0);
		ofFloat.setDuration(800L);
		// Holders shared by the update listener, so the values persist across animation frames
		// instead of living in locals.
		FloatValue firstValue = new FloatValue();
		FloatValue secondValue = new FloatValue();
		FloatValue thirdValue = new FloatValue();
		FloatValue fourthValue = new FloatValue();
		BooleanHolder2 firstFlag = new BooleanHolder2();
		BooleanHolder2 secondFlag = new BooleanHolder2();
		// The end listener and the update listener receive the same secondFlag holder, so a value
		// set by one is seen by the other.
		ofFloat.addListener(new SharedAnimatorListener(4, this, secondFlag));
		ofFloat.addUpdateListener(new ScaleTranslateListener(firstValue, secondValue, this, thirdValue, fourthValue, firstFlag, secondFlag));
		this.animator = ofFloat;
	}

	// Asks the listener to show the reward; for extended unlock_pics it may retry with the fallback.
	public static final boolean tryShowReward(AnimatedView animatedView, boolean retry) {
		// The first attempt always passes false; a null listener makes this attempt fail.
		ConsumeListener rewardListener = animatedView.listener;
		if (rewardListener != null && rewardListener.tryShow(false)) {
			return true;
		}
		// The second attempt passes true and runs only when the caller asked for a retry, the task
		// is unlock_pics and the multilayer config is on; otherwise a failed first attempt returns
		// false.
		if (animatedView.isExtendedUnlockPics() && retry) {
			ConsumeListener rewardListener2 = animatedView.listener;
			return rewardListener2 != null && rewardListener2.tryShow(true);
		}
		return false;
	}

	/**
	 * Swaps the countdown and spinner for the done icon, then enables the watch-ad and watch
	 * controls. The three loading views must already be bound by onViewCreated, or this throws.
	 * The watch controls are null-checked because not every layout contains them.
	 */
	public static final void showLoadingDone(AnimatedView animatedView) {
		boolean debug = GlobalConfig.DEBUG_MODE;
		View view = animatedView.tvLoadingCountdown;
		if (view == null) {
			Intrinsics.throwUninitializedPropertyAccessException("tvLoadingCountdown");
			throw null;
		}
		// 8 is View.GONE.
		view.setVisibility(8);
		View view2 = animatedView.ivLoadingProgress;
		if (view2 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("ivLoadingProgress");
			throw null;
		}
		view2.setVisibility(8);
		View view3 = animatedView.ivLoadingProgress;
		if (view3 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("ivLoadingProgress");
			throw null;
		}
		// Stops the rotation started in onStart; hiding the view alone would leave the animation
		// attached to it.
		view3.clearAnimation();
		View view4 = animatedView.ivLoadingDone;
		if (view4 == null) {
			Intrinsics.throwUninitializedPropertyAccessException("ivLoadingDone");
			throw null;
		}
		// 0 is View.VISIBLE.
		view4.setVisibility(0);
		View view5 = animatedView.clWatchAd;
		if (view5 != null) {
			view5.setEnabled(true);
		}
		AppCompatImageView appCompatImageView = animatedView.ivWatchAd;
		if (appCompatImageView != null) {
			appCompatImageView.setEnabled(true);
		}
		AppCompatTextView appCompatTextView = animatedView.tvWatchAd;
		if (appCompatTextView != null) {
			appCompatTextView.setEnabled(true);
		}
		View view6 = animatedView.clWatch;
		if (view6 != null) {
			view6.setEnabled(true);
		}
		AppCompatImageView appCompatImageView2 = animatedView.ivWatch;
		if (appCompatImageView2 != null) {
			appCompatImageView2.setEnabled(true);
		}
		AppCompatTextView appCompatTextView2 = animatedView.tvWatch;
		if (appCompatTextView2 == null) {
			return;
		}
		appCompatTextView2.setEnabled(true);
	}

	/**
	 * Returns null when no arguments were set or the key is missing; every task-based branch in
	 * this class keys on this value.
	 */
	public final String getTaskPreview() {
		Bundle arguments = getArguments();
		if (arguments != null) {
			return arguments.getString("task_preview");
		}
		return null;
	}

	/**
	 * Returns early when the fragment is detached or when the sku or its type is null or empty.
	 * Otherwise it starts the purchase through billingViewModel, which onCreate must have set or
	 * this throws.
	 */
	public final void onSkuPurchased(PurchaseInfo purchaseInfo) {
		FragmentActivity activity = getActivity();
		if (activity == null) {
			return;
		}
		com.facebook.appevents.i.c("o14", "notifySkuPurchased, purchase: " + purchaseInfo);
		String str = purchaseInfo.sku;
		// TextUtils.isEmpty treats null and "" alike, which is why the non-null checks after this
		// line hold.
		if (TextUtils.isEmpty(str) || TextUtils.isEmpty(purchaseInfo.skuType)) {
			return;
		}
		String str2 = purchaseInfo.sku;
		Intrinsics.checkNotNull(str2);
		String str3 = purchaseInfo.skuType;
		Intrinsics.checkNotNull(str3);
		BillingViewModel2 billingViewModel2 = this.billingViewModel;
		if (billingViewModel2 != null) {
			BillingViewModel2.launchPurchase(billingViewModel2, activity, str2, str3, null, 56);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
			throw null;
		}
	}

	/**
	 * Maps the task to an event name and a parameter key, then logs the given string under that
	 * key. Example: with "unlock_pics", the key is "btn" and the event is
	 * "RewardVideo_Window_onClick". Any other task, including null, leaves the name empty and logs
	 * nothing.
	 */
	public final void reportClick(String str) {
		String str2;
		String str3;
		if (Intrinsics.areEqual(getTaskPreview(), "unlock_pics")) {
			str2 = "RewardVideo_Window_onClick";
		} else if (Intrinsics.areEqual(getTaskPreview(), "get_hint_when_painting")) {
			str2 = "PaintingTaskActivity_HintWindow_onClick";
		} else {
			str2 = "";
		}
		if (Intrinsics.areEqual(getTaskPreview(), "unlock_pics")) {
			str3 = "btn";
		} else if (Intrinsics.areEqual(getTaskPreview(), "get_hint_when_painting")) {
			str3 = "btn_text";
		} else {
			str3 = "";
		}
		if (!TextUtils.isEmpty(str2)) {
			String tag = AnalyticsConstants.TAG;
			Analytics2.logEvent(str3, str, str2);
		}
	}

	/**
	 * Logs one event with result set to "success" or "fail". The event is
	 * "RewardVideo_Window_show" for unlock_pics, "PaintingTaskActivity_HintWindow_onCreate" for
	 * the hint task, and nothing for other tasks.
	 */
	public final void reportResult(boolean z) {
		String str;
		if (Intrinsics.areEqual(getTaskPreview(), "unlock_pics")) {
			str = "RewardVideo_Window_show";
		} else if (Intrinsics.areEqual(getTaskPreview(), "get_hint_when_painting")) {
			str = "PaintingTaskActivity_HintWindow_onCreate";
		} else {
			str = "";
		}
		if (!TextUtils.isEmpty(str)) {
			Bundle bundle = new Bundle();
			String str2 = AnalyticsConstants.TAG;
			bundle.putString("result", z ? "success" : "fail");
			AnalyticsLogger.logEventWithParams(bundle, str);
		}
	}

	/**
	 * True only for the unlock_pics task while the multilayer config, read now with this
	 * fragment's context, is on.
	 */
	public final boolean isExtendedUnlockPics() {
		if (Intrinsics.areEqual(getTaskPreview(), "unlock_pics")) {
			if (AppHelper.getConfig(getContext()).isUnlockRewardVideoMultilayerEnabled()) {
				return true;
			}
		}
		return false;
	}

	@Override // androidx.fragment.app.Fragment
	public final void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		FragmentActivity activity = getActivity();
		if (activity == null) {
			return;
		}
		boolean j = Intrinsics.areEqual(getTaskPreview(), "unlock_pics");
		if (j) {
			// setStyle must run before the dialog is created; 1 is DialogFragment.STYLE_NO_TITLE,
			// and it is paired with the transparent theme only for unlock_pics.
			setStyle(1, StyleResources.TransparentTheme);
			String str = AnalyticsConstants.TAG;
			AnalyticsLogger.logEvent("RewardVideo_Window_onCreate");
		}
		initDialog();
		if (FeatureFlags.iabDiamond.booleanValue()) {
			// Scoped to the activity, so the diamond count is shared with the host screen rather
			// than owned by this dialog.
			DiamondViewModel diamondViewModel = (DiamondViewModel) new ViewModelProvider(activity).get(DiamondViewModel.class);
			this.diamondViewModel = diamondViewModel;
			diamondViewModel.diamondCount.observe(this, new ObserverWrapper(22, new RewardDialogCallback(this, 0)));
		}
		// Ad tickets are wired only for the unlock_pics task, and the model gets an
		// application-aware factory.
		if (FeatureFlags.enableAdTicket.booleanValue() && j) {
			Application application = activity.getApplication();
			Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
			AdTicketViewModel adTicketViewModel = (AdTicketViewModel) new ViewModelProvider(activity, new AdTicketViewModelFactory(application)).get(AdTicketViewModel.class);
			this.adTicketViewModel = adTicketViewModel;
			adTicketViewModel.adTicketCount.observe(this, new ObserverWrapper(22, new RewardDialogCallback(this, 1)));
		}
		// Scoped to this fragment, so each dialog gets its own billing state.
		BillingViewModel2 billingViewModel2 = (BillingViewModel2) new ViewModelProvider(this).get(BillingViewModel2.class);
		this.billingViewModel = billingViewModel2;
		// The owned purchase held when the dialog opened (its owner) is no purchase of this dialog.
		billingViewModel2.purchaseResult.observe(this, new ObserverWrapper(22, new RewardDialogCallback(this, 2, billingViewModel2.purchaseResult.getValue())));
		BillingViewModel2 billingViewModel22 = this.billingViewModel;
		if (billingViewModel22 != null) {
			billingViewModel22.billingState.observe(this, new ObserverWrapper(22, new RewardDialogCallback(this, 3)));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("billingViewModel");
			throw null;
		}
	}

	@Override // androidx.fragment.app.Fragment
	public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
		Window window;
		Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
		int i;
		String taskPreview = getTaskPreview();
		if (taskPreview != null) {
			switch (taskPreview) {
				case "edge_first":
					i = LayoutRes.dialog_reward_loading_edge_first;
					break;
				case "get_hint_when_painting":
					i = LayoutRes.dialog_reward_loading_hint;
					break;
				case "unlock_pics":
					if (FeatureFlags.iabDiamond.booleanValue()) {
						i = LayoutRes.dialog_reward_loading_unlock_support_diamond;
					} else {
						i = LayoutRes.dialog_reward_loading_unlock;
					}
					break;
				case "hint_store":
					i = LayoutRes.dialog_reward_loading_hint;
					break;
				default:
					i = LayoutRes.dialog_reward_loading_unlock;
					break;
			}
		} else {
			i = LayoutRes.dialog_reward_loading_unlock;
		}
		// With a non-null container, LayoutInflater attaches the layout to it and returns the
		// container instead of the inflated root.
		View inflate = layoutInflater.inflate(i, viewGroup);
		Dialog dialog = getDialog();
		// The window is configured only when the dialog already exists at this point.
		if (dialog != null && (window = dialog.getWindow()) != null) {
			WindowUtils.configureWindow(0, window, 1);
			boolean debug = GlobalConfig.DEBUG_MODE;
		}
		return inflate;
	}

	@Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnDismissListener
	public final void onDismiss(DialogInterface dialogInterface) {
		Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
		super.onDismiss(dialogInterface);
		isShowing = false;
	}

	@Override // androidx.fragment.app.Fragment
	public final void onStart() {
		super.onStart();
		ConsumeListener rewardListener = this.listener;
		if (rewardListener != null) {
			rewardListener.onStarted(false);
		}
		this.countdownTimer.start();
		RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
		rotateAnimation.setDuration(10000L);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		View view = this.ivLoadingProgress;
		if (view != null) {
			view.startAnimation(rotateAnimation);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("ivLoadingProgress");
			throw null;
		}
	}

	@Override // androidx.fragment.app.Fragment
	public final void onStop() {
		super.onStop();
		this.countdownTimer.cancel();
		View view = this.ivLoadingProgress;
		if (view != null) {
			view.clearAnimation();
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("ivLoadingProgress");
			throw null;
		}
	}

	@Override // androidx.fragment.app.Fragment
	public final void onViewCreated(View view, Bundle bundle) {
		Intrinsics.checkNotNullParameter(view, "view");
		super.onViewCreated(view, bundle);
		FragmentActivity activity = getActivity();
		if (activity == null) {
			return;
		}
		Resources resources = getResources();
		Intrinsics.checkNotNullExpressionValue(resources, "resources");
		// Found by resource name, not by a generated id constant.
		this.unlockContainer = ResourceLookup.findViewByName(activity, resources, "cl_unlock_container", "id", view);
		View findViewById = view.findViewById(ResourceIds.tv_loading_countdown);
		Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.tv_loading_countdown)");
		this.tvLoadingCountdown = (AppCompatTextView) findViewById;
		View findViewById2 = view.findViewById(ResourceIds.iv_loading_countdown_progress);
		Intrinsics.checkNotNullExpressionValue(findViewById2, "view.findViewById(R.id.i…ading_countdown_progress)");
		this.ivLoadingProgress = (AppCompatImageView) findViewById2;
		View findViewById3 = view.findViewById(ResourceIds.iv_loading_done);
		Intrinsics.checkNotNullExpressionValue(findViewById3, "view.findViewById(R.id.iv_loading_done)");
		this.ivLoadingDone = (AppCompatImageView) findViewById3;
		this.tvTitle = (AppCompatTextView) view.findViewById(ResourceIds.tv_title);
		boolean debug = GlobalConfig.DEBUG_MODE;
		Resources resources2 = getResources();
		Intrinsics.checkNotNullExpressionValue(resources2, "resources");
		AppCompatTextView tvAdTicketTitle = (AppCompatTextView) ResourceLookup.findViewByName(activity, resources2, "tv_ad_ticket_title", "id", view);
		View findViewById4 = view.findViewById(ResourceIds.iv_close);
		Intrinsics.checkNotNullExpressionValue(findViewById4, "view.findViewById(R.id.iv_close)");
		((AppCompatImageView) findViewById4).setOnClickListener(new RewardLoadingClickListener(this, 0));
		this.clWatchAd = view.findViewById(ResourceIds.cl_watch_ad);
		View view2 = this.clWatchAd;
		if (view2 != null) {
			view2.setOnClickListener(new RewardLoadingClickListener(this, 1));
		}
		this.ivWatchAd = (AppCompatImageView) view.findViewById(ResourceIds.iv_watch_ad);
		this.tvWatchAd = (AppCompatTextView) view.findViewById(ResourceIds.tv_watch_ad);
		this.clUnlockAll = view.findViewById(ResourceIds.cl_unlock_all);
		View view3 = this.clUnlockAll;
		if (view3 != null) {
			view3.setOnClickListener(new RewardLoadingClickListener(this, 2));
		}
		this.clUseDiamond = view.findViewById(ResourceIds.cl_use_diamond);
		View view4 = this.clUseDiamond;
		if (view4 != null) {
			view4.setOnClickListener(new RewardLoadingClickListener(this, 3));
		}
		TextView textView = (AppCompatTextView) view.findViewById(ResourceIds.tv_use_diamond_count);
		if (textView != null) {
			int i = StringResources.watch_ad_to_unlock_dialog_button_diamond_count;
			Lazy lazyValue2 = DiamondFormatter.holder;
			// The diamond cost label starts from a count of 0 formatted into the string resource.
			textView.setText(getString(i, 0));
		}
		this.clWatch = view.findViewById(ResourceIds.cl_watch);
		View view5 = this.clWatch;
		if (view5 != null) {
			view5.setOnClickListener(new RewardLoadingClickListener(this, 4));
		}
		this.ivWatch = (AppCompatImageView) view.findViewById(ResourceIds.iv_watch);
		this.tvWatch = (AppCompatTextView) view.findViewById(ResourceIds.tv_watch);
		this.tvFloatingDiamondCount = (AppCompatTextView) view.findViewById(ResourceIds.tv_floating_diamond_count);
		this.tvConsumeDiamondCount = (AppCompatTextView) view.findViewById(ResourceIds.tv_consume_diamond_count);
		AppCompatTextView appCompatTextView6 = this.tvConsumeDiamondCount;
		if (appCompatTextView6 != null) {
			Lazy lazyValue23 = DiamondFormatter.holder;
			// Placeholder consume count shown before any real amount is set.
			appCompatTextView6.setText("-0");
		}
		Resources resources3 = getResources();
		Intrinsics.checkNotNullExpressionValue(resources3, "resources");
		this.tvFloatingAdTicketCount = (AppCompatTextView) ResourceLookup.findViewByName(activity, resources3, "tv_floating_ad_ticket_count", "id", view);
		Resources resources4 = getResources();
		Intrinsics.checkNotNullExpressionValue(resources4, "resources");
		this.clUseAdTicket = ResourceLookup.findViewByName(activity, resources4, "cl_use_ad_ticket", "id", view);
		View view6 = this.clUseAdTicket;
		if (view6 != null) {
			view6.setOnClickListener(new RewardLoadingClickListener(this, 5));
		}
		this.cardRemoveAdContainer = (ViewGroup) view.findViewById(ResourceIds.card_remove_ad_container);
		Resources resources5 = getResources();
		Intrinsics.checkNotNullExpressionValue(resources5, "resources");
		this.clRemoveAd = (ConstraintLayout) ResourceLookup.findViewByName(activity, resources5, "cl_remove_ad", "id", view);
		AppCompatImageView ivVip = (AppCompatImageView) view.findViewById(ResourceIds.iv_vip);
		Resources resources6 = getResources();
		Intrinsics.checkNotNullExpressionValue(resources6, "resources");
		View removeAdButton = (ConstraintLayout) ResourceLookup.findViewByName(activity, resources6, "cl_remove_ad_button", "id", view);
		if (removeAdButton != null) {
			removeAdButton.setOnClickListener(new RewardLoadingClickListener(this, 6));
		}
		View removeAdPrice = (AppCompatTextView) view.findViewById(ResourceIds.tv_remove_ad_price);
		if (removeAdPrice != null) {
			removeAdPrice.setOnClickListener(new RewardLoadingClickListener(this, 7));
		}
		Resources resources7 = getResources();
		Intrinsics.checkNotNullExpressionValue(resources7, "resources");
		this.tvRemoveAdOriginalPrice = (AppCompatTextView) ResourceLookup.findViewByName(activity, resources7, "tv_remove_ad_original_price", "id", view);
		// With the diamond flag, the new reward style hides the diamond option and the old style
		// shows it, and each logs its type. Without the flag, the diamond option is hidden and the
		// remove-ad views follow the IAB flags.
		if (FeatureFlags.iabDiamond.booleanValue()) {
			if (AppHelper.getConfig().isNewRewardStyle()) {
				View view7 = this.clUseDiamond;
				if (view7 != null) {
					view7.setVisibility(8);
				}
				View view8 = this.tvFloatingDiamondCount;
				if (view8 != null) {
					view8.setVisibility(8);
				}
				String str = AnalyticsConstants.TAG;
				Analytics2.logEvent("type", "new", "RewardVideo_Window_onCreate");
			} else {
				View view9 = this.clUseDiamond;
				if (view9 != null) {
					view9.setVisibility(0);
				}
				View view10 = this.tvFloatingDiamondCount;
				if (view10 != null) {
					view10.setVisibility(0);
				}
				String str2 = AnalyticsConstants.TAG;
				Analytics2.logEvent("type", "old", "RewardVideo_Window_onCreate");
			}
		} else {
			View view12 = this.clUseDiamond;
			if (view12 != null) {
				view12.setVisibility(8);
			}
			View view13 = this.tvFloatingDiamondCount;
			if (view13 != null) {
				view13.setVisibility(8);
			}
			ViewGroup viewGroup = this.cardRemoveAdContainer;
			if (viewGroup != null) {
				// Example: disableIAB false and enableNewEventTab false gives 0, so the card is
				// visible; if either flag is true it gives 8, so the card is hidden.
				viewGroup.setVisibility((FeatureFlags.disableIAB.booleanValue() || FeatureFlags.enableNewEventTab.booleanValue()) ? 8 : 0);
			}
			ConstraintLayout constraintLayout = this.clRemoveAd;
			if (constraintLayout != null) {
				constraintLayout.setVisibility(FeatureFlags.disableIAB.booleanValue() ? 8 : 0);
			}
		}
		// Without the diamond option the watch-ad button gets its standalone look.
		View view16 = this.clUseDiamond;
		// A null clUseDiamond skips the restyle, so the default look stays in layouts without that
		// view.
		if (view16 != null && view16.getVisibility() == 8) {
			View view17 = this.clWatchAd;
			if (view17 != null) {
				view17.setBackgroundResource(DrawableIds3.bg_unlock_reward_loading_dialog_watch_ad_button_standalone_bg);
			}
			AppCompatImageView appCompatImageView = this.ivWatchAd;
			if (appCompatImageView != null) {
				appCompatImageView.setImageResource(DrawableIds3.img_video_light);
			}
			TextView appCompatTextView = this.tvWatchAd;
			if (appCompatTextView != null) {
				appCompatTextView.setTextColor(ContextCompat.getColorStateList(activity, ColorRes.reward_loading_dialog_watch_ad_standalone_text_color));
			}
		}
		Boolean enableSkin = FeatureFlags.enableSkin;
		Intrinsics.checkNotNullExpressionValue(enableSkin, "enableSkin");
		// Runs last, after every view is bound and styled.
		if (enableSkin.booleanValue()) {
			SkinManager.instance.applySkin();
		}
	}

	@Override // androidx.fragment.app.DialogFragment
	public final void show(FragmentManager fragmentManager, String str) {
		Intrinsics.checkNotNullParameter(fragmentManager, "manager");
		super.show(fragmentManager, str);
		isShowing = true;
	}

	/** A reward loading dialog for the given task_preview ("unlock_pics", "get_hint_when_painting"...). */
	public static AnimatedView newInstance(String taskPreview) {
		AnimatedView dialog = new AnimatedView();
		// Fragment arguments are kept across recreation, so the task survives configuration
		// changes, unlike a field set after construction.
		Bundle arguments = new Bundle();
		arguments.putString("task_preview", taskPreview);
		dialog.setArguments(arguments);
		return dialog;
	}
}
