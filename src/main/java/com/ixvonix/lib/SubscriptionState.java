package com.ixvonix.lib;

import java.util.List;

/**
 * The user's subscription as the main screen observes it (PaintingTaskObserver type 1): the
 * product ids of the subscriptions that are on, or null while they are not known yet.
 */
public final class SubscriptionState {
    public final List<String> productIds;

    public SubscriptionState(List<String> productIds) {
        this.productIds = productIds;
    }
}
