/*
 * Wraps one of two static fv calls as a Runnable so it can be run later with the owner and
 * argument captured at construction; kind 0 picks e and any other value picks d.
 */
package com.ixvonix.lib;

public final class ActionRunnable3 implements Runnable {

    public final int kind;
    public final com.ironsource.fv owner;
    public final com.ironsource.hp argument;

    public ActionRunnable3(com.ironsource.fv owner, com.ironsource.hp argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        com.ironsource.hp argument = this.argument;
        com.ironsource.fv owner = this.owner;
        switch (kind) {
            case 0:
                com.ironsource.fv.e(owner, argument);
                break;
            default:
                com.ironsource.fv.d(owner, argument);
                break;
        }
    }
}
