/*
 * When run, calls one of three static or instance routines on the rendering-library object given
 * at construction, chosen by the action code stored with it.
 */
package com.ixvonix.lib;

public final class HtmlAdRunnable implements io.bidmachine.rendering.internal.l {
    public final int action;
    public final io.bidmachine.rendering.internal.adform.html.a adapter;

    public HtmlAdRunnable(io.bidmachine.rendering.internal.adform.html.a htmlAd, int i) {
        this.action = i;
        this.adapter = htmlAd;
    }

    @Override // io.bidmachine.rendering.internal.l
    public final void onRun() {
        int i = this.action;
        io.bidmachine.rendering.internal.adform.html.a htmlAd = this.adapter;
        switch (i) {
            case 0:
                io.bidmachine.rendering.internal.adform.html.a.e(htmlAd);
                return;
            case 1:
                htmlAd.w();
                return;
            // Codes other than 0 and 1, negative ones included, all end up here.
            default:
                io.bidmachine.rendering.internal.adform.html.a.d(htmlAd);
                return;
        }
    }
}
