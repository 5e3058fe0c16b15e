/*
 * Loading state with two values: in progress or finished.
 */
package com.ixvonix.lib;

public enum LoadState2 {
    LOADING,
    LOADED;


}
