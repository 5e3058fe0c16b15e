/*
 * Pairs a coupon type with a long timestamp and provides getters and setters for both. The
 * COUPON_TYPE constants name the year, month and week types, but the constructor and setter accept
 * any int without checking it.
 */
package com.norsalix.art.model;

import org.jetbrains.annotations.NotNull;

public final class VipCoupon {

    
    @NotNull
    public static final Companion Companion = new Companion();
    public static final int COUPON_TYPE_YEAR = 0;
    public static final int COUPON_TYPE_MONTH = 1;
    public static final int COUPON_TYPE_WEEK = 2;
    private int couponType;
    private long timestamp;

    public VipCoupon(int couponType, long timestamp) {
        this.couponType = couponType;
        this.timestamp = timestamp;
    }

    public final int getCouponType() {
        return this.couponType;
    }

    public final long getTimestamp() {
        return this.timestamp;
    }

    public final void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public final void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }


    public static final class Companion {
        private Companion() {

        }

    }
}
