/*
 * Runs a sign-in screen. onCreate sets RESULT_OK and finishes when GoogleSignInHelper.isLoggedIn
 * is true. Otherwise it wires a log-in button and a close button, applies the skin if enabled, and
 * logs Login_Page_onCreate. onActivityResult handles two request codes: 9002 hands its result and
 * data straight back to the caller and finishes. 9001 passes the data to GoogleSignInHelper and
 * then checks FirebaseAuth.getInstance().f. When that is non-null, the screen finishes with
 * RESULT_OK and a success event. Otherwise it shows a failure toast and logs a fail event whose
 * reason comes from the returned extras.
 */
package com.norsalix.art.activity;

import com.ixvonix.lib.BaseActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.facebook.appevents.i;
import com.google.firebase.auth.FirebaseAuth;
import com.ixvonix.lib.AnalyticsConstants;
import com.ixvonix.lib.AnalyticsLogger;
import com.ixvonix.lib.CommonUtils;
import com.ixvonix.lib.CoroutineLauncher;
import com.ixvonix.lib.FeatureFlags;
import com.ixvonix.lib.FeatureFlags3;
import com.ixvonix.lib.GoogleSignInHelper;
import com.ixvonix.lib.Intrinsics;
import com.ixvonix.lib.LogInClickListener;
import com.ixvonix.lib.IntentFactory;
import com.ixvonix.lib.ResourceIds;
import com.ixvonix.lib.LayoutRes;
import com.ixvonix.lib.SkinManager;
import com.ixvonix.lib.StringResources;
import com.ixvonix.lib.ToastSettings;
import com.ixvonix.lib.ToastUtils;
import com.safedk.android.analytics.brandsafety.DetectTouchUtils;

import java.util.Set;

public final class LogInActivity extends BaseActivity {
    public static final IntentFactory loginLogger = new IntentFactory(3, 0);
    public View loginButton;

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // dataText is null when no intent came back.
        String dataText = data != null ? data.toString() : null;
        i.c("LogInActivity", "requestCode=" + requestCode + " resultCode=" + resultCode + " data=" + dataText);
        if (requestCode != 9001) {
            if (requestCode == 9002) {
                this.setResult(resultCode, data);
                this.finish();
            }

        } else {
            String tag = GoogleSignInHelper.TAG;
            // The sign-in screen's account is handed to Firebase as the My Works log-in does.
            GoogleSignInHelper.handleSignInResult(this, data, success -> { });
            // Success is decided only by this check after the helper call. resultCode is not
            // consulted for request 9001.
            if (FirebaseAuth.getInstance().f != null) {
                // -1 is Activity.RESULT_OK.
                this.setResult(-1);
                String eventSource = AnalyticsConstants.eventSource;
                Bundle bundle = new Bundle();
                bundle.putString("result", "success");
                AnalyticsLogger.logEventWithParams(bundle, "Login_Page_onClick");
                this.finish();
            } else {
                StringBuilder sb = new StringBuilder();
                if (data != null) {
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        Set<String> keys = extras.keySet();
                        if (keys != null) {
                            int index = 0;

                            for (String key : keys) {
                                int nextIndex = index + 1;
                                // index can only go negative after an int overflow, which takes
                                // more than Integer.MAX_VALUE keys.
                                if (index < 0) {
                                    CoroutineLauncher.throwIndexOverflow();
                                    throw (RuntimeException)null;
                                }

                                // A comma goes before every entry except the first. For example,
                                // extras a=1 and b=2 become "a:1,b:2" in keySet order.
                                if (index != 0) {
                                    sb.append(",");
                                }

                                sb.append(key).append(":").append(extras.get(key));
                                index = nextIndex;
                            }
                        }
                    }
                }

                String msg;
                // The reason is capped at 100 characters. For example, a 150-character string
                // keeps only characters 0 through 99.
                if (sb.length() > 100) {
                    msg = sb.substring(0, 100);
                } else {
                    msg = sb.toString();
                }

                int style = ToastSettings.style;
                String message = this.getString(StringResources.log_in_failed);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.log_in_failed)");
                ToastUtils.makeText(this, message, 1, 0).show();
                String eventSource = AnalyticsConstants.eventSource;
                // The failure is logged under the same event name as the success, told apart by
                // the result value.
                CommonUtils.logBundleEvent("result", "fail", "reason", msg, "Login_Page_onClick");
            }
        }

    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String tag = GoogleSignInHelper.TAG;
        // finish() does not return, so the layout and listeners below are still set up in this
        // case.
        if (GoogleSignInHelper.isLoggedIn(this)) {
            this.setResult(-1);
            this.finish();
        }

        this.setContentView(LayoutRes.activity_log_in);
        View view = this.findViewById(ResourceIds.tv_log_in_app_button);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.tv_log_in_app_button)");
        this.loginButton = view;
        view.setOnClickListener(new LogInClickListener(this, 0));
        view = this.findViewById(ResourceIds.iv_close);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.iv_close)");
        ((AppCompatImageView)view).setOnClickListener(new LogInClickListener(this, 1));

        boolean enabled = FeatureFlags3.enabled;
        Boolean enableSkin = FeatureFlags.enableSkin;
        Intrinsics.checkNotNullExpressionValue(enableSkin, "enableSkin");
        if (enableSkin) {
            SkinManager.instance.applySkin();
        }

        String eventSource = AnalyticsConstants.eventSource;
        AnalyticsLogger.logEvent("Login_Page_onCreate");
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent me) {
        DetectTouchUtils.activityOnTouch("com.airbnb.lottie", me);
        return super.dispatchTouchEvent(me);
    }
}
