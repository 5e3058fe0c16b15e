package com.ixvonix.lib;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The owner producer of a fragment's viewModels(): hands back the fragment itself, whose store then
 * keeps the view model. kind tells which of the fragment's view models it serves.
 */
public final class FragmentOwnerProducer extends Lambda implements Function0 {
    public final Fragment fragment;
    public final int kind;

    public FragmentOwnerProducer(Fragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
