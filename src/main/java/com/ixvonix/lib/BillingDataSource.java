package com.ixvonix.lib;

/**
 * The side of the billing code that the store's answers are reported to (BillingViewModel); the
 * purchase handler holds it under this type.
 */
public interface BillingDataSource {
}
