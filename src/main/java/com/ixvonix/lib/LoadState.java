package com.ixvonix.lib;

/**
 * State of a load: callers rely on this order (SUCCESS is ordinal 0, ERROR ordinal 1).
 */
public enum LoadState {
    SUCCESS,
    ERROR,
    LOADING
}
