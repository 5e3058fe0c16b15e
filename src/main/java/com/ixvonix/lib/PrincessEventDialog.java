/*
 * Shows a dialog fragment built from the princess-event layout, with a close button and a
 * get-hearts row, and ties it to an AdManager. The constructor takes the AdManager from
 * TrackerHelper, and the fragment holds it for its whole life. onCreateView inflates the layout
 * and sets up the dialog window. onViewCreated then binds the views, fixes which controls are
 * visible, fills in text and image, attaches the click listeners, asks the AdManager to load and
 * logs a show event. Resume, pause and view destruction are passed on to the AdManager in that
 * lifecycle order.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.norsalix.art.view.LoadingView;

public final class PrincessEventDialog extends BaseDialogFragment {
    /**
     * Set to 0 in the static block and not read anywhere in this class.
     */
    public static final int DEFAULT_VALUE;
    public ConstraintLayout containerLayout;
    public AppCompatImageView closeButton;
    public AppCompatImageView imageView;
    public AppCompatTextView descriptionText;
    public AppCompatTextView goButton;
    public ConstraintLayout getHeartsLayout;
    /**
     * The view fields stay null until onViewCreated runs, so reading them earlier hits the
     * uninitialized checks used below.
     */
    public LoadingView loadingView;

    public final AdManager presenter;

    static {
        DEFAULT_VALUE = 0;
    }

    public PrincessEventDialog() {
        kotlin.Lazy holder = TrackerHelper.dispatcher;
        // Each dialog instance asks TrackerHelper for its AdManager once, at construction, so the
        // lifecycle callbacks below all talk to the same AdManager.
        this.presenter = TrackerHelper.getAdManager();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // initDialog runs before any view exists, so it can only affect dialog-level setup, not
        // the bound views.
        initDialog();
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        NullChecks.checkParameter(layoutInflater, "inflater");
        // LayoutInflater.inflate with a non-null root attaches the inflated layout to that root.
        View inflate = layoutInflater.inflate(LayoutRes.dialog_princess_event_guide, viewGroup);
        Dialog dialog = getDialog();
        // The window is configured only when the fragment is actually hosted as a dialog with a
        // window; otherwise the view is returned unchanged.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setupWindow(0, window, 1);
            }
        }
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        super.onDestroyView();
        // Called after the superclass tears down the view, so the AdManager is told only once the
        // views are gone.
        this.presenter.notifyDestroyed();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onPause() {
        super.onPause();
        this.presenter.notifyPaused();
    }

    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // A detached fragment has no activity, and in that case the AdManager is not told about
        // the resume.
        if (activity != null) {
            this.presenter.notifyResumed(activity);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        NullChecks.checkParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Each view lookup is checked for null before the cast, so a layout missing one of these
        // ids fails here with the id named in the message.
        View findViewById = view.findViewById(ResourceIds.cl_container);
        NullChecks.checkExpression(findViewById, "view.findViewById(R.id.cl_container)");
        this.containerLayout = (ConstraintLayout) findViewById;
        View findViewById2 = view.findViewById(ResourceIds.iv_close);
        NullChecks.checkExpression(findViewById2, "view.findViewById(R.id.iv_close)");
        this.closeButton = (AppCompatImageView) findViewById2;
        View findViewById3 = view.findViewById(ResourceIds.iv_image);
        NullChecks.checkExpression(findViewById3, "view.findViewById(R.id.iv_image)");
        this.imageView = (AppCompatImageView) findViewById3;
        View findViewById4 = view.findViewById(ResourceIds.tv_description);
        NullChecks.checkExpression(findViewById4, "view.findViewById(R.id.tv_description)");
        this.descriptionText = (AppCompatTextView) findViewById4;
        View findViewById5 = view.findViewById(ResourceIds.tv_go);
        NullChecks.checkExpression(findViewById5, "view.findViewById(R.id.tv_go)");
        this.goButton = (AppCompatTextView) findViewById5;
        View findViewById6 = view.findViewById(ResourceIds.cl_get_hearts);
        NullChecks.checkExpression(findViewById6, "view.findViewById(R.id.cl_get_hearts)");
        this.getHeartsLayout = (ConstraintLayout) findViewById6;
        View findViewById7 = view.findViewById(ResourceIds.loading);
        NullChecks.checkExpression(findViewById7, "view.findViewById(R.id.loading)");
        LoadingView loadingView = (LoadingView) findViewById7;
        this.loadingView = loadingView;
        // A color int of 0 is fully transparent, so the loading view shows no backdrop of its own.
        loadingView.setBackgroundColor(0);
        ConstraintLayout constraintLayout = this.containerLayout;
        if (constraintLayout == null) {
            NullChecks.throwUninitialized("clContainer");
            throw null;
        }
        constraintLayout.setBackgroundResource(DrawableIds3.bg_princess_event_ad_dialog);
        AppCompatTextView appCompatTextView = this.goButton;
        if (appCompatTextView == null) {
            NullChecks.throwUninitialized("tvGo");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE: the go button is removed from layout and the
        // get-hearts row is shown in its place.
        appCompatTextView.setVisibility(8);
        ConstraintLayout constraintLayout2 = this.getHeartsLayout;
        if (constraintLayout2 == null) {
            NullChecks.throwUninitialized("clGetHearts");
            throw null;
        }
        constraintLayout2.setVisibility(0);
        AppCompatTextView appCompatTextView2 = this.descriptionText;
        if (appCompatTextView2 == null) {
            NullChecks.throwUninitialized("tvDescription");
            throw null;
        }
        appCompatTextView2.setText(getString(StringResources.princess_event_end_dialog_description));
        AppCompatImageView appCompatImageView = this.imageView;
        if (appCompatImageView == null) {
            NullChecks.throwUninitialized("ivImage");
            throw null;
        }
        appCompatImageView.setImageResource(DrawableIds3.img_princess_event_video_dialog);
        AppCompatImageView appCompatImageView2 = this.closeButton;
        if (appCompatImageView2 == null) {
            NullChecks.throwUninitialized("ivClose");
            throw null;
        }
        // The same listener class handles both controls, and the second argument picks the action:
        // 0 for the close button, 1 for the get-hearts row.
        appCompatImageView2.setOnClickListener(new VideoDialogClickListener(this, 0));
        ConstraintLayout constraintLayout3 = this.getHeartsLayout;
        if (constraintLayout3 == null) {
            NullChecks.throwUninitialized("clGetHearts");
            throw null;
        }
        constraintLayout3.setOnClickListener(new VideoDialogClickListener(this, 1));
        FragmentActivity activity = getActivity();
        // The load is requested only while attached; the second argument is passed as null.
        if (activity != null) {
            this.presenter.load(activity, null);
        }
        String analyticsTag = AnalyticsConfig.TAG;
        // Logged on every view creation, so recreating the view logs the event again.
        AnalyticsLogger.logEvent("PrincessEvent_VideoDialog_show");
    }
}
