/*
 * Runnable that, when run, passes its stored target to one of five static methods of the target's
 * own class, picked by the variant fixed at construction.
 */
package com.ixvonix.lib;

public final class DispatchRunnable4 implements Runnable {
    public final int variant;
    public final com.ironsource.x5 target;

    public DispatchRunnable4(com.ironsource.x5 x5Var, int i) {
        this.variant = i;
        this.target = x5Var;
    }

    @Override
    public final void run() {
        int i = this.variant;
        com.ironsource.x5 x5Var = this.target;
        switch (i) {
            case 0:
                com.ironsource.x5.M(x5Var);
                return;
            case 1:
                com.ironsource.x5.L(x5Var);
                return;
            case 2:
                com.ironsource.x5.K(x5Var);
                return;
            case 3:
                com.ironsource.x5.H(x5Var);
                return;
            // Variant 4 and any value outside 0 to 3 take this call.
            default:
                com.ironsource.x5.N(x5Var);
                return;
        }
    }
}
