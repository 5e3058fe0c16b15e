/*
 * Wraps a click listener and routes each click by clickType. Every type first forwards the click
 * to the wrapped listener. Type 0 then logs a gallery banner event with a type parameter, type 1
 * logs a try-again event, and any other type only forwards.
 */
package com.ixvonix.lib;

import android.view.View;


public final class ClickRouter implements View.OnClickListener {
    public final int clickType;
    public final View.OnClickListener clickListener;

    public ClickRouter(View.OnClickListener clickListener, int clickType) {
        this.clickType = clickType;
        this.clickListener = clickListener;
    }

    @Override
    public final void onClick(View view) {
        View.OnClickListener clickListener = this.clickListener;
        // Each event is logged after the wrapped listener returns, so an exception thrown by the
        // listener skips the logging.
        switch (this.clickType) {
            case 0:
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                clickListener.onClick(view);
                String str = AnalyticsConstants.tag;
                Analytics2.logEventWithParam("type", "noads", "Gallery_Banner_onClick");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(clickListener, "$listener");
                clickListener.onClick(view);
                String str2 = AnalyticsConstants.tag;
                AnalyticsLogger.logEvent("Nodata_TryAgainButton_onClick");
                return;
            default:
                Intrinsics.checkNotNullParameter(clickListener, "$listener");
                clickListener.onClick(view);
                return;
        }
    }
}
