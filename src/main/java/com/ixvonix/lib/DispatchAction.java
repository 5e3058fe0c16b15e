/*
 * Packs a FreeVipFragment and a FragmentActivity into a no-argument Kotlin function whose invoke
 * runs performAction and returns Unit. Each actionId value, whether 0, 1 or any other, takes the
 * same path: it starts the painting task list from the stored activity.
 */
package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import androidx.fragment.app.FragmentActivity;

public final class DispatchAction extends Lambda implements Function0 {

    public final int actionId;

    public final FreeVipFragment fragment;

    public final FragmentActivity activity;

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            default:
                performAction();
                return unit;
        }
    }

    public DispatchAction(FreeVipFragment fragment, FragmentActivity activity, int actionId) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.actionId = actionId;
        this.fragment = fragment;
        this.activity = activity;
    }

    public final void performAction() {
        int id = this.actionId;
        FragmentActivity fragmentActivity = this.activity;
        FreeVipFragment freeVipFragment = this.fragment;
        switch (id) {
            case 0:
                // getClass only makes a null fragment throw a NullPointerException; the call below
                // is static and uses the activity alone.
                freeVipFragment.getClass();
                FreeVipFragment.startPaintingTaskList(fragmentActivity);
                return;
            case 1:
                freeVipFragment.getClass();
                FreeVipFragment.startPaintingTaskList(fragmentActivity);
                return;
            default:
                freeVipFragment.getClass();
                FreeVipFragment.startPaintingTaskList(fragmentActivity);
                return;
        }
    }
}
