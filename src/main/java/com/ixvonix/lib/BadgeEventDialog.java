/*
 * Dialog fragment that shows one badge event popup, in reward mode or in guide mode. newInstance
 * stores the event id and the is_reward flag in the fragment arguments. onCreate reads the id,
 * looks up the event into badgeEvent, and dismisses when no event is found or when a guide that
 * was already shown is requested again. onCreateView inflates the layout and onViewCreated binds
 * the four views. Depending on the mode it then loads the event's images, attaches click listeners
 * and logs a show event. onViewCreated depends on badgeEvent having been set by onCreate, which
 * the fragment lifecycle guarantees by running onCreate first.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.norsalix.art.model.BadgeEventInfo;
import com.norsalix.art.model.BadgeEventSaveInfo;

public final class BadgeEventDialog extends BaseDialogFragment {
    public static final int DEFAULT_VALUE;
    /**
     * The four views below stay null until onViewCreated looks them up. Every later use checks
     * them again and calls NullChecks.throwUninitialized if one is null.
     */
    public View backgroundView;
    public BadgeEventInfo badgeEvent;
    public View buttonView;
    public View clickView;
    public View closeView;
    public DialogBinding binding;

    static {
        DEFAULT_VALUE = 0;
    }

    /** The popup of badge event id: its reward layout when isReward, else its guide layout. */
    public static BadgeEventDialog newInstance(String id, boolean isReward) {
        BadgeEventDialog dialog = new BadgeEventDialog();
        // Arguments are kept when the fragment is re-created, so both lifecycle methods read id
        // and is_reward from them rather than from fields.
        Bundle args = new Bundle();
        args.putString("id", id);
        args.putBoolean("is_reward", isReward);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public final void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        initDialog();
        final Bundle args = this.getArguments();
        // A missing arguments bundle or a missing id passes null to getEvent. A null result means
        // there is no event to show.
        badgeEvent = BadgeEventInfo.Companion.getEvent(args != null ? args.getString("id", null) : null);
        if (null == badgeEvent) {
            // Dismissing does not end onCreate. The null check below is what skips the rest of the
            // work.
            this.dismissAllowingStateLoss();
        }
        // Only when an event was found does the code go on to test whether the guide was already
        // shown.
        final BadgeEventInfo badgeEvent = this.badgeEvent;
        if (null != badgeEvent) {
            final BadgeEventSaveInfo saveInfo = badgeEvent.getBadgeEventSaveInfo();
            // A guide already shown closes the guide dialog again; the dismissal is reported to
            // Crashlytics and logged with the event id and flag.
            if (null != saveInfo && saveInfo.getShownGuideDialog()
                    && !(null != args && args.getBoolean("is_reward", false))) {
                this.dismissAllowingStateLoss();
                final FirebaseCrashlytics instance = FirebaseCrashlytics.getInstance();
                // The event and its save info are read again to build the report text. A missing
                // id or flag appears as "null" in the message.
                final BadgeEventInfo badgeEvent2 = this.badgeEvent;
                final String s = badgeEvent2 != null ? badgeEvent2.getId() : null;
                final Boolean shownGuideDialog;
                final BadgeEventInfo badgeEvent3 = this.badgeEvent;
                BadgeEventSaveInfo badgeEventSaveInfo;
                if (null != badgeEvent3 && null != (badgeEventSaveInfo = badgeEvent3.getBadgeEventSaveInfo())) {
                    shownGuideDialog = badgeEventSaveInfo.getShownGuideDialog();
                } else {
                    shownGuideDialog = null;
                }
                instance.recordException(new RuntimeException("badge event " + s + " dismiss, shownGuideDialog is " + shownGuideDialog));
                final String tag = AnalyticsConstants.TAG;
                final BadgeEventInfo badgeEvent4 = this.badgeEvent;
                final String eventId = badgeEvent4 != null ? badgeEvent4.getId() : null;
                Boolean isShown = null;
                final BadgeEventInfo badgeEvent5 = this.badgeEvent;
                if (null != badgeEvent5) {
                    final BadgeEventSaveInfo saveInfo2 = badgeEvent5.getBadgeEventSaveInfo();
                    if (null != saveInfo2) {
                        isShown = saveInfo2.getShownGuideDialog();
                    }
                }
                // Uses the same values as the Crashlytics report, logged at debug level.
                android.util.Log.d("BadgeEventDialog", "badge " + eventId + " isShow= " + isShown);
            }
        }
    }

    @Override
    public final View onCreateView(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final Bundle bundle) {
        NullChecks.checkParameter(layoutInflater, "inflater");

        final View inflate = layoutInflater.inflate(LayoutRes.dialog_badge_event, viewGroup);
        final Dialog dialog = this.getDialog();
        // The window is set up only when both the dialog and its window exist.
        if (null != dialog) {
            final Window window = dialog.getWindow();
            if (null != window) {
                WindowUtils.setupWindow(0, window, 1);
            }
        }
        return inflate;
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each lookup is checked, so a layout that lacks one of the ids fails here instead of at
        // first use.
        final View viewById = view.findViewById(ResourceIds.v_background);
        NullChecks.checkValue(viewById, "view.findViewById(R.id.v_background)");
        this.backgroundView = viewById;
        final View viewById3 = view.findViewById(ResourceIds.v_close);
        NullChecks.checkValue(viewById3, "view.findViewById(R.id.v_close)");
        this.closeView = viewById3;
        final View viewById4 = view.findViewById(ResourceIds.v_button);
        NullChecks.checkValue(viewById4, "view.findViewById(R.id.v_button)");
        this.buttonView = viewById4;
        final View viewById5 = view.findViewById(ResourceIds.v_click);
        NullChecks.checkValue(viewById5, "view.findViewById(R.id.v_click)");
        this.clickView = viewById5;
        final Bundle arguments = this.getArguments();
        // Reward mode applies only when is_reward is true. A missing arguments bundle falls
        // through to guide mode.
        if (null != arguments && arguments.getBoolean("is_reward", false)) {
            final BadgeEventInfo badgeEvent = this.badgeEvent;
            // Without an event or an id the method returns before loading images or setting
            // listeners, and the views keep their inflated look.
            if (null == badgeEvent) {
                return;
            }
            final String id = badgeEvent.getId();
            if (null == id) {
                return;
            }
            // Each image URL is optional. A null URL leaves that view as inflated and skips the
            // load.
            final String badgeBgRewardPopups = badgeEvent.getBadgeBgRewardPopups();
            if (null != badgeBgRewardPopups) {
                final View backgroundView = this.backgroundView;
                if (null == backgroundView) {
                    NullChecks.throwUninitialized("vBackground");
                    // This line is reached only if throwUninitialized returns, and it guarantees
                    // the method stops.
                    throw null;
                }
                TaskTracker.loadImage(backgroundView, badgeBgRewardPopups);
            }
            final String badgeClosePopups = badgeEvent.getBadgeClosePopups();
            if (null != badgeClosePopups) {
                final View closeView = this.closeView;
                if (null == closeView) {
                    NullChecks.throwUninitialized("vClose");
                    throw null;
                }
                TaskTracker.loadImage(closeView, badgeClosePopups);
            }
            final String badgeRewardPopupsBtn2 = badgeEvent.getBadgeRewardPopupsBtn();
            if (null != badgeRewardPopupsBtn2) {
                final View buttonView = this.buttonView;
                if (null == buttonView) {
                    NullChecks.throwUninitialized("vButton");
                    throw null;
                }
                TaskTracker.loadImage(buttonView, badgeRewardPopupsBtn2);
            }
            final View closeView2 = this.closeView;
            if (null == closeView2) {
                NullChecks.throwUninitialized("vClose");
                throw null;
            }
            // In reward mode the close view gets action code 2, where guide mode uses 0. The click
            // area uses a ClickActionHandler that receives the whole event, not a popup listener.
            closeView2.setOnClickListener((View.OnClickListener)new BadgeEventPopupClickListener(this, id, 2));
            final View clickView = this.clickView;
            if (null == clickView) {
                NullChecks.throwUninitialized("vClick");
                throw null;
            }
            clickView.setOnClickListener((View.OnClickListener)new ClickActionHandler(1, this, badgeEvent, id));
            final String tag = AnalyticsConstants.TAG;
            // The reward popup is logged under the event id, and the guide flag is left unchanged.
            AnalyticsLogger.logEvent("eventKey", id, "BadgeEvent_GiftDialog_show");
            return;
        }
        // Guide mode follows the same pattern as reward mode but uses the guide images:
        // getBadgeBgPopups and getBadgePopupsBtn in place of their reward versions.
        final BadgeEventInfo badgeEvent2 = this.badgeEvent;
        if (null == badgeEvent2) {
            return;
        }
        final String id2 = badgeEvent2.getId();
        if (null == id2) {
            return;
        }
        final String badgeBgPopups2 = badgeEvent2.getBadgeBgPopups();
        if (null != badgeBgPopups2) {
            final View backgroundView2 = this.backgroundView;
            if (null == backgroundView2) {
                NullChecks.throwUninitialized("vBackground");
                throw null;
            }
            TaskTracker.loadImage(backgroundView2, badgeBgPopups2);
        }
        final String badgeClosePopups2 = badgeEvent2.getBadgeClosePopups();
        if (null != badgeClosePopups2) {
            final View closeView3 = this.closeView;
            if (null == closeView3) {
                NullChecks.throwUninitialized("vClose");
                throw null;
            }
            TaskTracker.loadImage(closeView3, badgeClosePopups2);
        }
        final String badgePopupsBtn = badgeEvent2.getBadgePopupsBtn();
        if (null != badgePopupsBtn) {
            final View buttonView2 = this.buttonView;
            if (null == buttonView2) {
                NullChecks.throwUninitialized("vButton");
                throw null;
            }
            TaskTracker.loadImage(buttonView2, badgePopupsBtn);
        }
        final View closeView4 = this.closeView;
        if (null == closeView4) {
            NullChecks.throwUninitialized("vClose");
            throw null;
        }
        // Close and the click area share one listener type and differ only in their action codes,
        // 0 and 1.
        closeView4.setOnClickListener((View.OnClickListener)new BadgeEventPopupClickListener(this, id2, 0));
        final View clickView2 = this.clickView;
        if (null == clickView2) {
            NullChecks.throwUninitialized("vClick");
            throw null;
        }
        clickView2.setOnClickListener((View.OnClickListener)new BadgeEventPopupClickListener(this, id2, 1));
        // Only guide mode records the showing, after the listeners are attached. Reward mode never
        // calls this.
        badgeEvent2.recordShownGuideDialog();
        final String tag = AnalyticsConstants.TAG;
        AnalyticsLogger.logEvent("eventKey", id2, "BadgeEvent_GuideDialog_show");
    }

    /** Set by the screen that opens the guide popup; null when nobody listens. */
    public BadgeEventGuideCallback guideCallback;
}
