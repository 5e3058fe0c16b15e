/*
 * Adapts a Kotlin one-argument function to an int-taking action on a FirebaseHelper. The generic
 * invoke unboxes a Number and passes it on. Both classId branches do the same thing today.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

/**
 * Unary callback that takes a Number index and always returns Unit.INSTANCE.
 */
public final class IndexedCallback extends Lambda implements UnaryFunction {
    public final int classId;
    public final FirebaseHelper helper;

    public IndexedCallback(FirebaseHelper firebaseHelper, int classId) {
        super(1);
        this.classId = classId;
        this.helper = firebaseHelper;
    }

    /**
     * index is unused; the only effect here is calling getClass() on the delegate, which throws
     * NullPointerException when the delegate is null.
     */
    public final void invoke(int index) {
        int classId = this.classId;
        FirebaseHelper firebaseHelper = this.helper;
        switch (classId) {
            case 1:
                firebaseHelper.delegate.getClass();
                return;
            default:
                firebaseHelper.delegate.getClass();
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit result = Unit.INSTANCE;
        switch (this.classId) {
            case 1:
                // The argument must be a Number: any other type fails with ClassCastException, and
                // null with NullPointerException.
                invoke(((Number) obj).intValue());
                return result;
            default:
                invoke(((Number) obj).intValue());
                return result;
        }
    }
}
