package com.ixvonix.lib;

/**
 * Told by the coupon-use guide dialog when the user goes on without using a coupon.
 */
public interface UseCouponListener {
    void onContinue();
}
