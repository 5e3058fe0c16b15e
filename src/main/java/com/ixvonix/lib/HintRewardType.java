package com.ixvonix.lib;

/**
 * How many hints a store reward grants: AD is the free item bought by watching an ad, which the
 * store lists as one hint (BillingActivity's free Merchandise has count 1).
 */
public final class HintRewardType {
    public static final int AD = 1;

    private HintRewardType() {
    }
}
