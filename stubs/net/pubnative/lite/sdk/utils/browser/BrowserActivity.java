// Stand-in for HyBid's in-app browser net.pubnative.lite.sdk.utils.browser.BrowserActivity: a closes
// the browser when its web view asks to be closed.
package net.pubnative.lite.sdk.utils.browser;

import android.app.Activity;

public class BrowserActivity extends Activity {
    public interface WebViewCloseListener {
        void onWebViewCloseRequested();
    }

    public static void a(BrowserActivity activity) {
        activity.finish();
    }
}
