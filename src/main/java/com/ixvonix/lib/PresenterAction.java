/*
 * Deferred call into one of MRAIDPresenter's static methods, chosen by an action code fixed at
 * construction, so the choice can be posted as a Runnable.
 */
package com.ixvonix.lib;

import com.vungle.ads.internal.presenter.MRAIDPresenter;

public final class PresenterAction implements Runnable {
    public final int action;
    public final MRAIDPresenter presenter;

    public PresenterAction(MRAIDPresenter presenter, int action) {
        this.action = action;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        int action = this.action;
        MRAIDPresenter presenter = this.presenter;
        // Codes map 0 to e, 1 to f, 2 to c and 3 to d; any other value, such as -1 or 7, falls to
        // a.
        switch (action) {
            case 0:
                MRAIDPresenter.e(presenter);
                return;
            case 1:
                MRAIDPresenter.f(presenter);
                return;
            case 2:
                MRAIDPresenter.c(presenter);
                return;
            case 3:
                MRAIDPresenter.d(presenter);
                return;
            default:
                MRAIDPresenter.a(presenter);
                return;
        }
    }
}
