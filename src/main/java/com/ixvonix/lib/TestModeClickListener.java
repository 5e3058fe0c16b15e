/*
 * Routes a view click to one of four static methods on class a, passing along the stored screen
 * object and the clicked view. The kind given at construction selects the method: 0 calls b, 1
 * calls c, 2 calls a, and any other value calls d.
 */
package com.ixvonix.lib;

import android.view.View;

public final class TestModeClickListener implements View.OnClickListener {
    public final int kind;
    public final com.applovin.impl.mediation.debugger.ui.testmode.a screen;

    public TestModeClickListener(com.applovin.impl.mediation.debugger.ui.testmode.a screen, int i) {
        this.kind = i;
        this.screen = screen;
    }

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        com.applovin.impl.mediation.debugger.ui.testmode.a screen = this.screen;
        switch (i) {
            case 0:
                com.applovin.impl.mediation.debugger.ui.testmode.a.b(screen, view);
                return;
            case 1:
                com.applovin.impl.mediation.debugger.ui.testmode.a.c(screen, view);
                return;
            case 2:
                com.applovin.impl.mediation.debugger.ui.testmode.a.a(screen, view);
                return;
            // Every kind outside 0 to 2, including negative values, lands here.
            default:
                com.applovin.impl.mediation.debugger.ui.testmode.a.d(screen, view);
                return;
        }
    }
}
