package com.ixvonix.lib;

/**
 * What a check-in day grants; the day cell animates by it (a hint rocks, a gift pulses, ad removal
 * scales).
 */
public enum CheckInRewardType {
    HINT,
    GIFT,
    REMOVE_AD
}
