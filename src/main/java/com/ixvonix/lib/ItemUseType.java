package com.ixvonix.lib;

/**
 * Three kinds of item use: hint, gift and ad removal.
 */
public enum ItemUseType {
    HINT,
    GIFT,
    REMOVE_AD
}
