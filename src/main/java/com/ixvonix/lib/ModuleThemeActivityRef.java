/*
 * Holds one ModuleThemeActivity reference, fixed at construction, with no behavior of its own.
 */
package com.ixvonix.lib;

import com.norsalix.art.activity.ModuleThemeActivity;

public final class ModuleThemeActivityRef {
    public final ModuleThemeActivity activity;

    public ModuleThemeActivityRef(ModuleThemeActivity moduleThemeActivity) {
        this.activity = moduleThemeActivity;
    }
}
