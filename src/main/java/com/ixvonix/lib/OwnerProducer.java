package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producer of a fragment's view model lazy: it hands back the fragment itself, whose
 * ViewModelStore then holds the view model. The kind only tells the call sites apart.
 */
public final class OwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public OwnerProducer(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
