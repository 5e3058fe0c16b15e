package com.norsalix.art.model;

import java.util.ArrayList;
import java.util.List;

/**
 * The VIP coupons the user holds, shared by the whole app.
 */
public final class VipCouponList {
    private static final VipCouponList INSTANCE = new VipCouponList();

    public static final Companion Companion = new Companion();

    private final List<VipCoupon> couponList = new ArrayList<>();

    public List<VipCoupon> getCouponList() {
        return couponList;
    }

    /** Removes a coupon once it is used. */
    public boolean remove(VipCoupon coupon) {
        return couponList.remove(coupon);
    }

    /** Run at start-up: the list begins each process empty and fills as coupons are granted. */
    public static void init() {
        INSTANCE.couponList.clear();
    }

    public static final class Companion {
        private Companion() {
        }

        public VipCouponList getVipCouponList() {
            return INSTANCE;
        }
    }
}
