/*
 * Dialog that introduces a theme, named by the extra_theme_key argument, and lets the user move on
 * to it. onCreateView inflates the layout and adjusts the dialog window. onViewCreated then binds
 * the views and fills title, description and preview image from stored preferences. It also logs
 * an analytics event and observes a ThemeViewModel built for that key. Closing the dialog and
 * handling the arriving theme data are left to ClickDispatchListener and ThemeObserver, and both
 * are given this dialog and the key.
 */
package com.ixvonix.lib;

import com.norsalix.art.R;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.norsalix.art.model.PaintingTaskBrief;
import com.norsalix.art.view.ItemLoadingView;

public final class ThemeGuideDialog extends BaseDialogFragment {
    public static final int DEFAULT_FLAG = 0;
    public AppCompatImageView ivClose;
    public ItemLoadingView loadingView;
    public AppCompatTextView tvDescription;
    public AppCompatImageView ivTopImage;
    public AppCompatTextView tvExplore;
    public AppCompatTextView tvTitle;

    public PaintingTaskBrief taskBrief;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View contentView = layoutInflater.inflate(R.layout.fragment_library_to_moduletheme, viewGroup, false);
        Dialog dialog = getDialog();
        // getDialog can return null, or the dialog can lack a window; in either case the window
        // setup is skipped and only the inflated view is returned.
        if (!(dialog == null || dialog.getWindow() == null)) {
            WindowUtils.setupWindow(0, dialog.getWindow(), 1);
        }
        return contentView;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentActivity activity = getActivity();
        // Without an attached activity there is no context for preferences, Glide or the ViewModel
        // factory, so nothing is bound.
        if (activity == null) {
            return;
        }
        Bundle arguments = getArguments();
        // A missing bundle or a missing key leaves themeKey empty.
        String themeKey = "";
        if (arguments != null) {
            String argumentKey = arguments.getString("extra_theme_key");
            if (argumentKey != null) {
                themeKey = argumentKey;
            }
        }
        // The dismissal is only requested; execution continues, so the rest of the setup still
        // runs, with the empty key.
        if (Intrinsics.areEqual(themeKey, "")) {
            dismissAllowingStateLoss();
        }
        // Every lookup is checked and cast before it is stored, and all of them come before the
        // fields are read below.
        View closeImage = view.findViewById(R.id.iv_close);
        Intrinsics.checkNotNullExpressionValue(closeImage, "view.findViewById(R.id.iv_close)");
        this.ivClose = (AppCompatImageView) closeImage;
        View titleTextView = view.findViewById(R.id.tv_title);
        Intrinsics.checkNotNullExpressionValue(titleTextView, "view.findViewById(R.id.tv_title)");
        this.tvTitle = (AppCompatTextView) titleTextView;
        View descriptionTextView = view.findViewById(R.id.tv_description);
        Intrinsics.checkNotNullExpressionValue(descriptionTextView, "view.findViewById(R.id.tv_description)");
        this.tvDescription = (AppCompatTextView) descriptionTextView;
        View exploreTextView = view.findViewById(R.id.tv_explore);
        Intrinsics.checkNotNullExpressionValue(exploreTextView, "view.findViewById(R.id.tv_explore)");
        this.tvExplore = (AppCompatTextView) exploreTextView;
        View topImage = view.findViewById(R.id.iv_top_image);
        Intrinsics.checkNotNullExpressionValue(topImage, "view.findViewById(R.id.iv_top_image)");
        this.ivTopImage = (AppCompatImageView) topImage;
        View animationView = view.findViewById(R.id.animation_view);
        Intrinsics.checkNotNullExpressionValue(animationView, "view.findViewById(R.id.animation_view)");
        this.loadingView = (ItemLoadingView) animationView;
        AppCompatImageView closeButton = this.ivClose;
        // Each field is null-checked before use, and the matching else branch at the bottom
        // throws, naming that field; the normal path is the deeply nested one that ends in the
        // return.
        if (closeButton != null) {
            closeButton.setOnClickListener(new ClickDispatchListener(21, this, themeKey));
            // Name, brief, preview source and module id come from stored preferences, and a null
            // read becomes an empty string, so setText and Glide never receive null.
            String themeName = AnalyticsUtils.getPrefString(activity, "prefLibraryToModuleThemeName");
            if (themeName == null) {
                themeName = "";
            }
            String themeBrief = AnalyticsUtils.getPrefString(activity, "prefLibraryToModuleThemeBrief");
            if (themeBrief == null) {
                themeBrief = "";
            }
            String themePreview = AnalyticsUtils.getPrefString(activity, "prefLibraryToModuleThemePreview");
            if (themePreview == null) {
                themePreview = "";
            }
            String moduleId = AnalyticsUtils.getPrefString(activity, "prefLibraryToModuleModuleId");
            if (moduleId == null) {
                moduleId = "";
            }
            AppCompatTextView titleView = this.tvTitle;
            if (titleView != null) {
                titleView.setText(themeName);
                AppCompatTextView descriptionView = this.tvDescription;
                if (descriptionView != null) {
                    descriptionView.setText(themeBrief);
                    // An empty brief hides the description entirely; GONE also releases its layout
                    // space instead of leaving a blank gap.
                    if (Intrinsics.areEqual(themeBrief, "")) {
                        AppCompatTextView emptyDescriptionView = this.tvDescription;
                        if (emptyDescriptionView != null) {
                            emptyDescriptionView.setVisibility(View.GONE);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                            throw null;
                        }
                    }
                    // The preview is loaded only when this check on the activity passes; otherwise
                    // the top image keeps what the layout gives it.
                    if (com.facebook.appevents.g.y(activity)) {
                        // Glide reports the load outcome to an ImageLoadListener holding this
                        // dialog before the image is placed into the top view.
                        RequestBuilder<Drawable> builder = Glide.with(activity).load(themePreview).listener(new ImageLoadListener(this, 4));
                        AppCompatImageView topImageView = this.ivTopImage;
                        if (topImageView != null) {
                            builder.into(topImageView);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("ivTopImage");
                            throw null;
                        }
                    }
                    String tag = AnalyticsTag.TAG;
                    Bundle eventParams = new Bundle();
                    eventParams.putString("themeName", themeKey);
                    // The event records the theme key, not the display name, under the themeName
                    // parameter.
                    AnalyticsUtils.logEvent(eventParams, "Theme_GuideDialog_onCreate");
                    // The factory receives the application and the theme key, and the ViewModel is
                    // scoped to this dialog's own ViewModelStore rather than the activity's.
                    ThemeViewModel themeViewModel = (ThemeViewModel) new ViewModelProvider(getViewModelStore(), new ThemeViewModelFactory(activity.getApplication(), themeKey)).get(ThemeViewModel.class);
                    ThemeObserver themeObserver = new ThemeObserver(this, activity, moduleId, themeKey, 2);
                    // ThemeObserver is tied to this fragment as lifecycle owner and gets the
                    // activity, module id and key to handle each emitted value.
                    themeViewModel.themeData.observe(this, themeObserver);
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("tvDescription");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("tvTitle");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ivClose");
        throw null;
    }
}
