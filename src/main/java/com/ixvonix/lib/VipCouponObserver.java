/*
 * One-argument Kotlin callback for a coupon action. When invoked with true it removes the coupon
 * from the shared VipCouponList and asks the fragment to refresh; false does nothing.
 */
package com.ixvonix.lib;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import com.norsalix.art.model.VipCoupon;
import com.norsalix.art.model.VipCouponList;

public final class VipCouponObserver extends Lambda implements UnaryFunction {
    public final VipCoupon coupon;
    public final VipFragment fragment;
    public VipCouponObserver(VipCoupon coupon, VipFragment fragment) {
        // Arity 1 tells the Kotlin Lambda base class that invoke takes one argument.
        super(1);
        this.coupon = coupon;
        this.fragment = fragment;
    }

    private Unit onResult(Boolean aBoolean) {
        if (aBoolean) {
            VipCouponList.Companion.getVipCouponList().remove(coupon);
            fragment.refreshCoupons();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1) {
        return onResult((Boolean)p1);
    }
}
