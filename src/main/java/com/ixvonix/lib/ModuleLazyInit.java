package com.ixvonix.lib;

import androidx.lifecycle.MutableLiveData;

import kotlin.jvm.functions.Function0;

/**
 * Creates ModuleViewModel's LiveData on first access: kind 0 the module's task list, kind 1 the
 * module's task count. Both start empty until the module's data is posted.
 */
public final class ModuleLazyInit implements Function0<MutableLiveData> {
    public final ModuleViewModel model;
    public final int kind;

    public ModuleLazyInit(ModuleViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public MutableLiveData invoke() {
        if (kind == 0) {
            return new MutableLiveData<java.util.List>();
        }
        return new MutableLiveData<Integer>();
    }
}
