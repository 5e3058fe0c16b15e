/*
 * Handles callbacks for a PaintingTaskListActivity from four interfaces: install referrer
 * connection, sync state, login dialog and account. The sync callbacks move Dispatcher's sync
 * state between SYNCING and NONE and start the sync itself. The dialog and account callbacks retry
 * sign-in or show a non-cancelable login-on-another-device dialog, handing a fresh listener onward
 * each time. The referrer callbacks read the install referrer once the client connects and pass
 * its URL to the activity's deep link handler. A click timestamp stored in preferences ensures
 * each referrer click is handled only once.
 */
package com.ixvonix.lib;

import android.util.Log;

import androidx.fragment.app.FragmentManager;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.norsalix.art.PaintingApplication;
import com.norsalix.art.activity.PaintingTaskListActivity;

public final class ReferrerListener
        implements InstallReferrerStateListener, SyncStateListener, LoginDialogListener, AccountCallback {
    /**
     * Every callback acts on this activity and reads its referrerClient and
     * paintingTaskListViewModel fields at call time.
     */
    public final PaintingTaskListActivity activity;

    public ReferrerListener(PaintingTaskListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onError(Throwable it) {
    }

    @Override
    public void onComplete2() {
        // Puts the sync state back to NONE, ending the SYNCING state set in onSyncStart.
        Dispatcher.setSyncState(this.activity, "NONE");
    }

    @Override
    public void onSyncStart() {
        PaintingTaskListActivity activity = this.activity;
        // The activity is marked SYNCING before the sync starts, and the sync reports to a
        // SyncCallback bound to the same activity.
        Dispatcher.setSyncState(activity, "SYNCING");
        Dispatcher.sync(activity, new SyncCallback(activity), false);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRetry() {
        PaintingTaskListActivity activity = this.activity;
        // Starts a fresh sign-in whose callbacks go to a new ReferrerListener for the same
        // activity.
        Dispatcher.signIn(activity, new ReferrerListener(activity));
    }

    @Override
    public void onDismiss() {
    }

    @Override
    public void onLoginOnDifferentDevice() {
        PaintingTaskListActivity activity = this.activity;
        // If IntentFactory.isAlive reports the activity is no longer alive, no dialog is created
        // or shown.
        if (!IntentFactory.isAlive(activity)) {
            return;
        }

        LoginOnDifferentDeviceDialog dialog = new LoginOnDifferentDeviceDialog();
        // The dialog cannot be cancelled, and its callbacks come back through a new
        // ReferrerListener stored in dialogState; it is shown under the tag
        // log_in_on_different_device.
        dialog.setCancelable(false);
        dialog.dialogState = new ReferrerListener(activity);
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        NullChecks.checkExpressionNotNull(fragmentManager, "this@PaintingTaskListAct\u2026ty.supportFragmentManager");
        dialog.show(fragmentManager, "log_in_on_different_device");
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
        PaintingTaskListActivity activity = this.activity;
        Log.d("PaintingTaskListActivity", "DeepLink tips: Install Referrer Service Disconnected");
        InstallReferrerClient client = activity.referrerClient;
        if (client != null) {
            // Ends the connection on disconnect; referrerClient must be initialized, or NullChecks
            // reports it and the method throws.
            client.endConnection();
        } else {
            NullChecks.throwUninitializedProperty("referrerClient");
            throw null;
        }
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        PaintingTaskListActivity activity = this.activity;

        try {
            // Code 0 reads the referrer, codes 1 and 2 are logged and sent to Analytics2 with a
            // reason, and any other code is neither logged nor reported; each path that does not
            // return early reaches the endConnection call below.
            if (responseCode != 0) {
                if (responseCode != 1) {
                    if (responseCode == 2) {
                        Log.d("PaintingTaskListActivity", "DeepLink tips: API_not_available");
                        Analytics2.logEvent("reason", "API_not_available", "deep_link_referrerClient_error");
                    }
                } else {
                    Log.d("PaintingTaskListActivity", "DeepLink tips: Connection_not_established");
                    Analytics2.logEvent("reason", "Connection_not_established", "deep_link_referrerClient_error");
                }
            } else {
                InstallReferrerClient referrerClient = activity.referrerClient;
                if (referrerClient == null) {
                    NullChecks.throwUninitializedProperty("referrerClient");
                    throw null;
                }
                // A client that is not ready only produces an analytics event, with no deep link
                // handling.
                if (referrerClient.isReady()) {
                    referrerClient = activity.referrerClient;
                    if (referrerClient == null) {
                        NullChecks.throwUninitializedProperty("referrerClient");
                        throw null;
                    }
                    ReferrerDetails response = referrerClient.getInstallReferrer();
                    String referrerUrl = response.getInstallReferrer();
                    Log.d("PaintingTaskListActivity", "DeepLink url: " + referrerUrl);
                    long referrerClickTime = response.getReferrerClickTimestampServerSeconds();
                    // paintingTaskListViewModel must be initialized, or the method throws here
                    // before any deep link is handled.
                    if (activity.paintingTaskListViewModel == null) {
                        NullChecks.throwUninitializedProperty("paintingTaskListViewModel");
                        throw null;
                    }
                    long lastClickTime = AnalyticsUtils.getLongPref(activity, "prefLastClickDeepLinkTime");
                    Log.d("PaintingTaskListActivity", "DeepLink click time: " + referrerClickTime + ", last click time: " + lastClickTime);
                    if (activity.paintingTaskListViewModel == null) {
                        NullChecks.throwUninitializedProperty("paintingTaskListViewModel");
                        throw null;
                    }
                    // Outside debug builds, a referrer whose click time is not later than the
                    // stored prefLastClickDeepLinkTime is dropped, so a click is handled once; for
                    // example, with 100 stored, a click time of 100 returns while 120 continues;
                    // in debug builds every referrer goes through.
                    if (!PaintingApplication.isDebug) {
                        lastClickTime = AnalyticsUtils.getLongPref(activity, "prefLastClickDeepLinkTime");
                        if (response.getReferrerClickTimestampServerSeconds() <= lastClickTime) {
                            return;
                        }
                    }

                    NullChecks.checkExpressionNotNull(referrerUrl, "content");
                    // The click time is stored only when handleDeepLink returns true and the time
                    // is nonzero, so a zero time never overwrites the stored value and an
                    // unhandled link is not marked as seen.
                    if (PaintingTaskListActivity.handleDeepLink(activity, referrerUrl)) {
                        if (activity.paintingTaskListViewModel != null) {
                            referrerClickTime = response.getReferrerClickTimestampServerSeconds();
                            if (referrerClickTime != 0L) {
                                AnalyticsUtils.putLongPref(activity, "prefLastClickDeepLinkTime", referrerClickTime);
                            }
                        } else {
                            NullChecks.throwUninitializedProperty("paintingTaskListViewModel");
                            throw null;
                        }
                    }
                } else {
                    Analytics2.logEvent("reason", "ReferrerClient is not ready", "deep_link_referrerClient_error");
                }
            }

            InstallReferrerClient referrerClient = activity.referrerClient;
            if (referrerClient != null) {
                // Ends the connection after the response has been handled, for every code that
                // reaches this point.
                referrerClient.endConnection();
            } else {
                NullChecks.throwUninitializedProperty("referrerClient");
                throw null;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the referrer client unchanged
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
