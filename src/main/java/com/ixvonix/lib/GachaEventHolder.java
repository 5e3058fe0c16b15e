/*
 * Dialog fragment that offers to spend an unlock coupon on a card event. onCreate applies a
 * transparent, untitled style before initDialog. The view then fills a description with the price
 * argument rendered as HTML, wires the use, continue and close controls, and logs the show event.
 * The static isCouponAvailable checks the stored coupon count and needs no fragment instance.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;

public final class GachaEventHolder extends BaseDialogFragment {
  public static final ModuleDetailLogTag companion = new ModuleDetailLogTag(15, 0);
  public UseCouponListener listener;

  public GachaEventHolder() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // DialogFragment only honours setStyle when it is called before the dialog is created, which
    // is why it runs here in onCreate.
    setStyle(STYLE_NO_TITLE, StyleResources.TransparentTheme);
    initDialog();
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
                           @Nullable ViewGroup container,
                           Bundle savedInstanceState) {
    Intrinsics.t(inflater, "inflater");
    View view = inflater.inflate(LayoutRes.dialog_card_event_use_coupon_guide, container);
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        WindowUtils.applyDialogWindowStyle(0, window, 1);
      }
    }
    return view;
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.t(view, "view");
    super.onViewCreated(view, savedInstanceState);
    androidx.fragment.app.FragmentActivity activity = getActivity();
    // Without an activity, no text or listeners are set and no show event is logged.
    if (activity == null) {
      return;
    }

    String price = getArguments() != null ? getArguments().getString("price") : null;
    // When the caller passes no price, the description is formatted with the fallback "$1.99".
    if (price == null) {
      price = "$1.99";
    }

    ((AppCompatTextView) view.findViewById(ResourceIds.tv_description)).setText(HtmlCompat.fromHtml(activity.getResources().getString(com.norsalix.art.R.string.card_event_use_coupon_description, price), HtmlCompat.FROM_HTML_MODE_LEGACY));
    ((AppCompatTextView) view.findViewById(ResourceIds.tv_use_button)).setOnClickListener(new ClickDispatchListener(14, this, activity));
    ((AppCompatTextView) view.findViewById(ResourceIds.tv_continue_button)).setOnClickListener(new CouponGuideClickListener(this, 0));
    // Continue and close share one listener class and are told apart by modes 0 and 1; the use
    // button gets its own listener, which also holds the activity.
    view.findViewById(ResourceIds.iv_close).setOnClickListener(new CouponGuideClickListener(this, 1));

    AnalyticsLogger.logEvent("CardEvent_UnlockDialog_show");
  }

  /** Whether an unlock coupon is held (the card event store's coupon count is above 0). */
  public static boolean isCouponAvailable(android.content.Context context) {
    Object coupons = EventDataStore.read(context, EventsCategory.CARD_TEMPLATE_EVENTS, "prefCardEventUnlockCoupon");
    // A stored value that is not a Number, such as a missing entry, counts as no coupon; a stored
    // 2 gives true and a stored 0 gives false.
    return coupons instanceof Number && ((Number) coupons).intValue() > 0;
  }
}
