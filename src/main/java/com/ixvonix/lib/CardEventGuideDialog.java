/*
 * Dialog fragment that shows a card event's popup in one of two variants, chosen by the "type"
 * argument: "video" shows the ad-popup images, and any other value shows the guide images.
 * onCreate looks up the event by the "id" argument. It dismisses when no event matches, or when a
 * guide dialog for that event was already shown, and it reports the second case to Crashlytics and
 * analytics. onViewCreated binds four views, loads the variant's images, attaches click listeners
 * with mode codes 0 to 3, logs the show and records it on the event. The lifecycle overrides
 * forward resume, pause and view destruction to eventTracker.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.CardEventInfo;
import com.norsalix.art.model.CardEventSaveInfo;
import com.norsalix.art.model.EventItem;
import com.norsalix.art.view.LoadingView;

public final class CardEventGuideDialog extends BaseDialogFragment {

  /**
   * Created once per dialog instance; the onResume, onPause and onDestroyView overrides below keep
   * it informed of this dialog's lifecycle.
   */
  public final AdManager eventTracker = TrackerHelper.createManager();
  public CardEventViewModel viewModel;
  /**
   * Set in onCreate from the "id" argument; when it stays null, onViewCreated still binds the
   * views but sets no images or click listeners and logs nothing.
   */
  public CardEventInfo cardEvent;
  public LoadingView loadingView;
  public AppCompatImageView imageView;
  public AppCompatImageView closeView;
  public AppCompatImageView buttonView;
  public static final int DEFAULT_VALUE = 0;

  public CardEventGuideDialog() {
    // Required empty public constructor
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initDialog();

    // A missing arguments bundle gives a null id, and that null is passed to getEvent unchanged.
    String currentId = getArguments() != null ? getArguments().getString("id") : null;
    this.cardEvent = CardEventInfo.Companion.getEvent(currentId);

    // Dismissing does not return early; the rest of onCreate still runs and skips its checks
    // because cardEvent is null.
    if (cardEvent == null) {
      dismissAllowingStateLoss();
    }

    CardEventInfo cardEvent = this.cardEvent;
    if (cardEvent != null) {
      CardEventSaveInfo cardEventSaveInfo = cardEvent.getCardEventSaveInfo();
      // Dismissal here needs three things: save info that reports the guide as shown, a "guide"
      // type, and an id that differs from the debugging key. A "video" type, or an id that matches
      // the debugging key, still shows the dialog.
      if (cardEventSaveInfo != null && cardEventSaveInfo.getShownGuideDialog()) {
        if (Intrinsics.j(getArguments() != null ? getArguments().getString("type") : null, "guide")) {
          if (!Intrinsics.j(EventItem.Companion.getDebuggingCardEventKey(), currentId)) {
            dismissAllowingStateLoss();
            // The save info is read again for the message, and the flag prints as null if it is
            // missing; the report goes to Crashlytics as a non-fatal exception.
            String message = "card event " + this.cardEvent.getId() + " dismiss, shownGuideDialog is " + (this.cardEvent.getCardEventSaveInfo() != null ? Boolean.valueOf(this.cardEvent.getCardEventSaveInfo().getShownGuideDialog()) : null);
            FirebaseCrashlytics.getInstance().recordException(new RuntimeException(message));
            AnalyticsLogger.logEvent("card " + this.cardEvent.getId() + " isShow= " + (this.cardEvent.getCardEventSaveInfo() != null ? Boolean.valueOf(this.cardEvent.getCardEventSaveInfo().getShownGuideDialog()) : null));
          }
        }
      }
    }
  }

  @Override
  public View onCreateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      Bundle savedInstanceState) {
    Intrinsics.t(inflater, "inflater");
    View view = inflater.inflate(LayoutRes.dialog_card_event_guide, container);
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // The window is styled only when both the dialog and its window already exist while the
        // view is inflated.
        WindowUtils.applyDialogWindowStyle(0, window, 1);
      }
    }
    return view;
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    eventTracker.notifyDestroyed();
  }

  @Override
  public void onPause() {
    super.onPause();
    eventTracker.notifyPaused();
  }

  @Override
  public void onResume() {
    super.onResume();
    FragmentActivity activity =
        getActivity();
    // The tracker hears about a resume only while the fragment is attached to an activity.
    if (activity != null) {
      eventTracker.notifyResumed(activity);
    }
  }

  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    Intrinsics.t(view, "view");
    super.onViewCreated(view, savedInstanceState);

    // Each lookup assumes the layout holds a view of the cast type under that id; otherwise the
    // cast fails here.
    View findViewById = view.findViewById(ResourceIds.iv_image);
    Intrinsics.s(findViewById, "view.findViewById(R.id.iv_image)");
    this.imageView = (AppCompatImageView) findViewById;
    View findViewById2 = view.findViewById(ResourceIds.iv_close);
    Intrinsics.s(findViewById2, "view.findViewById(R.id.iv_close)");
    this.closeView = (AppCompatImageView) findViewById2;
    View findViewById3 = view.findViewById(ResourceIds.iv_button);
    Intrinsics.s(findViewById3, "view.findViewById(R.id.iv_button)");
    this.buttonView = (AppCompatImageView) findViewById3;
    View findViewById4 = view.findViewById(ResourceIds.loading);
    Intrinsics.s(findViewById4, "view.findViewById(R.id.loading)");
    this.loadingView = (LoadingView) findViewById4;

    loadingView.setBackgroundColor(Color.TRANSPARENT);

    // Any type other than "video", including a missing type, takes the guide branch below.
    if (Intrinsics.j(getArguments() != null ? getArguments().getString("type") : null, "video")) {
      CardEventInfo cardEventInfo = cardEvent;
      if (cardEventInfo == null) {
        return;
      }

      if (cardEventInfo.getBgAdPopups() != null) {
        TaskTracker.loadImage(imageView, cardEventInfo.getBgAdPopups(), null);
      }

      if (cardEventInfo.getPopupsCloseIcon() != null) {
        TaskTracker.loadImage(closeView, cardEventInfo.getPopupsCloseIcon(), null);
      }

      // A bundled default button image is set first, so the button still has an image when the
      // event supplies no ad-popup button icon.
      buttonView.setImageResource(DrawableIds3.card_event_default_icon_ad_popups_button);
      if (cardEventInfo.getIconAdPopupsButton() != null) {
        TaskTracker.loadImage(buttonView, cardEventInfo.getIconAdPopupsButton(), null);
      }

      // The close view gets mode 0 and the action button gets mode 1; the guide branch uses 2 and
      // 3, so each listener can tell both the variant and the button apart.
      closeView.setOnClickListener(new CardEventDialogClickListener(this, cardEventInfo, 0));

      buttonView.setOnClickListener(new CardEventDialogClickListener(this, cardEventInfo, 1));

      Bundle bundle = new Bundle();
      bundle.putString("eventKey", cardEventInfo.getId());
      AnalyticsLogger.logEventWithParams(bundle, "CardEvent_VideoDialog_show");
      // The video branch logs the show event before it records the dialog as shown.
      cardEventInfo.recordShownVideoDialog();
    } else {
      CardEventInfo cardEventInfo = cardEvent;
      if (cardEventInfo == null) {
        return;
      }

      if (cardEventInfo.getBgGuidePopups() != null) {
        TaskTracker.loadImage(imageView, cardEventInfo.getBgGuidePopups(), null);
      }

      if (cardEventInfo.getPopupsCloseIcon() != null) {
        TaskTracker.loadImage(closeView, cardEventInfo.getPopupsCloseIcon(), null);
      }

      if (cardEventInfo.getIconGuidePopupsButton() != null) {
        TaskTracker.loadImage(buttonView, cardEventInfo.getIconGuidePopupsButton(), null);
      }

      // Unlike the video branch, the guide button gets no bundled fallback image, so it stays
      // empty when the event supplies no guide button icon.
      closeView.setOnClickListener(new CardEventDialogClickListener(this, cardEventInfo, 2));

      buttonView.setOnClickListener(new CardEventDialogClickListener(this, cardEventInfo, 3));
      // The guide branch records the dialog as shown before it logs the show event, the reverse of
      // the video branch.
      cardEventInfo.recordShownGuideDialog();
      Bundle bundle = new Bundle();
      bundle.putString("eventKey", cardEventInfo.getId());
      AnalyticsLogger.logEventWithParams(bundle, "CardEvent_GuideDialog_show");
    }
  }
}
