package com.ixvonix.lib;

import android.app.Activity;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

/**
 * Shows a web page's loading progress on the screen's progress bar, and hides the bar once the
 * page has loaded.
 */
public final class ProgressWebChromeClient extends WebChromeClient {
    public final Activity activity;
    public final ProgressBar progressBar;

    public ProgressWebChromeClient(Activity activity, ProgressBar progressBar) {
        this.activity = activity;
        this.progressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        progressBar.setProgress(newProgress);
        progressBar.setVisibility(newProgress >= 100 ? View.GONE : View.VISIBLE);
    }
}
