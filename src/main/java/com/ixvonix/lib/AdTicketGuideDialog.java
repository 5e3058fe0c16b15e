/*
 * Shows a dialog that explains the ad-ticket exchange and turns the player's stored diamonds into
 * ad tickets as soon as its view is built. onViewCreated wires the confirm button and renders the
 * HTML description with a highlight colour taken from resources. It then reads the diamond count
 * from preferences. A positive count is converted at one ticket per started ten diamonds, the
 * tickets are added through AdTicketViewModel, the stored diamonds are zeroed and an upload of the
 * diamond type starts through the device check. Otherwise the ticket view shows defaultValue.
 */
package com.ixvonix.lib;

import kotlin.Lazy;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

public final class AdTicketGuideDialog extends BaseDialogFragment {
  /**
   * Ticket count shown when there are no diamonds to convert; the static block sets it to 0.
   */
  public static final int defaultValue;
  public AppCompatTextView descriptionView;
  public AppCompatTextView diamondCountView;
  public AppCompatTextView adTicketCountView;
  public View confirmButton;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // onCreate runs before onCreateView, so whatever initDialog sets up is in place before the
    // layout is inflated.
    this.initDialog();
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    View view = inflater.inflate(LayoutRes.dialog_ad_ticket_guide, container);
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // The window is styled only when the fragment has a dialog and that dialog has a window;
        // otherwise the view is returned unstyled.
        WindowUtils.applyWindowStyle(0, window, 1);
      }
    }

    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(view, "view");
    super.onViewCreated(view, savedInstanceState);
    this.diamondCountView = (AppCompatTextView) view.findViewById(ResourceIds.tv_diamond_count);
    this.adTicketCountView = (AppCompatTextView) view.findViewById(ResourceIds.tv_ad_ticket_count);
    this.confirmButton = view.findViewById(ResourceIds.tv_button);
    this.descriptionView = (AppCompatTextView) view.findViewById(ResourceIds.tv_description_1);
    View button = this.confirmButton;
    // The listener is attached only when the layout contains the button id.
    if (button != null) {
      button.setOnClickListener(new DialogClickListener2(this, 17));
    }

    // The description resource contains the literal colour #DD37ED, and each occurrence is
    // replaced by the colour from ad_ticket_reward_text_color. With no activity the fallback is
    // that same literal, so the text keeps its original colour.
    String description = this.getResources().getString(StringResources.ad_ticket_guide_description_1);
    Intrinsics.checkNotNullExpressionValue(description, "resources.getString(R.st\u2026cket_guide_description_1)");
    Context context = this.getActivity();
    String highlightColor;
    if (context != null) {
      highlightColor = context.getString(StringResources.ad_ticket_reward_text_color);
    } else {
      highlightColor = null;
    }

    if (highlightColor == null) {
      highlightColor = "#DD37ED";
    }

    String html = StringUtils.replace(description, "#DD37ED", highlightColor, false);
    TextView descriptionText = this.descriptionView;
    if (descriptionText != null) {
      // Legacy mode parses the tags in the description, so the highlight markup shows as styled
      // text rather than raw HTML.
      descriptionText.setText((CharSequence) HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY));
    }

    FragmentActivity parentActivity = this.getActivity();
    // Everything below needs the activity's Application for the ViewModel factory, so a detached
    // fragment shows no counts and converts nothing.
    if (parentActivity != null) {
      Application application = parentActivity.getApplication();
      Intrinsics.checkNotNullExpressionValue(application, "parentActivity.application");
      AdTicketViewModelFactory factory = new AdTicketViewModelFactory(application);
      // ViewModelProvider is given this fragment as owner, so the ViewModel is scoped to the
      // dialog fragment.
      AdTicketViewModel viewModel = (AdTicketViewModel) (new ViewModelProvider(this, factory)).get(AdTicketViewModel.class);
      // A missing preference reads as 10 diamonds, so with no stored count the dialog converts
      // that default into one ticket.
      int diamondCount = AnalyticsLogger.getPreferences().getInt("prefDiamondCount", 10);
      TextView diamondText = this.diamondCountView;
      if (diamondText != null) {
        diamondText.setText((CharSequence) this.getString(StringResources.multiply_n, diamondCount));
      }

      if (diamondCount > 0) {
        // Every started group of ten diamonds becomes one ad ticket.
        int roundedUp = diamondCount + 9;
        // E.g. 25 diamonds give (25 + 9) / 10 = 3 tickets, 10 give 19 / 10 = 1, and 1 gives 10 /
        // 10 = 1.
        int ticketCount = roundedUp / 10;
        TextView adTicketText = this.adTicketCountView;
        if (adTicketText != null) {
          adTicketText.setText((CharSequence) this.getString(StringResources.multiply_n, ticketCount));
        }

        // Tickets are added to those already held, and then diamonds are zeroed and uploaded.
        // Because diamonds end at 0, a recreated view takes the else branch and converts nothing
        // twice.
        viewModel.addTickets(ticketCount);
        // The value comes first and the key second here, so this stores 0 under prefDiamondCount.
        AnalyticsLogger.putInt(0, "prefDiamondCount");
        Lazy syncState = Analytics.syncStateHolder;
        Context appContext = parentActivity.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(appContext, "parentActivity.applicationContext");
        // The new diamond count is sent through uploadWithDeviceCheck, so the device check runs
        // before the upload of type_diamond.
        Analytics.uploadWithDeviceCheck(appContext, "type_diamond");
      } else {
        TextView ticketText = this.adTicketCountView;
        if (ticketText != null) {
          ticketText.setText((CharSequence) this.getString(StringResources.multiply_n, defaultValue));
        }
      }
    }

  }

  static {
    defaultValue = 0;
  }
}
