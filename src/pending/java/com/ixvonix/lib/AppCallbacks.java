/*
 * Stateless adapter that implements several unrelated library callbacks at once, each forwarding
 * to a single library or helper call. It covers track-selection invalidation, extractor factories,
 * task completion and failure, paid ad events, billing purchase updates and window-insets
 * application. Neither constructor keeps any field, so every instance behaves the same.
 */
package com.ixvonix.lib;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.inmobi.media.Y9;
import com.norsalix.art.activity.SplashActivity;
import com.singular.sdk.Singular;

import io.bidmachine.media3.exoplayer.offline.DownloadHelper;
import io.bidmachine.media3.exoplayer.trackselection.TrackSelector;

import java.util.List;

public final class AppCallbacks implements TrackSelector.InvalidationListener, ExtractorsFactory, OnFailureListener, EmptyMarker10, OnPaidEventListener, InsetsProvider, OnApplyWindowInsetsListener, OnCompleteListener, PurchasesUpdatedListener, com.maticoo.sdk.video.exo.extractor.v {

    /**
     * The host argument is ignored.
     */
    public AppCallbacks(CallbackHost callbackHost) {
    }

    public AppCallbacks() {
    }

    @Override
    public com.maticoo.sdk.video.exo.extractor.q[] a() {
        return com.maticoo.sdk.video.exo.extractor.amr.a.b();
    }

    @Override
    public StreamExtractor[] createExtractors() {
        // No extractors are offered by this factory method.
        return new StreamExtractor[0];
    }

	@Override
	public void onComplete(Task task) {
		String result;
		DispatchingHandler dispatchingHandler = SplashActivity.linkHandler;
        Intrinsics.checkNotNullParameter(task, "task");
        // Only a successful task with a non-null result sets the analytics custom user id; a
        // failed task or a null result leaves it unchanged. A result that is not a String fails
        // the cast.
        if (task.isSuccessful() && (result = (String) task.getResult()) != null)
            Singular.setCustomUserId(result);

	}

	@Override
	public void onFailure(Exception exc) {
        // The failure is logged with a fixed message and not rethrown.
        AppHelper.logHelper.logError("Error fetching settings.", exc);
	}

	@Override
	public void onPaidEvent(AdValue adValue) {
		Intrinsics.checkNotNullParameter(adValue, "it");
		// The ad value is passed on with null as the second argument.
		RevenueListenerHolder.logPaidEvent(adValue, null);
	}

	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List list) {
		Y9.a(billingResult, list);
	}

    @Override
    public void onTrackSelectionsInvalidated() {
        DownloadHelper.a();
    }

	@Override
	public WindowInsetsCompat a(View view, WindowInsetsCompat windowInsetsCompat) {
        String tag = DailyPageFragment.TAG;
        Intrinsics.checkNotNullParameter(view, "v");
        // 135: system bars together with the display cutout
        Insets e = windowInsetsCompat.e(135);
        Intrinsics.checkNotNullExpressionValue(e, "windowInsets.getInsets(\n…utout()\n                )");
        // Only the top padding is replaced, by the top inset; left, right and bottom keep their
        // values. Because the top is replaced and not added to, repeated inset dispatches do not
        // pile up; for example, a 63px top inset always gives a top padding of 63.
        view.setPadding(view.getPaddingLeft(), e.b, view.getPaddingRight(), view.getPaddingBottom());
        return WindowInsetsCompat.b;
    }
}
