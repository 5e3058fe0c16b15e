package com.ixvonix.lib;

import java.util.List;

/** The pricing phases of one subscription offer, in order. */
public final class PricingPhases {
    public final List pricingPhaseList;

    public PricingPhases(List pricingPhaseList) {
        this.pricingPhaseList = pricingPhaseList;
    }
}
