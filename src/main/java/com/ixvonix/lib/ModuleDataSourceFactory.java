/*
 * Paging factory that builds a new ModuleThemeDataSource for its module key on each create() call,
 * first clearing the encoder flag on a BranchConverter held for the factory's lifetime.
 */
package com.ixvonix.lib;

import androidx.paging.DataSource;

public final class ModuleDataSourceFactory extends DataSource.Factory {
    public final String moduleKey;
    public final BranchConverter counter;

    public ModuleDataSourceFactory(String moduleKey) {
        super();
        Intrinsics.checkNotNullParameter(moduleKey, "moduleKey");
        this.moduleKey = moduleKey;
        this.counter = new BranchConverter(9);
    }

    @Override
    public final DataSource create() {
        this.counter.encoder = false;
        String str = this.moduleKey;
        Intrinsics.checkNotNullParameter(str, "moduleKey");
        return new ModuleThemeDataSource(str);
    }
}
