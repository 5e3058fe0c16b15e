package com.ixvonix.lib;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

/**
 * Clicks on the account controls of the local task list page; kind picks the control. Sign-in is
 * started with request 9002, which the fragment's onActivityResult answers.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final LocalTaskListContainerFragment fragment;
    public final FragmentActivity activity;
    public final int kind;

    public LoginClickListener(LocalTaskListContainerFragment fragment, FragmentActivity activity, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // The "new" button: a signed-in user gets the upload dialog, others sign in first.
                if (GoogleSignInHelper.isLoggedIn(activity)) {
                    UploadDialog dialog = new UploadDialog();
                    dialog.setCancelable(false);
                    dialog.show(activity.getSupportFragmentManager(), "upload_dialog");
                } else {
                    GoogleSignInHelper.startSignIn(fragment, activity, 9002);
                }
                return;
            default:
                // The log-in button of the not-logged-in panel.
                AnalyticsLogger.logEvent("Login_MyWorkButton_onClick");
                GoogleSignInHelper.startSignIn(fragment, activity, 9002);
                return;
        }
    }
}
