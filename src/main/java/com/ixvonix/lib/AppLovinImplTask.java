/*
 * Runnable acting on one stored f3 instance: kind 0 passes it to the static f3.d, and any other
 * kind calls h() on it directly.
 */
package com.ixvonix.lib;

public final class AppLovinImplTask implements Runnable {
    public final int kind;
    public final com.applovin.impl.f3 target;

    public AppLovinImplTask(com.applovin.impl.f3 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.applovin.impl.f3 target = this.target;
        switch (kind) {
            case 0:
                com.applovin.impl.f3.d(target);
                return;
            default:
                target.h();
                return;
        }
    }
}
