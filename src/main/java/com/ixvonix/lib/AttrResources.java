package com.ixvonix.lib;

/**
 * Material Components theme attributes that the copied Material code resolves; each hands on to
 * com.google.android.material.R.attr.
 */
public final class AttrResources {
    public static final int materialCalendarStyle = com.google.android.material.R.attr.materialCalendarStyle;

    private AttrResources() {
    }
}
