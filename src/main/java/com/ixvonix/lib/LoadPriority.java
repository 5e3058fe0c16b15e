/*
 * Three priority constants; their ordinals follow declaration order, not rank.
 */
package com.ixvonix.lib;

public enum LoadPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}
