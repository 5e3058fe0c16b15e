/*
 * Two empty hash sets, keys and values, kept with a ChangeCallback given at construction.
 */
package com.ixvonix.lib;

import java.util.HashSet;

public final class SetHolder {
    public final HashSet keys = new HashSet();
    public final HashSet values = new HashSet();
    public final ChangeCallback callback;

    public SetHolder(ChangeCallback callback) {
        this.callback = callback;
    }
}
