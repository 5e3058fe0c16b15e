package com.ixvonix.lib;

import kotlin.jvm.functions.Function0;

/**
 * Lazily read values of the promotion store screens.
 */
public final class StoreLambdas {
    /**
     * The string the yearly price is formatted into under the subscribe button; the promotion
     * stores share the Christmas store's description text.
     */
    public static final Function0<Integer> priceFormatRes =
            () -> StringResources.christmas_promotion_store_btn_subscribe_description;

    private StoreLambdas() {
    }
}
