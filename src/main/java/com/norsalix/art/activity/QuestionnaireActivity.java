package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;
import com.ixvonix.lib.IntentFactory;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.facebook.appevents.g;
import com.ixvonix.lib.ActivityActionListener;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.ProgressWebChromeClient;
import com.ixvonix.lib.QuestionnaireWebViewClient;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.StringUtils;
import com.ixvonix.lib.TokenRequestBinding;
import com.norsalix.art.view.RobotoTextView;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;
import com.safedk.android.utils.Logger;

public final class QuestionnaireActivity extends BaseActivity {
    public static final IntentFactory companion = new IntentFactory(6, 0);
    /**
     * Fields as used in onCreate: delegate holds the WebView, senderId the ProgressBar and appId
     * the close ImageView.
     */
    public TokenRequestBinding binding;
    public WebView webView;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The layout is inflated without a parent and then set as the content view, so its root
        // must be the ConstraintLayout cast below.
        View view = getLayoutInflater().inflate(LayoutRes.activity_questionnaire, null, false);
        // viewId always holds the id looked up last, so the exception at the end names the first
        // child view that was missing.
        int viewId = ResourceIds.iv_close;
        ImageView closeView = (ImageView) ViewBindings.findChildViewById(view, viewId);
        if (closeView != null) {
            viewId = ResourceIds.progress_bar;
            ProgressBar progressBarView = (ProgressBar) ViewBindings.findChildViewById(view, viewId);
            if (progressBarView != null) {
                viewId = ResourceIds.tv_title;
                RobotoTextView titleView = (RobotoTextView) ViewBindings.findChildViewById(view, viewId);
                if (titleView != null) {
                    viewId = ResourceIds.web_view;
                    WebView webViewView = (WebView) ViewBindings.findChildViewById(view, viewId);
                    if (webViewView != null) {
                        ConstraintLayout layout = (ConstraintLayout) view;
                        this.binding = new TokenRequestBinding(layout, closeView, progressBarView, titleView, webViewView);
                        setContentView(layout);
                        TokenRequestBinding tokenRequestBinding = this.binding;
                        if (tokenRequestBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        WebView webView = (WebView) tokenRequestBinding.delegate;
                        Intrinsics.checkNotNullExpressionValue(webView, "binding.webView");
                        this.webView = webView;
                        String stringExtra = getIntent().getStringExtra("extra_url");
                        // A null or empty URL finishes the screen before any WebView setup or
                        // load.
                        if (stringExtra == null || stringExtra.length() == 0) {
                            finish();
                            return;
                        }
                        // The match is a substring test anywhere in the URL.
                        if (StringUtils.contains(stringExtra, "facebook", false)) {
                            boolean facebookInstalled = true;
                            try {
                                // A package that is not installed makes this lookup throw; the
                                // catch turns that into facebookInstalled = false.
                                getApplicationContext().getPackageManager().getApplicationInfo("com.facebook.katana", 0);
                            } catch (Exception e) {
                                Log.e("paintColor", "facebook application does not installed in this device");
                                facebookInstalled = false;
                            }
                            if (facebookInstalled) {
                                try {
                                    Intent intent = new Intent("android.intent.action.VIEW");
                                    intent.setData(Uri.parse("fb://facewebmodal/f?href=" + stringExtra));
                                    safedkStartActivity(this, intent);
                                    finish();
                                    return;
                                } catch (Exception e2) {
                                }
                            }
                        }
                        WebView webView2 = this.webView;
                        if (webView2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("webView");
                            throw null;
                        }
                        WebSettings settings = webView2.getSettings();
                        // JavaScript and DOM storage are on, while file and content access are
                        // off. Wide viewport together with overview mode fits the page to the
                        // screen width, and pinch zoom works without the on-screen controls.
                        settings.setJavaScriptEnabled(true);
                        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                        settings.setUseWideViewPort(true);
                        settings.setLoadWithOverviewMode(true);
                        settings.setSupportZoom(true);
                        settings.setBuiltInZoomControls(true);
                        settings.setDisplayZoomControls(false);
                        settings.setDomStorageEnabled(true);
                        settings.setAllowFileAccess(false);
                        settings.setAllowContentAccess(false);
                        settings.setLoadsImagesAutomatically(true);
                        settings.setJavaScriptCanOpenWindowsAutomatically(true);
                        settings.setDefaultTextEncodingName("UTF-8");
                        TokenRequestBinding tokenRequestBinding2 = this.binding;
                        if (tokenRequestBinding2 != null) {
                            ProgressBar progressBar = (ProgressBar) tokenRequestBinding2.senderId;
                            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
                            WebView webView3 = this.webView;
                            if (webView3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webView");
                                throw null;
                            }
                            // Both clients get the same progress bar, so page events and load
                            // progress update one view.
                            webView3.setWebViewClient(new QuestionnaireWebViewClient(this, progressBar));
                            WebView webView4 = this.webView;
                            if (webView4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("webView");
                                throw null;
                            }
                            webView4.setWebChromeClient(new ProgressWebChromeClient(this, progressBar));
                            WebView webView5 = this.webView;
                            if (webView5 != null) {
                                webView5.loadUrl(stringExtra);
                                TokenRequestBinding tokenRequestBinding3 = this.binding;
                                if (tokenRequestBinding3 != null) {
                                    ImageView imageView = (ImageView) tokenRequestBinding3.appId;
                                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.ivClose");
                                    g.B(imageView, new ActivityActionListener(this, 2));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("webView");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
            }
        }
        // Reached only when one of the four child views is missing from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
    }

    /**
     * Key code 4 is the Back key. With WebView history it goes back one page and consumes the key;
     * without history, or for any other key, default handling applies.
     */
    @Override
    public final boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != 4) {
            return super.onKeyDown(i, keyEvent);
        }
        WebView webView = this.webView;
        if (webView != null) {
            if (!webView.canGoBack()) {
                return super.onKeyDown(i, keyEvent);
            }
            WebView webView2 = this.webView;
            if (webView2 != null) {
                webView2.goBack();
                return true;
            }
            Intrinsics.throwUninitializedPropertyAccessException("webView");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("webView");
        throw null;
    }

    /**
     * Same wrapper as in the puzzle screen: it logs, skips a null intent, and runs the ad-click
     * check before starting the activity.
     */
    public static void safedkStartActivity(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        BrandSafetyUtils.detectAdClick(intent, "com.airbnb.lottie");
        context.startActivity(intent);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", motionEvent);
        return super.dispatchTouchEvent(motionEvent);
    }

    /** Opens the questionnaire at url (read back as "extra_url"). */
    public static Intent createIntent(Context context, String url) {
        // A null or empty url still builds an intent, but onCreate then finishes at once.
        return new Intent(context, QuestionnaireActivity.class).putExtra("extra_url", url);
    }
}
