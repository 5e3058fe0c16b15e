/*
 * Drives the WebView of a QuestionnaireActivity: a load error hides the supplied progress bar, and
 * an SSL error stops the load and tells the user in a dialog. Page-start, page-finish, resource,
 * interception and URL-override events are also reported to BrandSafetyUtils and
 * CreativeInfoManager, each tagged with the same fixed package-name string. activity and
 * progressBar are set once in the constructor and shared by the callbacks.
 */
package com.ixvonix.lib;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.norsalix.art.activity.QuestionnaireActivity;
import com.safedk.android.analytics.brandsafety.BrandSafetyUtils;
import com.safedk.android.analytics.brandsafety.creatives.CreativeInfoManager;

/**
 * WebViewClient designed especially for QuestionnaireActivity
 */
public final class QuestionnaireWebViewClient extends WebViewClient {
	public static final int DEFAULT_ERROR_CODE;

	public final QuestionnaireActivity activity;
	public final ProgressBar progressBar;

	static {
		DEFAULT_ERROR_CODE = 0;
	}

	public QuestionnaireWebViewClient(
			final QuestionnaireActivity activity,
			final ProgressBar progressBar
	) {

		this.activity = activity;
		this.progressBar = progressBar;

	}

	@Override
	public final void onReceivedError(
			final WebView view,
			final WebResourceRequest request,
			final WebResourceError error
	) {
		super.onReceivedError(view, request, error);
		// The request is not inspected, so any reported error hides the bar.
		progressBar.setVisibility(View.GONE);
	}

	@Override
	public final void onReceivedSslError(
			final WebView view,
			final SslErrorHandler handler,
			final SslError error
	) {
		Intrinsics.checkParameterNotNull(view, "view");
		Intrinsics.checkParameterNotNull(handler, "handler");
		Intrinsics.checkParameterNotNull(error, "error");
		// Cancelling refuses the page instead of proceeding past the certificate problem, and it
		// runs before the dialog check, so the load stops even when no dialog is shown.
		handler.cancel();
		// Showing a dialog on a finishing or destroyed activity can fail, so it is skipped then;
		// setCancelable(false) leaves the OK button as the only way to dismiss it.
		if (!activity.isFinishing() && !activity.isDestroyed()) {
			new AlertDialog.Builder(activity)
					.setMessage(
							activity.getString(
									StringResources.ssl_verification_failed))
					.setCancelable(false)
					.setNegativeButton(activity.getString(android.R.string.ok
							), new com.facebook.login.f(activity, 2))
					.create()
					.show();
		}

	}

	@Override
	public void onLoadResource(final WebView view, final String url) {
		super.onLoadResource(view, url);
		CreativeInfoManager.onResourceLoaded("com.airbnb.lottie", view, url);
	}

	@Override
	public void onPageFinished(final WebView view, final String url) {
		super.onPageFinished(view, url);
		BrandSafetyUtils.onWebViewPageFinished("com.airbnb.lottie", view, url);
	}

	@Override
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		super.onPageStarted(view, url, favicon);
		BrandSafetyUtils.onWebViewPageStarted("com.airbnb.lottie", view, url);
	}

	@Override
	public WebResourceResponse shouldInterceptRequest(final WebView view, final WebResourceRequest webResourceRequest) {
		// Super's response goes through CreativeInfoManager, and what that call returns is what
		// the WebView receives.
		return CreativeInfoManager.onWebViewResponseWithHeaders("com.airbnb.lottie", view, webResourceRequest,
				super.shouldInterceptRequest(view, webResourceRequest));
	}

	@Override
	public boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		// The superclass decides the result; the hook only receives it and cannot change what is
		// returned.
		final boolean shouldOverrideUrlLoading = super.shouldOverrideUrlLoading(view, url);
		BrandSafetyUtils.onShouldOverrideUrlLoading("com.airbnb.lottie", view, url, shouldOverrideUrlLoading);
		return shouldOverrideUrlLoading;
	}
}
