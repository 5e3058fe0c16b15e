package com.ixvonix.lib;

/**
 * An ad unit that rewards the user for watching it (a rewarded video). The ad space treats its
 * show frequency and its reward differently from other units.
 */
public interface RewardAdUnit {
}
