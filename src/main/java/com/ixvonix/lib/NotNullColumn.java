package com.ixvonix.lib;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks a field whose table column is created NOT NULL (LocalStorageHelper.createTable). Kept at
 * runtime so it can be read by reflection.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface NotNullColumn {
}
