package com.ixvonix.lib;

/**
 * The guide on the finished-with-recommendations screen; its click (TaggedClickListener kind 15)
 * scrolls the recommended list down.
 */
public interface FinishHolder {
    FinishActivityHolder getActivityHolder();
}
