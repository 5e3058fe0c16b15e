package com.ixvonix.lib;

/** A module whose screen has been opened (activated) in this run, kept by TaskTracker. */
public final class ModuleState {
    public final String moduleKey;

    public ModuleState(String moduleKey) {
        this.moduleKey = moduleKey;
    }
}
