/*
 * Click listener that passes the clicked view and a fixed ContentInfoIconAction to one of three
 * static Ad routines chosen by kind: 0 goes to d, 1 to e, anything else to a.
 */
package com.ixvonix.lib;

import android.view.View;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.models.ContentInfoIconAction;

public final class IconClickListener implements View.OnClickListener {
    public final int kind;
    public final ContentInfoIconAction action;
    public IconClickListener(ContentInfoIconAction action, int kind) {
        this.kind = kind;
        this.action = action;
    }
    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                Ad.d(this.action, v);
                break;
            case 1:
                Ad.e(this.action, v);
                break;
            default:
                Ad.a(this.action, v);
        }
    }
}
