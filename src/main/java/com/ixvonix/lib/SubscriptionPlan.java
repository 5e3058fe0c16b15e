/*
 * Lists the subscription plans, each tied to a fixed product id string given to its constructor
 * when the enum loads.
 */
package com.ixvonix.lib;

public enum SubscriptionPlan {
    YEARLY("89.99usd_year"),
    MONTHLY("12.99usd_month"),
    WEEKLY("4.99usd_week"),
    WEEKLY_DISCOUNT("4.99usd_week_discount"),
    YEARLY_DISCOUNT("59.99usd_year_discount"),
    MONTHLY_DISCOUNT("9.99usd_month_discount"),
    YEARLY_XMAS_DISCOUNT("9.99usd_year_discount"),
    YEARLY_XMAS_DISCOUNT_3999("39.99usd_year_xmas"),
    YEARLY_DISCOUNT_3999("39.99usd_year"),
    MONTHLY_XMAS_DISCOUNT("5.99usd_month_discount"),
    YEARLY_DISCOUNT_TEST(""),
    MONTHLY_DISCOUNT_TEST("");

    /**
     * The plan's product id, read directly by callers; it never changes after construction.
     */
    public final String sku;

    private SubscriptionPlan(String sku) {
        this.sku = sku;
    }
}
