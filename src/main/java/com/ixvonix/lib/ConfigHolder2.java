/*
 * An immutable wrapper that holds one fragment reference in the public config field.
 */
package com.ixvonix.lib;

public final class ConfigHolder2 {
    public final LocalTaskListContainerFragment config;

    public ConfigHolder2(LocalTaskListContainerFragment localTaskListContainerFragment) {
        this.config = localTaskListContainerFragment;
    }
}
