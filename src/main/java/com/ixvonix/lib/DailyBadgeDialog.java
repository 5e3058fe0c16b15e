/*
 * Dialog fragment that shows a daily badge. It styles itself as an untitled transparent dialog,
 * inflates its layout and wires iv_calm to a DialogClickListener2. It then loads the badge image
 * named by the "image_url" argument through Glide and logs an analytics event once the view is set
 * up.
 */
package com.ixvonix.lib;

import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class DailyBadgeDialog extends BaseDialogFragment {
    public static final int REQUEST_STYLE;
    public LifecycleCallbacks viewModel;
    public AppCompatImageView badgeImageView;


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE. Setting it in onCreate, before the dialog is
        // built, is what lets it take effect.
        setStyle(1, StyleResources.TransparentTheme);
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Intrinsics.t(inflater, "inflater");
        View inflate = inflater.inflate(LayoutRes.dialog_unlock_daily_badge, group);
        // Window setup runs only when both a dialog and its window exist; the inflated view is
        // returned in every case.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return inflate;
        }
        Window window = dialog.getWindow();
        if (window == null) {
            return inflate;
        }
        WindowUtils.setupWindow(0, window, 1);
        return inflate;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.t(view, "view");
        super.onViewCreated(view, bundle);
        View findViewById = view.findViewById(ResourceIds.iv_calm);
        findViewById.setOnClickListener(new DialogClickListener2(this, 25));
        View findViewById2 = view.findViewById(ResourceIds.iv_badge);
        Intrinsics.s(findViewById2, "view.findViewById(R.id.iv_badge)");
        this.badgeImageView = (AppCompatImageView) findViewById2;
        Bundle arguments = getArguments();
        String str;
        // A missing bundle or key falls back to an empty string, which the length check below
        // treats as no image.
        if (arguments == null || (str = arguments.getString("image_url")) == null) {
            str = "";
        }
        FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        // Loading needs both a non-empty URL and a true result from com.facebook.appevents.g.y on
        // the activity; otherwise nothing is loaded.
        if (str.length() > 0 && com.facebook.appevents.g.y(activity)) {
            RequestBuilder<Drawable> loadRequestBuilder = Glide.with(activity).load(str);
            AppCompatImageView imageView = this.badgeImageView;
            if (imageView != null) {
                loadRequestBuilder.into(imageView);
            } else {
                Intrinsics.R0("badgeIV");
                throw null;
            }
        }
        String tag = AnalyticsTag.TAG;
        // Logged whether or not an image was loaded, but skipped when the activity is null because
        // of the early return above.
        AnalyticsUtils.logEvent("Daily_BadgeDialog_onCreate");
    }

    static {
        REQUEST_STYLE = 0;
    }
}
