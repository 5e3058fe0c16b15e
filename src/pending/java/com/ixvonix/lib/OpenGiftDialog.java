/*
 * Dialog fragment showing a gift image. imageUrl and cardName are plain fields read in
 * onViewCreated, so values set after that have no effect on the shown image or the logged event.
 * onViewCreated makes the whole view clickable through OpenGiftClickListener, loads the image into
 * iv_open_gift with Glide without using the memory cache, and logs Facebook_BonusWindow_onCreate
 * with the card name.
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

public final class OpenGiftDialog extends BaseDialogFragment {

    public static final int DEFAULT_VALUE = 0;
    public String imageUrl;

    public String cardName;
    public AppCompatImageView imageView;


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initDialog();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e62.t(inflater, "inflater");
        final View inat = inflater.inflate(R.layout.dialog_open_gift, container);
        final Dialog dialog = getDialog();
        if (null!= dialog) {
            final Window window = dialog.getWindow();
            if (window!= null) {
                int flags = 1;
                WindowUtils.setupWindow(DEFAULT_VALUE, window, flags);
            }
        }
        return inat;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        e62.t(view, "view");
        super.onViewCreated(view, savedInstanceState);
        final FragmentActivity activity = getActivity();
        // Unlike the push preview dialog, a missing activity just returns: no listener, image or
        // event, and the dialog is not dismissed.
        if (activity == null) return;

        final boolean flag = FeatureFlags3.enabled;
        View.OnClickListener listener = new OpenGiftClickListener(this);
        // The listener sits on the root view, so a tap anywhere in the layout that no child
        // handles reaches it.
        view.setOnClickListener(listener);
        int id = R.id.iv_open_gift;
        final View fi = view.findViewById(id);
        e62.s(fi, "view.findViewById<AppCom\u2026eView>(R.id.iv_open_gift)");
        imageView = (AppCompatImageView)fi;
        final String url = imageUrl;
        // A null imageUrl leaves the image empty; loading also requires g.y(activity) to return
        // true.
        if (url != null && com.facebook.appevents.g.y(activity)) {
            // skipMemoryCache(true) bypasses Glide's in-memory cache for this request only; its
            // disk cache still applies.
            RequestBuilder<Drawable> glb = Glide.with(activity).load(url).skipMemoryCache(true);
            AppCompatImageView ivOpenGift = imageView;
            if (null == ivOpenGift) {
                e62.R0("imageView");
                throw null;
            }
            glb.into(ivOpenGift);
        }

        final String tag = AnalyticsConstants.TAG;
        Bundle bundle = new Bundle();
        String setup = "cardName";
        String cnm = cardName;
        // cardName may be null; Bundle stores a null string value without error.
        bundle.putString(setup, cnm);
        BundleAnalytics.logEvent(bundle, "Facebook_BonusWindow_onCreate");
    }

}
